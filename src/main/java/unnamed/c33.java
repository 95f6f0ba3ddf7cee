package unnamed;

// An X-AES-GCM key.
public final class c33 extends yy1 {
    public c33(cs2 P, zq2 O) {
        super(P, O);
    }
}
