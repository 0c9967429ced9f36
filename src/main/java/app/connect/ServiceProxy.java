/*
 * Client-side binder proxy around a remote IBinder that sends a single request: transaction 46,
 * carrying a callback binder and a GetServiceRequest. Both parcels are recycled on every path, and
 * any failure is rethrown without being wrapped.
 */
package app.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import core.strings.cipher.StringCipher;

public final class ServiceProxy implements IInterface {
    public final IBinder remote;

    public ServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final void sendRequest(ConnectCallbackStub callback, GetServiceRequest getServiceRequest) throws android.os.RemoteException {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringCipher.getDecryptedString("trw|"));
                obtain.writeStrongBinder(callback);
                // Writes 1 to mark the parcelable as present, following the usual AIDL convention,
                // before its fields are written.
                obtain.writeInt(1);
                ParcelCreator.writeToParcel(getServiceRequest, obtain, 0);
                this.remote.transact(46, obtain, obtain2, 0);
                // Rethrows any exception that the remote side wrote into the reply.
                obtain2.readException();
            } finally {
                // The reply is recycled before the request parcel, in finally, so both are
                // returned even when transact or readException throws.
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            // Every Throwable, including RemoteException, leaves here unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
