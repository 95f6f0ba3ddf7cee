/*
 * Wraps a KmsEnvelopeSpec and an id requirement, with no field for secret bytes.
 */
package unnamed;

// The secret stays with the KMS: the key holds only where to find it.
public final class KmsEnvelopeKey extends Host {
    public final KmsEnvelopeSpec parameters;

    public KmsEnvelopeKey(KmsEnvelopeSpec parameters, Integer idRequirement) {
        super(idRequirement);
        this.parameters = parameters;
    }
}
