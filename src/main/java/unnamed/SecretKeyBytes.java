/*
 * Holds a key's secret bytes as ImmutableBytes, set once at construction.
 */
package unnamed;

public final class SecretKeyBytes {
    public final ImmutableBytes bytes;

    public SecretKeyBytes(ImmutableBytes bytes) {
        this.bytes = bytes;
    }
}
