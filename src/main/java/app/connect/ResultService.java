package app.connect;

import android.os.IInterface;

import wrapper.RemoteHandle;

/**
 * Binder interface. getResult is transaction 1 and getVersion is transaction 2.
 */
public interface ResultService extends IInterface {
    public RemoteHandle getResult();

    public int getVersion();
}
