/*
 * A one-method interface; PrimitiveRegistry keeps instances of it keyed by type URL.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Makes the raw primitive of one key type from its proto bytes.
public interface PrimitiveManager {
    Object getPrimitive(ByteSequence serializedKey) throws GeneralSecurityException;
}
