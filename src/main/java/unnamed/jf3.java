/*
 * Builds the XChaCha20-Poly1305 AEAD through bs2 mode 0, using an l13 key's bytes and prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class jf3 {
    public static bs2 create(l13 key) throws GeneralSecurityException {
        return new bs2(0, key.keyBytes.bytes.toByteArray(), key.outputPrefix.toByteArray());
    }
}
