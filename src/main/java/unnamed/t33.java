/*
 * Builds an X-AES-GCM AEAD from a c33 key. It rebuilds the key as a Tink XAesGcmKey with no
 * prefix, then wraps the resulting AEAD so that the c33 key's own output prefix is prepended to
 * each ciphertext.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class t33 {
    public static Aead create(c33 key) throws GeneralSecurityException {
        // A 12-byte salt, Tink's recommended X-AES-GCM setting; the prefix is added outside.
        XAesGcmParameters parameters = XAesGcmParameters.create(XAesGcmParameters.Variant.NO_PREFIX, 12);
        // The null id matches the no-prefix variant. The key bytes are copied into SecretBytes
        // before Tink takes them.
        return new PrefixedPrimitive(XAesGcm.create(XAesGcmKey.create(parameters, SecretBytes.copyFrom(key.keyBytes.bytes.toByteArray(), InsecureSecretKeyAccess.get()), null)), key.outputPrefix.toByteArray());
    }
}
