/*
 * Wraps an AEAD with an empty prefix, so output is the wrapped AEAD's alone.
 */
package unnamed;

import com.google.crypto.tink.Aead;

// The raw AEAD that a registered manager makes: it writes no output prefix.
public final class LegacyPrimitive extends PrefixedPrimitive {
    public LegacyPrimitive(Aead primitive) {
        super(primitive, new byte[0]);
    }
}
