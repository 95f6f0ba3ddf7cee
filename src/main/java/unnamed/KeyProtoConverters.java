/*
 * Converts AES-CTR-HMAC specs to HMAC params messages and maps prefixes to CMAC variants through
 * KeyEncoding.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.List;

public final class KeyProtoConverters extends KeyEncoding {
    // Tink's HashType numbers are these names' positions plus one.
    private static final List<String> HASHES = List.of("SHA1", "SHA384", "SHA256", "SHA512", "SHA224");

    public static HmacParamsProto toHmacParamsProto(AesCtrHmacSpec parameters) throws GeneralSecurityException {
        // indexOf gives -1 for an unknown name, so hash becomes 0 and the error follows; SHA256
        // sits at index 2 and becomes 3.
        int hash = HASHES.indexOf(parameters.hashType) + 1;
        if (hash == 0) {
            throw new GeneralSecurityException("Unable to serialize HashType " + parameters.hashType);
        }
        HmacParamsProto proto = new HmacParamsProto();
        // Both values are widened to Long so LiteMessage writes them as varints; zeros are left
        // out on write.
        proto.set(1, (long) hash);
        proto.set(2, (long) parameters.tagSize);
        return proto;
    }

    public static Alignment toCmacVariant(OutputPrefix prefix) {
        return fromOutputPrefix(prefix);
    }
}
