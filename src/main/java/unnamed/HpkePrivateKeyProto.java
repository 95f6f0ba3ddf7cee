/*
 * Builds an HPKE private key message. resetVersion drops field 1 so it is left out on write; the
 * public key sub-message goes in field 2 and the private bytes in field 3.
 */
package unnamed;

public final class HpkePrivateKeyProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HpkePrivateKeyProto());
    }

    public static void resetVersion(HpkePrivateKeyProto message) {
        message.fields.remove(1);
    }

    public static void setPublicKey(HpkePrivateKeyProto message, HpkePublicKeyProto value) {
        message.set(2, value);
    }

    public static void setPrivateKey(HpkePrivateKeyProto message, ByteSequence value) {
        message.set(3, value);
    }
}
