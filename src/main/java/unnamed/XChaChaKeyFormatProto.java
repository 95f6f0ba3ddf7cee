/*
 * A message with no fields set; getDefaultInstance returns a new one on every call.
 */
package unnamed;

public final class XChaChaKeyFormatProto extends LiteMessage {
    // Its only field, the version, is 0.
    public static XChaChaKeyFormatProto getDefaultInstance() {
        return new XChaChaKeyFormatProto();
    }
}
