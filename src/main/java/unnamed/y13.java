package unnamed;

// An AES-EAX key.
public final class y13 extends yy1 {
    public y13(cs2 P, zq2 O) {
        super(P, O);
    }
}
