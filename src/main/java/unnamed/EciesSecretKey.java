/*
 * Pairs an ECIES public key with its private part, taking the id requirement from the public key
 * so both agree. The constructor checks neither private field, and a null publicKey fails at once
 * with NullPointerException.
 */
package unnamed;

public final class EciesSecretKey extends Host {
    public final EciesPublicKey publicKey;
    // X25519 keys hold bytes, NIST curve keys a BigInteger value; the other is null.
    public final SecretKeyBytes privateKeyBytes;
    public final ResolvedValue privateValue;

    public EciesSecretKey(EciesPublicKey publicKey, SecretKeyBytes privateKeyBytes, ResolvedValue privateValue) {
        super(publicKey.idRequirement);
        this.publicKey = publicKey;
        this.privateKeyBytes = privateKeyBytes;
        this.privateValue = privateValue;
    }
}
