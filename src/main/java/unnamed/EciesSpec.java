/*
 * Holds an ECIES key's variant and the curve it uses.
 */
package unnamed;

public final class EciesSpec extends KeySpec {
    public final EciesCurve curveType;

    public EciesSpec(Alignment variant, EciesCurve curveType) {
        super(variant);
        this.curveType = curveType;
    }
}
