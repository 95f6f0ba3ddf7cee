package unnamed;

public record kn1(Class<?> qualifier, Class<?> type) {
}
