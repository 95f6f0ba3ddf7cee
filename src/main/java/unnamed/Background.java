package unnamed;

public @interface Background {
}
