/*
 * Holds a single int value, set once at construction.
 */
package unnamed;

public final class Style {
    public final int value;

    public Style(int value) {
        this.value = value;
    }
}
