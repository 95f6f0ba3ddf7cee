/*
 * The concrete ByteSequence; its constructor keeps the array without copying.
 */
package unnamed;

public final class LiteralBytes extends ByteSequence {
    LiteralBytes(byte[] bytes) {
        super(bytes);
    }
}
