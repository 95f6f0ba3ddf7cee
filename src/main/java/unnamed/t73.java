package unnamed;

import java.security.GeneralSecurityException;

public interface t73 {
    Object b(zz2 handle) throws GeneralSecurityException;
}
