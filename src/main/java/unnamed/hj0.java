package unnamed;

public class hj0 {
    public ei2 b = new ei2();
    // Set once b() hands the value out; d() then copies it before the next edit.
    public boolean built;

    public final void d() {
        if (this.built) {
            this.b = (ei2) this.b.copy();
            this.built = false;
        }
    }

    public final ei2 b() {
        this.built = true;
        return this.b;
    }
}
