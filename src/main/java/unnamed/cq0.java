package unnamed;

public final class cq0 {
}
