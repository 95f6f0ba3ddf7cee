/*
 * Holds a KMS envelope key's variant and its KEK URI as a string.
 */
package unnamed;

public final class KmsEnvelopeSpec extends KeySpec {
    public final String kekUri;

    public KmsEnvelopeSpec(Alignment variant, String kekUri) {
        super(variant);
        this.kekUri = kekUri;
    }
}
