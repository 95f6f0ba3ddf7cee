/*
 * Holds two shared r20 instances that wrap the ValueNode forms of true and false.
 */
package unnamed;

public class o20 {
    public static final r20 TRUE = new r20(Values.of(true));
    public static final r20 FALSE = new r20(Values.of(false));
}
