/*
 * Holds one value of any type, set once at construction.
 */
package unnamed;

public final class ResolvedValue {
    public final Object value;

    public ResolvedValue(Object value) {
        this.value = value;
    }
}
