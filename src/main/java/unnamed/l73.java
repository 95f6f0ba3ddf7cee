package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface l73 {
    Object f(String name, Provider provider) throws NoSuchAlgorithmException;
}
