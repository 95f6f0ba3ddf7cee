// A stand-in for the SMS retriever service of Google Play services, which runs on a device and
// can't be had here. It answers the start request (transaction 1) and reports success at once.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SmsRetrieverServiceStandIn extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        IBinder callback = data.readStrongBinder();
        reply.writeNoException();
        Parcel status = Parcel.obtain();
        status.writeInt(0);
        callback.transact(FIRST_CALL_TRANSACTION, status, null, IBinder.FLAG_ONEWAY);
        status.recycle();
        return true;
    }
}
