/*
 * Curves an ECIES key may use; only the NIST curves have fixed encoding lengths.
 */
package unnamed;

public enum EciesCurve {
    NIST_P256, NIST_P384, NIST_P521, X25519
}
