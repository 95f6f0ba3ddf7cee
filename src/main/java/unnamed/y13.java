/*
 * A yy1 key type that adds nothing to the prefix and key bytes it holds.
 */
package unnamed;

// An AES-EAX key.
public final class y13 extends yy1 {
    public y13(ImmutableBytes outputPrefix, SecretKeyBytes keyBytes) {
        super(outputPrefix, keyBytes);
    }
}
