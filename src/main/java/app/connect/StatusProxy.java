/*
 * Binder proxy for StatusService. isActive() sends transaction 7 with a freshly obtained request
 * parcel and reads one int from the reply, where any non-zero value means true.
 */
package app.connect;

import android.os.IBinder;
import android.os.Parcel;

import parcel.ParcelWriter;

import binder.RemoteCaller;

import core.strings.cipher.StringCipher;
import android.os.RemoteException;

public final class StatusProxy extends RemoteCaller implements StatusService {

    public StatusProxy(IBinder iBinder) {
        super(iBinder, StringCipher.getDecryptedString("{|u\u007f"), 1);
    }

    public final boolean isActive() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 7);
        boolean result = reply.readInt() != 0;
        // The reply parcel is recycled only after the int has been read, and not at all if readInt
        // throws.
        reply.recycle();
        return result;
    }
}
