/*
 * A SymmetricKey subtype that adds nothing but its own type.
 */
package unnamed;

public final class GcmSivKey extends SymmetricKey {
    public GcmSivKey(KeySpec parameters, SecretKeyBytes keyBytes, Integer idRequirement) {
        super(parameters, keyBytes, idRequirement);
    }
}
