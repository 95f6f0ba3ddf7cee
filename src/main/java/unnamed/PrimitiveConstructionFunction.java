/*
 * Declares one step that builds a primitive object from a Host key, or throws
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveConstructionFunction {
    Object constructPrimitive(Host key) throws GeneralSecurityException;
}
