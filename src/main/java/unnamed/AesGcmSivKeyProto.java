/*
 * Builds an AES-GCM-SIV key message, storing the raw key bytes in field 3.
 */
package unnamed;

public final class AesGcmSivKeyProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesGcmSivKeyProto());
    }

    public static void setKeyValue(AesGcmSivKeyProto message, ByteSequence value) {
        message.set(3, value);
    }
}
