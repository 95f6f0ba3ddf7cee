/*
 * An o20 that wraps one ValueNode, set once at construction.
 */
package unnamed;

public final class r20 extends o20 {
    public final ValueNode value;

    public r20(ValueNode value) {
        this.value = value;
    }
}
