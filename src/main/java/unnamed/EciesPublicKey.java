/*
 * Holds an ECIES public key's spec and point coordinates as immutable bytes; the id requirement
 * goes to Host, and EciesSecretKey reuses it.
 */
package unnamed;

public final class EciesPublicKey extends Host {
    public final EciesSpec parameters;
    // The point's coordinates, big-endian; for X25519 x is the public key and y is empty.
    public final ImmutableBytes x;
    public final ImmutableBytes y;

    public EciesPublicKey(EciesSpec parameters, ImmutableBytes x, ImmutableBytes y, Integer idRequirement) {
        super(idRequirement);
        this.parameters = parameters;
        this.x = x;
        this.y = y;
    }
}
