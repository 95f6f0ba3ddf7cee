package unnamed;

public interface d32 {
    Object j();

    void p(Object executor);
}
