package unnamed;

public final class di2 extends hj0 {
    public void h(double value) {
        d();
        this.b.one(3, value);
    }
}
