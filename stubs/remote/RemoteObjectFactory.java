package remote;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/**
 * Stand-in for Play Services' RemoteCreator as the copied sign-in button creator (app.connect.ViewLoader)
 * uses it: the served class needs the remote creator's class name, which the tree hides. The remote
 * creator lives in the Google Play services app, which this host does not have, so getRemoteInstance
 * fails the way the served one does without it.
 */
public abstract class RemoteObjectFactory {

    public abstract Object asInterface(IBinder binder);

    public final Object getRemoteInstance(Context context) throws RemoteCreator.RemoteCreatorException {
        throw new RemoteCreator.RemoteCreatorException("Google Play services is not available");
    }
}
