package app.binder;

import android.os.IBinder;

/**
 * Stand-in for the Play Services AIDL proxy base class under the name its callers use; the work is
 * binder.RemoteCaller's. The binder is also kept under the name the callers read.
 */
public class RemoteCaller extends binder.RemoteCaller {
    public final IBinder remote;

    public RemoteCaller(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
        this.remote = remote;
    }
}
