package unnamed;

public interface gd2 {
    Object g(kn1 key);
}
