/*
 * Base for Parcelable data classes; describeContents always reports zero, meaning no special
 * contents.
 */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractParcelableData implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
