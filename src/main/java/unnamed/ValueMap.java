/*
 * A message that holds string-keyed values in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValueMap extends LiteMessage {
    public Map<String, ValueNode> values = new LinkedHashMap<>();

    public static Map<String, ValueNode> mutableValues(ValueMap map) {
        // Returns the live map, not a copy, so changes made through it change this message.
        return map.values;
    }

    @Override
    public LiteMessage copy() {
        ValueMap copy = (ValueMap) super.copy();
        // A new LinkedHashMap keeps the order and gives the copy its own entries; the ValueNode
        // objects in it are still shared.
        copy.values = new LinkedHashMap<>(this.values);
        return copy;
    }
}
