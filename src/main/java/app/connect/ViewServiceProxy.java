package app.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderCodec;
import ipc.RemoteCaller;

import strings.text;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ViewServiceProxy extends RemoteCaller {
    public ViewServiceProxy(IBinder binder) {
        super(binder, text.getDecryptedString("u{st"), 0);
    }

    /**
     * The 1 written before the request marks the parcelable as present. On a RuntimeException or
     * RemoteException the reply is recycled before rethrowing, and the data parcel is recycled on
     * every path.
     */
    public final IObjectWrapper createView(IObjectWrapper contextWrapper, ScopeRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(contextWrapper.asBinder());
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            // Transaction code 2 with flags 0, so the call waits for the reply.
            binder.transact(2, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // Reached only on success. The reply is recycled once its binder has been read.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
