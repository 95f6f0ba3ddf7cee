package unnamed;

public final class cs2 {
    public final byte[] bytes;

    public cs2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] b() {
        return this.bytes.clone();
    }
}
