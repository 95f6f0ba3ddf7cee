package unnamed;

public final class ParcelHelper {
    public static int initFlag;
}
