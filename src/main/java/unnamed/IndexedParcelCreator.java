/*
 * One Parcelable.Creator serves three types, picked by kind: strings, byte arrays or a structured
 * response. The response is read as a sized header, then fields that each carry an id and size, so
 * the reader can jump to each field's end whatever it read. newArray follows the same choice of
 * type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Kind 8 reads a ParcelableResponse, 9 a ParcelItem and 10 a ParcelPayload.
@SuppressWarnings("rawtypes")
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any kind other than 9 or 10, not only 8, reads a response.
        return switch (this.kind) {
            case 9 -> new ParcelItem(parcel.readString());
            case 10 -> new ParcelPayload(parcel.createByteArray());
            default -> readResponse(parcel);
        };
    }

    private static ParcelableResponse readResponse(Parcel parcel) {
        ParcelableResponse response = new ParcelableResponse();
        // The first header gives the size of the whole body; end is where it stops.
        int end = fieldEnd(parcel, parcel.readInt());
        // Each pass reads a header int and then jumps forward to fieldEnd, so the loop advances
        // even for a zero-size field.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            // The low 16 bits are the field id and the high 16 the size.
            switch (header & 0xFFFF) {
                case 1 -> response.extras = parcel.readBundle(ParcelableResponse.class.getClassLoader());
                case 2 -> response.items = (ParcelItem[]) parcel.createTypedArray(ParcelItem.CREATOR);
                case 3 -> response.code = parcel.readInt();
                case 4 -> response.payload = ParcelPayload.CREATOR.createFromParcel(parcel);
            }
            // Fields are left by their size, so an unknown id is skipped.
            parcel.setDataPosition(fieldEnd);
        }
        return response;
    }

    // Where the field whose header this is ends.
    private static int fieldEnd(Parcel parcel, int header) {
        // Header 0x000C0003 is field 3 with 12 bytes; when the high half is 0xFFFF, the real size
        // follows in its own int. The size counts from after the size is read.
        int size = header >>> 16 == 0xFFFF ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }

    @Override
    public Object[] newArray(int size) {
        // Kind 8 and any unknown kind get ParcelableResponse arrays, matching createFromParcel.
        return this.kind == 9 ? new ParcelItem[size] : this.kind == 10 ? new ParcelPayload[size] : new ParcelableResponse[size];
    }
}
