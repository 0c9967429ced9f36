/*
 * Client-side proxy for ResultService that sends transaction code 1 for getResult and 2 for
 * getVersion, each with an otherwise empty request parcel. It uses the same descriptor as
 * TransactStub, which answers both codes.
 */
package app.connect;

import android.os.IBinder;
import android.os.Parcel;

import ipc.RemoteCaller;

import strings.text;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.RemoteException;


public final class ResultServiceProxy extends RemoteCaller implements ResultService {
    public ResultServiceProxy(IBinder binder) {
        super(binder, text.getDecryptedString("{|uy"), 1);
    }

    @Override
    public final IObjectWrapper getResult() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReply(data, 1);
        // The strong binder must be read before the reply is recycled; the parcel's contents are
        // not valid after recycle.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactAndReply(data, 2);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
