/*
 * A yy1 key type that adds nothing to the prefix and key bytes it holds.
 */
package unnamed;

// An XChaCha20-Poly1305 key.
public final class e33 extends yy1 {
    public e33(ImmutableBytes outputPrefix, SecretKeyBytes keyBytes) {
        super(outputPrefix, keyBytes);
    }
}
