/*
 * Pairs an HPKE public key with its private bytes, copying the id requirement from the public key.
 */
package unnamed;

public final class HpkeSecretKey extends Host {
    public final HpkePublicKey publicKey;
    public final SecretKeyBytes privateKeyBytes;

    public HpkeSecretKey(HpkePublicKey publicKey, SecretKeyBytes privateKeyBytes) {
        super(publicKey.idRequirement);
        this.publicKey = publicKey;
        this.privateKeyBytes = privateKeyBytes;
    }
}
