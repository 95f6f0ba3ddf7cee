/*
 * Reads an AES-EAX key message: version is field 1, params field 2 and key bytes field 3, the
 * reverse of the CMAC message's order. Params are parsed only when getParams is called.
 */
package unnamed;

public final class AesEaxKeyProto extends LiteMessage {
    public static AesEaxKeyProto parseFrom(ByteSequence bytes, ProtoExtensions extensions) throws ProtoParseException {
        return parse(new AesEaxKeyProto(), bytes);
    }

    public int getVersion() {
        return getInt(1);
    }

    public ByteSequence getKeyValue() {
        return getBytes(3);
    }

    public AesEaxParamsProto getParams() throws ProtoParseException {
        return parse(new AesEaxParamsProto(), getBytes(2));
    }
}
