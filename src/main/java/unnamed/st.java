/*
 * Always throws IllegalArgumentException, with the parts joined together without a separator as
 * its message.
 */
package unnamed;

public final class st {
    // Refuses the path: the parts make up the message.
    public static void e(String... parts) {
        throw new IllegalArgumentException(String.join("", parts));
    }
}
