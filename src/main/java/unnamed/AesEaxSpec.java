/*
 * Holds an AES-EAX key's variant and its key, IV and tag sizes in bytes; builder hands out an
 * AesEaxSpecBuilder, which assembles one without checking sizes.
 */
package unnamed;

public final class AesEaxSpec extends KeySpec {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;

    public AesEaxSpec(Alignment variant, int keySizeBytes, int ivSizeBytes, int tagSizeBytes) {
        super(variant);
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
    }

    public static AesEaxSpecBuilder builder() {
        return new AesEaxSpecBuilder();
    }
}
