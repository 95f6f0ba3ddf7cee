/*
 * Turns an ECIES public key into its message, copying x and y into fields 3 and 4, and gives each
 * NIST curve's fixed encoding length. X25519 has no fixed length and throws.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class EciesProtoConverter extends KeyEncoding {
    public static EciesPublicKeyProto toPublicKeyProto(EciesPublicKey key) {
        EciesPublicKeyProto proto = new EciesPublicKeyProto();
        proto.set(3, new LiteralBytes(key.x.toByteArray()));
        proto.set(4, new LiteralBytes(key.y.toByteArray()));
        return proto;
    }

    // The field size plus a leading zero byte.
    public static int encodingLength(EciesCurve curve) throws GeneralSecurityException {
        return switch (curve) {
            // P-256 has a 32-byte field, so 32 + 1 = 33; P-521 rounds 521 bits up to 66 bytes,
            // giving 67.
            case NIST_P256 -> 33;
            case NIST_P384 -> 49;
            case NIST_P521 -> 67;
            default -> throw new GeneralSecurityException("No fixed-length encoding for " + curve);
        };
    }
}
