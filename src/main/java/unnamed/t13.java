/*
 * A yy1 key that holds only its output prefix and key bytes, both of which bs2.create reads.
 */
package unnamed;

// A ChaCha20-Poly1305 key whose AEAD is always the pure-Java one.
public final class t13 extends yy1 {
    public t13(ImmutableBytes outputPrefix, SecretKeyBytes keyBytes) {
        super(outputPrefix, keyBytes);
    }
}
