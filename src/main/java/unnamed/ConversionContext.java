/*
 * An empty marker type passed to convert calls; it holds no state.
 */
package unnamed;

public final class ConversionContext {
}
