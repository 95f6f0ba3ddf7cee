/*
 * Holds an AES-SIV key's variant and key size in bytes; builder returns an unchecking
 * AesSivSpecBuilder.
 */
package unnamed;

public final class AesSivSpec extends KeySpec {
    public final int keySizeBytes;

    public AesSivSpec(Alignment variant, int keySizeBytes) {
        super(variant);
        this.keySizeBytes = keySizeBytes;
    }

    public static AesSivSpecBuilder builder() {
        return new AesSivSpecBuilder();
    }
}
