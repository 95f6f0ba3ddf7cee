package unnamed;

public class o20 {
    public static final r20 a = new r20(Values.of(true));
    public static final r20 b = new r20(Values.of(false));
}
