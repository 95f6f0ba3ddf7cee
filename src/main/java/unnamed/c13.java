/*
 * A yy1 key type that adds nothing to the prefix and key bytes it holds.
 */
package unnamed;

// An AES-GCM key.
public final class c13 extends yy1 {
    public c13(ImmutableBytes outputPrefix, SecretKeyBytes keyBytes) {
        super(outputPrefix, keyBytes);
    }
}
