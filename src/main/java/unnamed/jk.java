package unnamed;

public interface jk {
    int r(ve0 format);

    c92 e(ve0 format);

    boolean k(ve0 format);
}
