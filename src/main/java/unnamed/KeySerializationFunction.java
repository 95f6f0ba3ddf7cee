/*
 * Turns a key object into its serialized form, failing with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeySerializationFunction {
    SerializedKey serializeKey(Host key) throws GeneralSecurityException;
}
