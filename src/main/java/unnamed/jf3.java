package unnamed;

import java.security.GeneralSecurityException;

public final class jf3 {
    public static bs2 a(l13 key) throws GeneralSecurityException {
        return new bs2(0, key.O.a.b(), key.P.b());
    }
}
