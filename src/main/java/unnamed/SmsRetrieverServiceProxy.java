/*
 * Holds the remote IBinder it was built with, unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class SmsRetrieverServiceProxy {
    public final IBinder remote;

    public SmsRetrieverServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
