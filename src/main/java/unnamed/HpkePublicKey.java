/*
 * Holds an HPKE public key's spec and encoded bytes, leaving the id requirement to Host.
 */
package unnamed;

public final class HpkePublicKey extends Host {
    public final KeySpec parameters;
    public final ImmutableBytes publicKeyBytes;

    public HpkePublicKey(KeySpec parameters, ImmutableBytes publicKeyBytes, Integer idRequirement) {
        super(idRequirement);
        this.parameters = parameters;
        this.publicKeyBytes = publicKeyBytes;
    }
}
