/*
 * A Binder that settles a TaskCompletionSource when it receives FIRST_CALL_TRANSACTION. Any other
 * transaction code goes to the default Binder handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCallbackStub extends Binder {
    public final int kind;
    public final TaskCompletionSource<Void> source;

    public TaskCallbackStub(int kind, TaskCompletionSource<Void> source) {
        this.kind = kind;
        this.source = source;
    }

    // Transaction 1 carries the service's status code, where 0 is success.
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // The status is the first int of the data parcel; the stub writes nothing to the reply.
        int status = data.readInt();
        if (status == 0) {
            this.source.setResult(null);
        } else {
            // Status 13, for example, fails the task with a message ending in "status 13", which
            // the test checks.
            this.source.setException(new IllegalStateException("SMS retriever failed with status " + status));
        }
        return true;
    }
}
