/*
 * Holds the secret bytes and output prefix that KeyHandlePrimitive turns into an AEAD.
 */
package unnamed;

// An AES-GCM key with its output prefix.
public class KeyHandle extends Host {
    public final SecretKeyBytes keyBytes;
    public final OutputPrefix outputPrefix;

    public KeyHandle(SecretKeyBytes keyBytes, OutputPrefix outputPrefix, Integer idRequirement) {
        super(idRequirement);
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
    }
}
