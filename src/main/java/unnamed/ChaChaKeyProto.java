/*
 * Reads a ChaCha key message: version is field 1 and key bytes field 2, empty bytes when absent.
 */
package unnamed;

public final class ChaChaKeyProto extends LiteMessage {
    public static ChaChaKeyProto parseFrom(ByteSequence bytes, ProtoExtensions extensions) throws ProtoParseException {
        return parse(new ChaChaKeyProto(), bytes);
    }

    public int getVersion() {
        return getInt(1);
    }

    public ByteSequence getKeyValue() {
        return getBytes(2);
    }
}
