/*
 * Collects AES-EAX sizes and the variant, then build copies them into a spec. No value is checked,
 * so unset fields arrive as zero or null. setDefaultTagSize fixes the tag at 16 bytes.
 */
package unnamed;

public final class AesEaxSpecBuilder {
    public int keySizeBytes;
    public int ivSizeBytes;
    public int tagSizeBytes;
    public Alignment variant;

    public void setKeySizeBytes(int size) {
        this.keySizeBytes = size;
    }

    public void setIvSizeBytes(int size) {
        this.ivSizeBytes = size;
    }

    public void setDefaultTagSize() {
        this.tagSizeBytes = 16;
    }

    public AesEaxSpec build() {
        return new AesEaxSpec(this.variant, this.keySizeBytes, this.ivSizeBytes, this.tagSizeBytes);
    }
}
