/*
 * Reads an AES-CMAC key message: version is field 1, key bytes field 2 and params field 3. The
 * params sub-message stays as bytes until getParams parses it, so a malformed params field only
 * fails there.
 */
package unnamed;

public final class AesCmacKeyProto extends LiteMessage {
    public static AesCmacKeyProto parseFrom(ByteSequence bytes, ProtoExtensions extensions) throws ProtoParseException {
        return parse(new AesCmacKeyProto(), bytes);
    }

    public int getVersion() {
        return getInt(1);
    }

    public ByteSequence getKeyValue() {
        return getBytes(2);
    }

    public AesCmacParamsProto getParams() throws ProtoParseException {
        return parse(new AesCmacParamsProto(), getBytes(3));
    }
}
