package unnamed;

public final class mp1 {
    public static final mp1 e = new mp1();
}
