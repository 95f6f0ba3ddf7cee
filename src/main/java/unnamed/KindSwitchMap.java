/*
 * A lookup table indexed by kind; KindUtils.ordinal keeps indexes in range.
 */
package unnamed;

public final class KindSwitchMap {
    // Entry 1 picks PRIMARY and entry 2 SECONDARY.
    public static final int[] table = {0, 1, 2};
}
