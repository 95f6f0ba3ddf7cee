/*
 * Holds a ChaCha-Poly key's variant and secret bytes. The constructor is private, so create is the
 * way in; it passes the id requirement to Host unchanged.
 */
package unnamed;

public final class ChaChaPolyKey extends Host {
    public final ChaChaVariant variant;
    public final SecretKeyBytes keyBytes;

    private ChaChaPolyKey(ChaChaVariant variant, SecretKeyBytes keyBytes, Integer idRequirement) {
        super(idRequirement);
        this.variant = variant;
        this.keyBytes = keyBytes;
    }

    public static ChaChaPolyKey create(ChaChaVariant variant, SecretKeyBytes keyBytes, Integer idRequirement) {
        return new ChaChaPolyKey(variant, keyBytes, idRequirement);
    }
}
