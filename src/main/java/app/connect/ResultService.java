/*
 * Binder interface with two remote calls: getResult returns an IObjectWrapper, getVersion an int.
 */
package app.connect;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.RemoteException;

public interface ResultService extends IInterface {
    public IObjectWrapper getResult() throws RemoteException;

    public int getVersion() throws RemoteException;
}
