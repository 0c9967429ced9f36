package app.gmsclients;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.apiclient.ErrorListener;
import app.connect.AbstractAccountClient;
import app.connect.ClientSettings;

/**
 * Stand-in for another Play Services client that the merged app.service.ClientFactory can build (an
 * auth API client in the served libraries). The tree never asks the factory for it, and its service
 * names are not in the tree, so it names no service.
 */
public class TypedServiceClient extends AbstractAccountClient {
    public TypedServiceClient(int kind, Context context, Looper looper, ConnectionCallbacks callbacks, ErrorListener listener, ClientSettings settings) {
        super(kind, context, looper, callbacks, listener, settings);
    }

    @Override
    public String getServiceClassName() {
        return null;
    }

    @Override
    public String getStartServiceAction() {
        return null;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return null;
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }
}
