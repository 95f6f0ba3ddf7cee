/*
 * Looks up a PrimitiveManager by type URL, in the shared GLOBAL instance or in a separate one, and
 * throws GeneralSecurityException when no manager is present.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry GLOBAL = new PrimitiveRegistry();

    // By type URL. As in Tink, the caller puts in a manager for each key type it uses.
    public final Map<String, PrimitiveManager> managers = new ConcurrentHashMap<>();

    public PrimitiveManager getManager(Class<?> primitiveClass, String typeUrl) throws GeneralSecurityException {
        PrimitiveManager manager = this.managers.get(typeUrl);
        // The class only supplies its simple name for the error message, such as "No Aead manager
        // for" followed by the URL; the lookup uses the URL alone.
        if (manager == null) {
            throw new GeneralSecurityException("No " + primitiveClass.getSimpleName() + " manager for " + typeUrl);
        }
        return manager;
    }
}
