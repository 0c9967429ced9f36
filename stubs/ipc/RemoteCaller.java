package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services AIDL proxy base class under the name its callers use: binder.RemoteCaller,
 * with the transaction names these callers use.
 */
public class RemoteCaller extends binder.RemoteCaller {
    public RemoteCaller(IBinder binder, String descriptor) {
        this(binder, descriptor, 0);
    }

    public RemoteCaller(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }

    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    public final Parcel transactAndReply(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    public final void transactOneway(Parcel data, int code) throws RemoteException {
        transactOneWay(data, code);
    }
}
