package unnamed;

public interface ComponentContainer {
    Object get(Qualified key);
}
