/*
 * Builds a KMS envelope params message holding the KEK URI, UTF-8 encoded, as field 1.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class EnvelopeProtoConverter {
    public static KmsEnvelopeParamsProto toParamsProto(KmsEnvelopeSpec parameters) {
        KmsEnvelopeParamsProto proto = new KmsEnvelopeParamsProto();
        proto.set(1, new LiteralBytes(parameters.kekUri.getBytes(StandardCharsets.UTF_8)));
        return proto;
    }
}
