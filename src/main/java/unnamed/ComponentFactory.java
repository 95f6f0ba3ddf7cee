package unnamed;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
