/*
 * Builds an AES-EAX AEAD from a y13 key with Tink's JCE implementation and a 16-byte IV, and puts
 * the key's output prefix before each ciphertext.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.AesEaxJce;

import java.security.GeneralSecurityException;

public final class v33 {
    public static Aead create(y13 key) throws GeneralSecurityException {
        return new PrefixedPrimitive(new AesEaxJce(key.keyBytes.bytes.toByteArray(), 16), key.outputPrefix.toByteArray());
    }
}
