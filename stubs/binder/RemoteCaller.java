package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services AIDL proxy base class (internal zza helpers, obfuscated in the served
 * artifacts) under the name its callers use: it writes the interface token and runs binder transactions
 * on the remote binder. Only the members the callers use.
 */
public class RemoteCaller implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int kind;

    public RemoteCaller(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final Parcel obtainRequest() {
        return obtainData();
    }

    public final Parcel obtainParcel() {
        return obtainData();
    }

    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final Parcel transactAndReadReply(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    public final Parcel transactWithReply(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    public final void transactOneWay(Parcel data, int code) throws RemoteException {
        try {
            this.binder.transact(code, data, null, 1);
        } finally {
            data.recycle();
        }
    }

}
