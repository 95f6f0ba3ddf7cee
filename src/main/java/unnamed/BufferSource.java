/*
 * Declares no members, so it holds no state and adds no behaviour.
 */
package unnamed;

public final class BufferSource {
}
