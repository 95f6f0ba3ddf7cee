package unnamed;

import java.util.List;

public final class ii2 {
    public static ei2 j(long value) {
        ei2 result = new ei2();
        result.one(2, value);
        return result;
    }

    public static ei2 p(List<?> values) {
        ei2 result = new ei2();
        result.one(5, values.stream().map(ii2::of).toList());
        return result;
    }

    // Converts a Java value by its type.
    public static ei2 of(Object value) {
        if (value instanceof Double || value instanceof Float) {
            di2 builder = ei2.d0();
            builder.h(((Number) value).doubleValue());
            return builder.b();
        }
        if (value instanceof Number number) {
            return j(number.longValue());
        }
        if (value instanceof Boolean flag) {
            ei2 result = new ei2();
            result.one(1, flag ? 1L : 0L);
            return result;
        }
        if (value instanceof List<?> list) {
            return p(list);
        }
        throw new IllegalArgumentException("Unsupported value: " + value);
    }

    // A reference needs a field number of at least 1 and an id that is not negative.
    public static qc2 z(int field, long id) {
        if (field < 1 || id < 0) {
            throw new IllegalArgumentException("Invalid reference: field " + field + ", id " + id);
        }
        qc2 reference = new qc2();
        reference.set(1, (long) field);
        reference.set(2, id);
        return reference;
    }
}
