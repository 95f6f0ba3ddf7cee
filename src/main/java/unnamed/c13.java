package unnamed;

// An AES-GCM key.
public final class c13 extends yy1 {
    public c13(cs2 P, zq2 O) {
        super(P, O);
    }
}
