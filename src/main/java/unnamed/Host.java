/*
 * Base of the keys here, holding the id requirement.
 */
package unnamed;

public class Host {
    // Null where the output prefix is empty.
    public final Integer idRequirement;

    public Host(Integer idRequirement) {
        this.idRequirement = idRequirement;
    }

    public final Integer getIdRequirement() {
        return this.idRequirement;
    }

    public static ChaChaVariant toChaChaVariant(OutputPrefix prefix) {
        // The prefix goes through KeyEncoding first, so LEGACY becomes CRUNCHY and RAW becomes
        // NO_PREFIX, then the name picks the ChaCha constant.
        return ChaChaVariant.valueOf(KeyEncoding.fromOutputPrefix(prefix).name());
    }
}
