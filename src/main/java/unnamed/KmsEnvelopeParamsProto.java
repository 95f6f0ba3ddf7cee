/*
 * A message with no accessors; EnvelopeProtoConverter sets its field directly.
 */
package unnamed;

public final class KmsEnvelopeParamsProto extends LiteMessage {
    // The KEK URI is field 1.
}
