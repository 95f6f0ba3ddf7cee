/*
 * Computes an X25519 shared secret by delegating to Tink; bad keys surface as InvalidKeyException.
 */
package unnamed;

import com.google.crypto.tink.subtle.X25519;

import java.security.InvalidKeyException;

public final class CryptoHelpers extends KeyEncoding {
    public static byte[] computeSharedSecret(byte[] privateKey, byte[] peerPublicKey) throws InvalidKeyException {
        return X25519.computeSharedSecret(privateKey, peerPublicKey);
    }
}
