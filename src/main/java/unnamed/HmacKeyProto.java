/*
 * Builds an HMAC key message: params sub-message in field 2 and raw key bytes in field 3.
 */
package unnamed;

public final class HmacKeyProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HmacKeyProto());
    }

    public static void setParams(HmacKeyProto message, HmacParamsProto value) {
        message.set(2, value);
    }

    public static void setKeyValue(HmacKeyProto message, ByteSequence value) {
        message.set(3, value);
    }
}
