/*
 * Creates a View through a remote creator. loadView wraps the context and builds a ScopeRequest
 * with version 1 and no scopes. It asks the ViewServiceProxy from the shared INSTANCE's
 * getRemoteInstance to create the view, then unwraps the result. asInterface turns the creator's
 * binder into that proxy.
 */
package app.connect;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.dynamic.RemoteCreator;

import remote.RemoteObjectFactory;

import strings.text;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ViewLoader extends RemoteObjectFactory {
    public static View loadView(Context context, int clientVersion, int requestType) throws RemoteCreator.RemoteCreatorException {
        RemoteObjectFactory remoteCreator = INSTANCE;
        try {
            ScopeRequest request = new ScopeRequest(1, clientVersion, requestType, null);
            IObjectWrapper contextWrapper = ObjectWrapper.wrap(context);
            // The cast assumes getRemoteInstance returns the proxy built by asInterface below.
            return (View) ObjectWrapper.unwrap(((ViewServiceProxy) remoteCreator.getRemoteInstance(context)).createView(contextWrapper, request));
        } catch (Exception e) {
            // Any exception, including a failed cast or unwrap, is rethrown as a
            // RemoteCreatorException with the cause kept. Its message holds both numbers, for
            // example clientVersion 3 and requestType 1 appear between the two fixed fragments.
            throw new RemoteCreator.RemoteCreatorException(new StringBuilder(text.getDecryptedString("u{sz")).append(clientVersion).append(text.getDecryptedString("u{s{")).append(requestType).toString(), e);
        }
    }

    @Override
    public final ViewServiceProxy asInterface(IBinder binder) {
        // A null binder yields a null proxy instead of an exception.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(text.getDecryptedString("u{st"));
        // An in-process ViewServiceProxy is reused; otherwise a new proxy wraps the binder.
        return queryLocalInterface instanceof ViewServiceProxy ? (ViewServiceProxy) queryLocalInterface : new ViewServiceProxy(binder);
    }

    public static final ViewLoader INSTANCE = new ViewLoader();
}
