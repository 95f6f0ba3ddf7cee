/*
 * Keeps a serialized key as it is, taking its id requirement from the serialization. checkAccess
 * throws for a null access context unless the material kind is REMOTE; any non-null context
 * passes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class LegacyProtoKey extends Host {
    public final SerializedKey serialization;

    public LegacyProtoKey(SerializedKey serialization) {
        super(serialization.idRequirement);
        this.serialization = serialization;
    }

    public static void checkAccess(SerializedKey serialization, AccessContext access) throws GeneralSecurityException {
        if (access == null && serialization.keyMaterialKind != KeyMaterialKind.REMOTE) {
            throw new GeneralSecurityException("No access to the secret key material");
        }
    }
}
