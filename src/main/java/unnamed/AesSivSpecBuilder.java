/*
 * Collects an AES-SIV key size and variant and copies them into a spec unchecked.
 */
package unnamed;

public final class AesSivSpecBuilder {
    public int keySizeBytes;
    public Alignment variant;

    public void setKeySizeBytes(int size) {
        this.keySizeBytes = size;
    }

    public AesSivSpec build() {
        return new AesSivSpec(this.variant, this.keySizeBytes);
    }
}
