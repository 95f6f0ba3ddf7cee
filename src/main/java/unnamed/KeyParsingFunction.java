/*
 * Turns a serialized key into a key object, failing with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyParsingFunction {
    Host parseKey(SerializedKey serialization) throws GeneralSecurityException;
}
