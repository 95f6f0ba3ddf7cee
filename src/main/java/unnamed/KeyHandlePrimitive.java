/*
 * Builds an AES-GCM AEAD from the key's bytes and pairs it with the prefix bytes ParcelWriteHelper
 * derives from the prefix and id requirement.
 */
package unnamed;

import com.google.crypto.tink.subtle.AesGcmJce;

import java.security.GeneralSecurityException;

public final class KeyHandlePrimitive extends PrefixedPrimitive {
    public KeyHandlePrimitive(KeyHandle key) throws GeneralSecurityException {
        super(new AesGcmJce(key.keyBytes.bytes.toByteArray()), ParcelWriteHelper.outputPrefixBytes(key.outputPrefix, key.idRequirement).toByteArray());
    }
}
