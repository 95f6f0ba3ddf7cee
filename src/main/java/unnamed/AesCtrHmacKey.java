/*
 * Holds an AES-CTR-HMAC key: its spec plus separate AES and HMAC secrets, with the id requirement
 * kept by Host.
 */
package unnamed;

public final class AesCtrHmacKey extends Host {
    public final AesCtrHmacSpec parameters;
    public final SecretKeyBytes aesKeyBytes;
    public final SecretKeyBytes hmacKeyBytes;

    public AesCtrHmacKey(AesCtrHmacSpec parameters, SecretKeyBytes aesKeyBytes, SecretKeyBytes hmacKeyBytes, Integer idRequirement) {
        super(idRequirement);
        this.parameters = parameters;
        this.aesKeyBytes = aesKeyBytes;
        this.hmacKeyBytes = hmacKeyBytes;
    }
}
