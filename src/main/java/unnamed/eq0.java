package unnamed;

public final class eq0 {
    public static final cq0 b = new cq0();
}
