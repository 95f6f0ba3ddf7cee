/*
 * Prefix kinds; KeyEncoding reads LEGACY as CRUNCHY and writes only TINK, CRUNCHY and RAW.
 */
package unnamed;

public enum OutputPrefix {
    TINK, LEGACY, RAW, CRUNCHY
}
