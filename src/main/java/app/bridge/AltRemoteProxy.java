/*
 * Client-side binder proxy that sends two kinds of handle lookup to a remote service under one
 * interface token given to RemoteCaller. Each call writes two object wrappers around a string and
 * an int, sends the parcel under its own transaction code, and turns the strong binder in the
 * reply into an IObjectWrapper.
 */
package app.bridge;

import android.os.IBinder;
import android.os.Parcel;

import parcel.ParcelWriter;

import common.strings.codec.text;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;

import ipc.RemoteCaller;
import android.os.RemoteException;

public final class AltRemoteProxy extends RemoteCaller {
    public AltRemoteProxy(IBinder iBinder) {
        super(iBinder, text.getDecryptedString("}{wy|"), 1);
    }

    /**
     * Writes wrapper, string, int, then the second wrapper, and the remote side must read them in
     * that order. It is sent as transaction code 2. The reply is recycled once its binder is read,
     * so it must not be used after that.
     */
    public final IObjectWrapper queryHandleFor(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelWriter.writeInterface(data, objectWrapper2);
        Parcel reply = transactAndRead(data, 2);
        IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    /**
     * Same argument layout as queryHandleFor, but sent as transaction code 3.
     */
    public final IObjectWrapper queryHandleRetry(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelWriter.writeInterface(data, objectWrapper2);
        Parcel reply = transactAndRead(data, 3);
        IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }
}
