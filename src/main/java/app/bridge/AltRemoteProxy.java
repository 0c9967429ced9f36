package app.bridge;

import android.os.IBinder;
import android.os.Parcel;

import parcel.ParcelWriter;

import common.strings.codec.text;

import remote.ObjectWrapper;
import remote.RemoteHandle;

import ipc.RemoteCaller;

/**
 * Proxy for a second interface. Both calls send wrapper, string, int, wrapper and differ only in
 * transaction code.
 */
public final class AltRemoteProxy extends RemoteCaller {
    public AltRemoteProxy(IBinder iBinder) {
        super(iBinder, text.getDecryptedString("}{wy|"), 1);
    }

    public final RemoteHandle queryHandleFor(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelWriter.writeInterface(data, objectWrapper2);
        // Code 2 here belongs to this interface, not to RemoteServiceProxy's code 2.
        Parcel reply = transactAndRead(data, 2);
        RemoteHandle handle = ObjectWrapper.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public final RemoteHandle queryHandleRetry(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelWriter.writeInterface(data, objectWrapper2);
        // Code 3; otherwise identical to queryHandleFor.
        Parcel reply = transactAndRead(data, 3);
        RemoteHandle handle = ObjectWrapper.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }
}
