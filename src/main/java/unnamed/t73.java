/*
 * Declares one way to get a primitive object from a zz2 handle.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface t73 {
    Object getPrimitive(zz2 handle) throws GeneralSecurityException;
}
