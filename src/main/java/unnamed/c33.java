/*
 * A yy1 key type that adds nothing to the prefix and key bytes it holds.
 */
package unnamed;

// An X-AES-GCM key.
public final class c33 extends yy1 {
    public c33(ImmutableBytes outputPrefix, SecretKeyBytes keyBytes) {
        super(outputPrefix, keyBytes);
    }
}
