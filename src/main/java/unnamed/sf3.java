package unnamed;

import java.security.GeneralSecurityException;

public interface sf3 {
    Object a_3(yy1 key) throws GeneralSecurityException;
}
