/*
 * Holds an AES-CTR-HMAC key's variant, IV size, hash name and tag size; KeyProtoConverters maps
 * the hash name to its wire number.
 */
package unnamed;

public final class AesCtrHmacSpec extends KeySpec {
    public final int ivSize;
    // The HMAC hash by name, e.g. "SHA256".
    public final String hashType;
    public final int tagSize;

    public AesCtrHmacSpec(Alignment variant, int ivSize, String hashType, int tagSize) {
        super(variant);
        this.ivSize = ivSize;
        this.hashType = hashType;
        this.tagSize = tagSize;
    }
}
