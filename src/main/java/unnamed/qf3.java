/*
 * Builds an AES-GCM AEAD from a c13 key with Tink's JCE implementation and puts the key's output
 * prefix before each ciphertext.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.AesGcmJce;

import java.security.GeneralSecurityException;

public final class qf3 {
    public static Aead create(c13 key) throws GeneralSecurityException {
        return new PrefixedPrimitive(new AesGcmJce(key.keyBytes.bytes.toByteArray()), key.outputPrefix.toByteArray());
    }
}
