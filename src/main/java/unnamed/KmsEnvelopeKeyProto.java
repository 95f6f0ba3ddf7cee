/*
 * Builds a KMS envelope key message, placing the params sub-message in field 2.
 */
package unnamed;

public final class KmsEnvelopeKeyProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KmsEnvelopeKeyProto());
    }

    public static void setParams(KmsEnvelopeKeyProto message, KmsEnvelopeParamsProto value) {
        message.set(2, value);
    }
}
