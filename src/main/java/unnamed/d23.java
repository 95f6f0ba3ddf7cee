/*
 * A yy1 key type that adds nothing to the prefix and key bytes it holds.
 */
package unnamed;

// A ChaCha20-Poly1305 key.
public final class d23 extends yy1 {
    public d23(ImmutableBytes outputPrefix, SecretKeyBytes keyBytes) {
        super(outputPrefix, keyBytes);
    }
}
