/*
 * Offers one shared instance, EMPTY, which has no state.
 */
package unnamed;

// No extension is ever registered: the messages here have none.
public final class ProtoExtensions {
    public static final ProtoExtensions EMPTY = new ProtoExtensions();
}
