/*
 * A parcelable value that holds one string and writes it to a parcel as that string alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelItem extends AbstractParcelableData {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new IndexedParcelCreator(9);

    public final String name;

    public ParcelItem(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the string is written, so the reading side has to expect exactly one string.
        parcel.writeString(this.name);
    }
}
