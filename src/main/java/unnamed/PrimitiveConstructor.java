/*
 * Declares one step that builds a primitive object from a yy1 key, or throws
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveConstructor {
    Object constructPrimitive(yy1 key) throws GeneralSecurityException;
}
