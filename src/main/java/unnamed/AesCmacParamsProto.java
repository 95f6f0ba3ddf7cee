/*
 * Reads AES-CMAC params, whose tag size is field 1; absent reads as zero.
 */
package unnamed;

public final class AesCmacParamsProto extends LiteMessage {
    public int getTagSize() {
        return getInt(1);
    }
}
