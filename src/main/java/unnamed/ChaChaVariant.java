/*
 * Variants a ChaCha key may have; Host.toChaChaVariant reaches them by name.
 */
package unnamed;

public enum ChaChaVariant {
    TINK, CRUNCHY, NO_PREFIX
}
