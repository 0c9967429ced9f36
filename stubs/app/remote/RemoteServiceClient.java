package app.remote;

import android.content.Context;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.apiclient.ErrorListener;
import app.connect.ClientSettings;
import app.gmsclients.TypedServiceClient;

/**
 * Stand-in for another Play Services client that the merged app.service.ClientFactory can build (an
 * auth API client in the served libraries). It is TypedServiceClient's stand-in under the constructor
 * that ClientFactory calls for it, with kind 0.
 */
public final class RemoteServiceClient extends TypedServiceClient {
    public RemoteServiceClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ErrorListener listener) {
        super(0, context, looper, callbacks, listener, settings);
    }
}
