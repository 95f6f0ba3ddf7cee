package unnamed;

// A key: P is its output prefix and O its secret.
public abstract class yy1 {
    public final cs2 P;
    public final zq2 O;

    protected yy1(cs2 P, zq2 O) {
        this.P = P;
        this.O = O;
    }
}
