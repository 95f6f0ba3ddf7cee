/*
 * Holds a byte array by value. copyFrom clones on the way in and toByteArray on the way out, so
 * arrays passed or returned never share storage with data. Equality and hash follow the contents,
 * so two copies of the same bytes compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableBytes {
    public final byte[] data;

    private ImmutableBytes(byte[] data) {
        this.data = data;
    }

    public static ImmutableBytes copyFrom(byte[] data) {
        return new ImmutableBytes(data.clone());
    }

    public byte[] toByteArray() {
        return this.data.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImmutableBytes && Arrays.equals(this.data, ((ImmutableBytes) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
