/*
 * Writes a response's extras, item array, integer code and payload into a Parcel as numbered
 * fields 1 to 4, all inside one object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends AbstractParcelableData {
    public static final Parcelable.Creator<ParcelableResponse> CREATOR = new IndexedParcelCreator(8);

    public int code;
    public ParcelPayload payload;
    public Bundle extras;
    public ParcelItem[] items;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriteHelper.beginObjectHeader(parcel, 20293);
        ParcelWriteHelper.writeBundle(parcel, 1, this.extras);
        ParcelWriteHelper.writeTypedArray(parcel, 2, this.items, flags);
        // The int has no helper, so a header for field 3 declaring a 4-byte length comes first,
        // then the raw value.
        ParcelWriteHelper.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ParcelWriteHelper.writeParcelable(parcel, 4, this.payload, flags);
        // Closes the header opened above, using the position it returned.
        ParcelWriteHelper.finishObjectHeader(parcel, header);
    }
}
