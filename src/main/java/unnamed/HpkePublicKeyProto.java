/*
 * A message with no accessors; HpkeProtoConverter sets its field directly.
 */
package unnamed;

public final class HpkePublicKeyProto extends LiteMessage {
    // The public key is field 3.
}
