/*
 * Builds an AES-CTR key message, placing the params sub-message in field 2 and the raw key bytes
 * in field 3.
 */
package unnamed;

public final class AesCtrKeyProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCtrKeyProto());
    }

    public static void setParams(AesCtrKeyProto message, AesCtrParamsProto value) {
        message.set(2, value);
    }

    public static void setKeyValue(AesCtrKeyProto message, ByteSequence value) {
        message.set(3, value);
    }
}
