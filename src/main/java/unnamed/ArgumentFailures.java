/*
 * raise always throws IllegalArgumentException with the message and never returns normally.
 */
package unnamed;

public final class ArgumentFailures {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
