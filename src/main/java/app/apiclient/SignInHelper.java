/*
 * Bridges a sign-in client's connection callbacks to a ConnectionListener2. Connection failures go
 * to callbackListener.failClient, and suspension disconnects signInClient. A successful connection
 * asks signInClient for its remote service with this helper as the callback. Scopes come from the
 * given ClientSettings, and the factory is always DEFAULT_FACTORY.
 */
package app.apiclient;

import android.content.Context;
import android.os.Handler;

import java.util.Set;

import app.api.ConnectionCallbacks;

import app.signin.Client;
import app.auth.SignInClientFactories;
import app.connect.ClientSettings;
import app.playservices.Status2;
import app.service.ClientFactory;
import app.signin.SignInStub;

import background.MessageHandler;

public final class SignInHelper extends SignInStub implements ConnectionCallbacks, ErrorListener {
    public static final ClientFactory DEFAULT_FACTORY;
    public final Context context;
    public final Handler handler;
    public final ClientFactory clientFactory;
    public final ClientSettings clientSettings;
    public final Set scopes;
    /**
     * Neither this nor callbackListener is set by the constructor, so both must be assigned before
     * any callback arrives or a NullPointerException follows.
     */
    public Client signInClient;
    public ConnectionListener2 callbackListener;

    static {
        DEFAULT_FACTORY = SignInClientFactories.DEFAULT;
    }

    public SignInHelper(Context context, MessageHandler hub, ClientSettings settings) {
        this.context = context;
        this.handler = hub;
        this.clientSettings = settings;
        this.scopes = settings.scopes;
        this.clientFactory = DEFAULT_FACTORY;
    }

    @Override
    public final void onConnectionFailed(Status2 connectionResult) {
        this.callbackListener.failClient(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.signInClient.disconnect();
    }

    @Override
    public final void onConnected() {
        this.signInClient.getRemoteService(this);
    }
}
