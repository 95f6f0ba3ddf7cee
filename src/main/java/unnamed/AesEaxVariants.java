/*
 * An empty KeyEncoding subclass carrying only the inherited variant and prefix mappings.
 */
package unnamed;

public final class AesEaxVariants extends KeyEncoding {
}
