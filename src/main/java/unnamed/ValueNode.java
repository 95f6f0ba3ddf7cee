/*
 * A message that holds exactly one kind of value at a time. Every setter goes through one, which
 * writes a single numbered field.
 */
package unnamed;

// A document value of one kind: field 1 a boolean (0 or 1), 2 an integer, 3 a double, 4 a
// Reference, 5 an array of values.
public final class ValueNode extends LiteMessage {
    // A value has one kind, so setting one clears the rest.
    void one(int number, Object value) {
        this.fields.clear();
        this.fields.put(number, value);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setReferenceValue(ValueNode value, Reference reference) {
        // Replaces whatever kind of value was held before with the reference.
        value.one(4, reference);
    }

    public static final class Builder extends MessageBuilder {
        public Builder() {
            super(new ValueNode());
        }

        public void setDoubleValue(double value) {
            // Runs before the write, so a message already built from this builder stays unchanged;
            // KeyProtoTest shows this behaviour with AesCtrParamsProto.
            copyOnWrite();
            ((ValueNode) this.instance).one(3, value);
        }
    }
}
