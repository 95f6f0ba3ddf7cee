/*
 * Holds an AES-CMAC key's variant and its key and tag sizes in bytes. builder returns a
 * FieldBundle, which checks both sizes before buildAesCmacSpec.
 */
package unnamed;

public final class AesCmacSpec extends KeySpec {
    public final int keySizeBytes;
    public final int tagSizeBytes;

    public AesCmacSpec(Alignment variant, int keySizeBytes, int tagSizeBytes) {
        super(variant);
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
    }

    public static FieldBundle builder() {
        return new FieldBundle();
    }
}
