package unnamed;

public interface c92 {
}
