/*
 * Binder proxy that returns object handles from four lookups on one remote interface, each sent
 * under its own transaction code. Every call gets a request parcel from RemoteCaller, writes a
 * wrapper and a string followed by more arguments, and sends it. It then reads one strong binder
 * back as an IObjectWrapper and recycles the reply.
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

public final class RemoteServiceProxy extends RemoteCaller {
    public RemoteServiceProxy(IBinder iBinder) {
        super(iBinder, text.getDecryptedString("}{wzx"), 1);
    }

    /**
     * Sends wrapper, string and int under code 2, and the service must read them in this order.
     */
    public final IObjectWrapper queryHandle(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactAndRead(data, 2);
        IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    /**
     * Same as queryHandle with a second wrapper appended, sent under code 8.
     */
    public final IObjectWrapper queryHandleWithPeer(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelWriter.writeInterface(data, objectWrapper2);
        Parcel reply = transactAndRead(data, 8);
        IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    /**
     * Same argument layout as queryHandle, but sent under code 4.
     */
    public final IObjectWrapper queryHandleAlt(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactAndRead(data, 4);
        IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    /**
     * The boolean travels as an int, 1 for true and 0 for false, followed by the long. The request
     * is sent under code 7.
     */
    public final IObjectWrapper queryHandleTimed(ObjectWrapper objectWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(str);
        int i = 1;
        if (true != z) {
            i = 0;
        }
        data.writeInt(i);
        data.writeLong(j);
        Parcel reply = transactAndRead(data, 7);
        IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }
}
