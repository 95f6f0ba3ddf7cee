/*
 * A message with no accessors; EciesProtoConverter sets its fields directly.
 */
package unnamed;

public final class EciesPublicKeyProto extends LiteMessage {
    // x is field 3 and y field 4.
}
