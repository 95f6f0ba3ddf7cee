/*
 * Declares one step that turns a KeySpec's parameters into a FieldBundle, or throws
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersSerializationFunction {
    FieldBundle serializeParameters(KeySpec parameters) throws GeneralSecurityException;
}
