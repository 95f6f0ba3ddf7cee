package unnamed;

public final class zq2 {
    public final cs2 a;

    public zq2(cs2 a) {
        this.a = a;
    }
}
