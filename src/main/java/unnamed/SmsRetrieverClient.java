/*
 * Wraps the given binder in an SmsRetrieverServiceProxy once, at construction, and returns that
 * same proxy from every getService call.
 */
package unnamed;

import android.os.IBinder;

public final class SmsRetrieverClient {
    public final SmsRetrieverServiceProxy service;

    // The caller binds to the service and hands in its binder.
    public SmsRetrieverClient(IBinder remote) {
        this.service = new SmsRetrieverServiceProxy(remote);
    }

    public SmsRetrieverServiceProxy getService() {
        return this.service;
    }
}
