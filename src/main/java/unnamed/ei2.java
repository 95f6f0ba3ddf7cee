package unnamed;

// A document value of one kind: field 1 a boolean (0 or 1), 2 an integer, 3 a double, 4 a
// reference (qc2), 5 an array of values.
public final class ei2 extends ValueNode {
    // A value has one kind, so setting one clears the rest.
    void one(int number, Object value) {
        this.fields.clear();
        this.fields.put(number, value);
    }

    public static di2 d0() {
        return new di2();
    }

    public static void u(ei2 value, qc2 reference) {
        value.one(4, reference);
    }
}
