/*
 * Writes id-tagged, size-prefixed fields into an Android Parcel, and builds Tink's output prefix
 * bytes. Bodies of a known size use writeHeader. Bodies of unknown size need three steps in order:
 * beginObjectHeader, then the writes of the body, then finishObjectHeader with the position it
 * returned, which fills in the size. writeBundle, writeTypedArray and writeParcelable wrap that
 * sequence and write nothing at all for a null value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

// A safe-parcel field's header has the id in its low 16 bits and the size in its high 16, or
// 0xFFFF there and the size in the next int.
public final class ParcelWriteHelper {
    public static int beginObjectHeader(Parcel parcel, int id) {
        // Always the long form, because the size is not known yet; the zero that follows holds the
        // place of the size.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is just past that zero, where the body starts.
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The zero sits in the four bytes before start: a body written from 108 to 120 puts 12 at
        // 104 and leaves the position at 120.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // The id is OR-ed into the low 16 bits, so it has to fit in 16 bits. Sizes that don't fit
        // below 0xFFFF in the high half move to a second int.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            // For example, id 2 with size 8 gives the single int 0x00080002.
            parcel.writeInt(size << 16 | id);
        }
    }

    // A null value writes no field.
    private static void writeField(Parcel parcel, int id, Object value, Runnable write) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            write.run();
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        writeField(parcel, id, bundle, () -> parcel.writeBundle(bundle));
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] items, int flags) {
        writeField(parcel, id, items, () -> parcel.writeTypedArray(items, flags));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable item, int flags) {
        writeField(parcel, id, item, () -> item.writeToParcel(parcel, flags));
    }

    // Tink's output prefix: 0x01 and the id for TINK, 0x00 and the id for CRUNCHY and LEGACY.
    public static ImmutableBytes outputPrefixBytes(OutputPrefix prefix, Integer id) {
        // RAW keys have no prefix, so the result is empty.
        if (prefix == OutputPrefix.RAW) {
            return ImmutableBytes.copyFrom(new byte[0]);
        }
        // Five bytes: the marker, then the id as a big-endian int, so TINK with id 7 gives 01 00
        // 00 00 07. The id is unboxed here, so a null id throws NullPointerException for any
        // prefix other than RAW.
        return ImmutableBytes.copyFrom(ByteBuffer.allocate(5).put((byte) (prefix == OutputPrefix.TINK ? 1 : 0)).putInt(id).array());
    }
}
