package unnamed;

public record Qualified(Class<?> qualifier, Class<?> type) {
}
