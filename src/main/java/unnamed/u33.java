/*
 * The same Jce AEAD as n33 but with 24-byte nonces, so every call first derives a subkey.
 */
package unnamed;

import java.security.Provider;

// XChaCha20-Poly1305 through the JCE ChaCha20-Poly1305 cipher of the given provider.
public final class u33 extends PrefixedPrimitive {
    public u33(byte[] key, byte[] prefix, Provider provider) {
        super(new n33.Jce(key, 24, provider), prefix);
    }
}
