package remote;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for a Play Services maps internal binder proxy (shrunk, no public name) around a returned binder. */
public final class InterfaceProxy implements IInterface {
    private final IBinder remote;

    public InterfaceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
