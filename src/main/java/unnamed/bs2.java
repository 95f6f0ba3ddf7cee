/*
 * A prefixed AEAD whose inner cipher, one of Tink's subtle ChaCha classes, is chosen by an int
 * mode at construction.
 */
package unnamed;

import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;

import java.security.GeneralSecurityException;

// Tink's pure-Java ChaCha20-Poly1305 (mode 4) or XChaCha20-Poly1305 (mode 0).
public final class bs2 extends PrefixedPrimitive {
    public bs2(int mode, byte[] key, byte[] prefix) throws GeneralSecurityException {
        // Every mode other than 4 selects XChaCha20-Poly1305, not just mode 0.
        super(mode == 4 ? new ChaCha20Poly1305(key) : new XChaCha20Poly1305(key), prefix);
    }

    public static bs2 create(t13 key) throws GeneralSecurityException {
        // create always uses mode 4 and takes both the key bytes and the prefix from the t13 key.
        return new bs2(4, key.keyBytes.bytes.toByteArray(), key.outputPrefix.toByteArray());
    }
}
