/*
 * Holds an immutable slot record under a Host, mapping its kind to an alignment through a lookup
 * table and giving every instance the same shared default style.
 */
package unnamed;

public final class Slot {
    public static final Style DEFAULT = new Style(27);

    public final Host parent;
    public final int kind;

    // Derived from kind
    public final Alignment alignment;
    public final int span;
    public final boolean visible;
    public final boolean fixed;

    public final Style style;

    public Slot(Host parent, int kind, int span, boolean visible, boolean fixed){
        this.parent = parent;
        this.kind = kind;
        // A table entry of 1 maps to PRIMARY and 2 to SECONDARY; any other entry, including 0,
        // falls back to DEFAULT.
        this.alignment = switch (KindSwitchMap.table[KindUtils.ordinal(kind)]) {
            case 1 -> Alignment.PRIMARY;
            case 2 -> Alignment.SECONDARY;
            default -> Alignment.DEFAULT;
        };

        this.span = span;
        this.visible = visible;
        this.fixed = fixed;

        style = DEFAULT;
    }

    public final Host getParent() {
        style.getClass();
        return parent;
    }
}
