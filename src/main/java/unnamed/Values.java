/*
 * Converts plain Java values into ValueNode messages. of picks the kind from the runtime type,
 * ofList converts each element through of, and reference builds a checked Reference.
 */
package unnamed;

import java.util.List;

public final class Values {
    public static ValueNode ofLong(long value) {
        ValueNode result = new ValueNode();
        result.one(2, value);
        return result;
    }

    public static ValueNode ofList(List<?> values) {
        ValueNode result = new ValueNode();
        // Each element goes through of, so nested lists become nested arrays; an empty list gives
        // an empty array.
        result.one(5, values.stream().map(Values::of).toList());
        return result;
    }

    // Converts a Java value by its type.
    public static ValueNode of(Object value) {
        // Checked before the general Number case, so 2.5f stays the double 2.5 instead of being
        // cut to 2 by longValue.
        if (value instanceof Double || value instanceof Float) {
            ValueNode.Builder builder = ValueNode.newBuilder();
            builder.setDoubleValue(((Number) value).doubleValue());
            return (ValueNode) builder.build();
        }
        // Covers every other Number: 7 becomes 7L, and a BigInteger too large for a long keeps
        // only its low 64 bits.
        if (value instanceof Number number) {
            return ofLong(number.longValue());
        }
        if (value instanceof Boolean flag) {
            ValueNode result = new ValueNode();
            // true is stored as 1L and false as 0L.
            result.one(1, flag ? 1L : 0L);
            return result;
        }
        if (value instanceof List<?> list) {
            return ofList(list);
        }
        // null matches none of the cases above and also ends up here.
        throw new IllegalArgumentException("Unsupported value: " + value);
    }

    // A reference needs a field number of at least 1 and an id that is not negative.
    public static Reference reference(int field, long id) {
        if (field < 1 || id < 0) {
            throw new IllegalArgumentException("Invalid reference: field " + field + ", id " + id);
        }
        Reference reference = new Reference();
        reference.set(1, (long) field);
        reference.set(2, id);
        return reference;
    }
}
