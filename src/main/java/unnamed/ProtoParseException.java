/*
 * A checked exception whose constructor takes only the underlying cause.
 */
package unnamed;

public final class ProtoParseException extends Exception {
    public ProtoParseException(Throwable cause) {
        super(cause);
    }
}
