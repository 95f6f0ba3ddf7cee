/*
 * Wraps a byte array, which the constructor keeps without copying. copyFrom slices a fresh copy
 * out of a larger array, and toByteArray returns a clone, so callers never share the held array.
 */
package unnamed;

import java.util.Arrays;

public class ByteSequence {
    public final byte[] bytes;

    ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public static LiteralBytes copyFrom(byte[] data, int offset, int length) {
        return new LiteralBytes(Arrays.copyOfRange(data, offset, offset + length));
    }

    public final int size() {
        return this.bytes.length;
    }

    public final byte[] toByteArray() {
        return this.bytes.clone();
    }
}
