/*
 * Builds AES-CTR params; the IV size goes in field 1, widened to Long as LiteMessage varints
 * require.
 */
package unnamed;

public final class AesCtrParamsProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCtrParamsProto());
    }

    public static void setIvSize(AesCtrParamsProto message, int value) {
        message.set(1, (long) value);
    }
}
