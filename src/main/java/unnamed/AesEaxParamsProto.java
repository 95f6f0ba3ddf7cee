/*
 * Reads AES-EAX params, whose IV size is field 1; absent reads as zero.
 */
package unnamed;

public final class AesEaxParamsProto extends LiteMessage {
    public int getIvSize() {
        return getInt(1);
    }
}
