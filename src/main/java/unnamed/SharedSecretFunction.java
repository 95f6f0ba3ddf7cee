/*
 * Declares one step that computes a shared secret from raw private key bytes and a peer's raw
 * public key bytes.
 */
package unnamed;

import java.security.InvalidKeyException;

public interface SharedSecretFunction {
    byte[] computeSharedSecret(byte[] privateKey, byte[] peerPublicKey) throws InvalidKeyException;
}
