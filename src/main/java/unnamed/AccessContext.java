/*
 * A marker passed to resolve calls; DEFAULT is one shared, stateless instance.
 */
package unnamed;

public final class AccessContext {
    public static final AccessContext DEFAULT = new AccessContext();
}
