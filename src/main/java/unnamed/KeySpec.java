/*
 * Base of every spec here, holding the variant each spec passes in.
 */
package unnamed;

public class KeySpec {
    public final Alignment variant;

    public KeySpec(Alignment variant) {
        this.variant = variant;
    }
}
