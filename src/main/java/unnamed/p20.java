/*
 * An o20 that exposes one shared instance of itself.
 */
package unnamed;

public final class p20 extends o20 {
    public static final p20 d = new p20();
}
