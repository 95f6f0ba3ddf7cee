/*
 * Builds the combined key message: the AES-CTR key goes in field 2 and the HMAC key in field 3,
 * each as a nested message.
 */
package unnamed;

public final class AesCtrHmacKeyProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCtrHmacKeyProto());
    }

    public static void setAesCtrKey(AesCtrHmacKeyProto message, AesCtrKeyProto value) {
        message.set(2, value);
    }

    public static void setHmacKey(AesCtrHmacKeyProto message, HmacKeyProto value) {
        message.set(3, value);
    }
}
