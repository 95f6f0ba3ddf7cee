/*
 * Builds an HPKE public key message holding a fresh copy of the public key bytes in field 3.
 */
package unnamed;

public final class HpkeProtoConverter extends KeyEncoding {
    public static HpkePublicKeyProto toPublicKeyProto(HpkePublicKey key) {
        HpkePublicKeyProto proto = new HpkePublicKeyProto();
        proto.set(3, new LiteralBytes(key.publicKeyBytes.toByteArray()));
        return proto;
    }
}
