/*
 * Key variants; KeyEncoding maps only TINK, CRUNCHY and NO_PREFIX to prefixes.
 */
package unnamed;

public enum Alignment {
    TINK, CRUNCHY, NO_PREFIX, PRIMARY, SECONDARY, DEFAULT
}
