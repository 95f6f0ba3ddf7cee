/*
 * Reads an AES-SIV key format message: key size is field 1 and version field 2, both zero when
 * absent.
 */
package unnamed;

public final class AesSivKeyFormatProto extends LiteMessage {
    public static AesSivKeyFormatProto parseFrom(ByteSequence bytes, ProtoExtensions extensions) throws ProtoParseException {
        return parse(new AesSivKeyFormatProto(), bytes);
    }

    public int getKeySize() {
        return getInt(1);
    }

    public int getVersion() {
        return getInt(2);
    }
}
