/*
 * Builder that stores a value under a key in the ValueMap message. A null key or value throws
 * before ensureMutable runs.
 */
package unnamed;

public final class ValueMapEditor extends LiteBuilder {

    public ValueMapEditor(LiteMessage builder) {
        super(builder);
    }

    public final void putValue(ValueNode value, String key) {
        key.getClass();
        value.getClass();
        ensureMutable();

        ValueMap valueMap = (ValueMap)this.message;
        ValueMap.mutableValues(valueMap).put(key, value);
    }
}
