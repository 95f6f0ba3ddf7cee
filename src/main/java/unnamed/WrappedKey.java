/*
 * A KeyHandle built from secret bytes, an output prefix and an id requirement, with nothing added.
 */
package unnamed;

public final class WrappedKey extends KeyHandle {
    public WrappedKey(SecretKeyBytes keyBytes, OutputPrefix outputPrefix, Integer idRequirement) {
        super(keyBytes, outputPrefix, idRequirement);
    }
}
