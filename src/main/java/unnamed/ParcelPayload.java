/*
 * A parcelable value that holds one byte array and writes it to a parcel as that array alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPayload extends AbstractParcelableData {
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new IndexedParcelCreator(10);

    public final byte[] data;

    public ParcelPayload(byte[] data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeByteArray writes the length before the bytes, so the reader gets back an array of
        // the same size.
        parcel.writeByteArray(this.data);
    }
}
