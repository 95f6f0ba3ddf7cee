/*
 * Maps variants to prefixes and back, and pads big integers to a fixed width. The two mappings are
 * not inverses: LEGACY reads as CRUNCHY and is written back as CRUNCHY, while PRIMARY, SECONDARY
 * and DEFAULT cannot be written at all.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

// The one mapping between key variants and output prefixes: the converters inherit it.
public class KeyEncoding {
    public static OutputPrefix toOutputPrefix(Alignment variant) throws GeneralSecurityException {
        return switch (variant) {
            case TINK -> OutputPrefix.TINK;
            case CRUNCHY -> OutputPrefix.CRUNCHY;
            case NO_PREFIX -> OutputPrefix.RAW;
            // PRIMARY, SECONDARY and DEFAULT all reach this branch.
            default -> throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        };
    }

    public static Alignment fromOutputPrefix(OutputPrefix prefix) {
        // Every OutputPrefix is covered, so no default is needed; a null prefix throws
        // NullPointerException.
        return switch (prefix) {
            case TINK -> Alignment.TINK;
            case CRUNCHY, LEGACY -> Alignment.CRUNCHY;
            case RAW -> Alignment.NO_PREFIX;
        };
    }

    public static byte[] toFixedLengthBytes(BigInteger value, int length) throws GeneralSecurityException {
        // Negative values and values wider than length bytes are refused; 256 fails for length 1
        // because it needs 9 bits.
        if (value.signum() < 0 || value.bitLength() > 8 * length) {
            throw new GeneralSecurityException("Value does not fit in " + length + " bytes");
        }
        // toByteArray may add a leading sign byte; only the low length bytes are kept.
        byte[] minimal = value.toByteArray();
        int copied = Math.min(minimal.length, length);
        byte[] result = new byte[length];
        // Bytes are right-aligned: 1 with length 4 gives 00 00 00 01, and 255 with length 1 has
        // minimal 00 FF, copied is 1, and only FF is kept.
        System.arraycopy(minimal, minimal.length - copied, result, length - copied, copied);
        return result;
    }
}
