package unnamed;

public interface ag {
    Object n(gd2 container);
}
