/*
 * raise always throws a GeneralSecurityException with the given message; it never returns
 * normally.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityFailures {
    public static void raise(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
