/*
 * Builds the AEAD for a WrappedKey by wrapping the key in a new KeyHandlePrimitive on every call.
 */
package unnamed;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;

public final class WrappedKeyPrimitives {
    public static Aead create(WrappedKey key) throws GeneralSecurityException {
        return new KeyHandlePrimitive(key);
    }
}
