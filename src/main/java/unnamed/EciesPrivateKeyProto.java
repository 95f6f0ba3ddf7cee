/*
 * Builds an ECIES private key message. resetVersion drops field 1 so it is left out on write; the
 * public key sub-message goes in field 2 and the private bytes in field 3.
 */
package unnamed;

public final class EciesPrivateKeyProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new EciesPrivateKeyProto());
    }

    public static void resetVersion(EciesPrivateKeyProto message) {
        message.fields.remove(1);
    }

    public static void setPublicKey(EciesPrivateKeyProto message, EciesPublicKeyProto value) {
        message.set(2, value);
    }

    public static void setKeyValue(EciesPrivateKeyProto message, ByteSequence value) {
        message.set(3, value);
    }
}
