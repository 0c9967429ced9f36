package app.connect;

import android.os.IInterface;

/**
 * Stand-in for the Play Services binder interface that StatusStub and StatusProxy implement; no member
 * is called through the interface.
 */
public interface StatusService extends IInterface {
}
