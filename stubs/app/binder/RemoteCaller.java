package app.binder;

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
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public RemoteCaller(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

}
