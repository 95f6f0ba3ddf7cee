/*
 * A yy1 key that holds only its output prefix and secret key bytes.
 */
package unnamed;

// An XChaCha20-Poly1305 key whose AEAD is always the pure-Java one.
public final class l13 extends yy1 {
    public l13(ImmutableBytes outputPrefix, SecretKeyBytes keyBytes) {
        super(outputPrefix, keyBytes);
    }
}
