/*
 * Turns a FieldBundle serialization into a spec, failing with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersParsingFunction {
    KeySpec parseParameters(FieldBundle serialization) throws GeneralSecurityException;
}
