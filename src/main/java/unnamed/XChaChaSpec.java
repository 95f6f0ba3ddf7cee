/*
 * A KeySpec that adds nothing to the variant it passes up.
 */
package unnamed;

public final class XChaChaSpec extends KeySpec {
    public XChaChaSpec(Alignment variant) {
        super(variant);
    }
}
