package app.remote;

import android.os.IBinder;

/**
 * Stand-in for the Play Services AIDL proxy base class under the name the sign-in proxy extends; the
 * work is binder.RemoteCaller's. The binder is also kept under the name the sign-in client reads.
 */
public class RemoteCaller extends binder.RemoteCaller {
    public final IBinder remote;

    public RemoteCaller(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
        this.remote = remote;
    }
}
