/*
 * Small helpers: one hash step, string concatenation and a bounds check into KindSwitchMap.
 */
package unnamed;

public final class KindUtils {
    public static int hashStep(int start, int multiplier, String text) {
        // With start 0 and multiplier 31, "a" (hash 97) gives 3007; int overflow wraps without
        // error.
        return (start + text.hashCode()) * multiplier;
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }

    // Kinds outside the table share entry 0, which picks no alignment.
    public static int ordinal(int kind) {
        // Kind 2 stays 2, while 0, -1 and 3 all become 0.
        return kind > 0 && kind < KindSwitchMap.table.length ? kind : 0;
    }
}
