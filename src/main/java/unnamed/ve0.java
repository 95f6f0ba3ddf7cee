package unnamed;

public final class ve0 {
}
