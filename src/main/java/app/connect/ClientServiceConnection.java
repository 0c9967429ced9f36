/*
 * Per-client ServiceConnection that turns bind callbacks into state on a BaseConnectClient. On
 * connect it stores a proxy for the binder under the client's handlerLock and posts message 7
 * carrying a ConnectionFailureCallback. On disconnect it clears that proxy and posts message 6.
 * Both messages carry clientId as arg1 for the client's handler.
 */
package app.connect;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import app.text.codec.Text;

public final class ClientServiceConnection implements ServiceConnection {
    public final BaseConnectClient client;
    public final int clientId;

    public ClientServiceConnection(final BaseConnectClient client, final int clientId) {
        this.client = client;
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        final BaseConnectClient connectClient = this.client;
        if (binder == null) {
            // A null binder gets no proxy; the client is sent to scheduleStateRetry instead.
            BaseConnectClient.scheduleStateRetry(connectClient);
            return;
        }
        synchronized (connectClient.handlerLock) {
            final IInterface queryInterface = binder.queryLocalInterface(Text.getDecryptedString("trw|"));
            // A same-process binder that already implements ServiceProxy is reused; any other
            // binder is wrapped in a new ServiceProxy.
            this.client.connectCallbacks = ((queryInterface instanceof ServiceProxy) ? ((ServiceProxy)queryInterface) : new ServiceProxy(binder));
        }
        final BaseConnectClient target = this.client;
        final int clientId = this.clientId;
        final ConnectionFailureCallback callback = new ConnectionFailureCallback(target, 0);
        final Handler handler = target.handler;
        handler.sendMessage(handler.obtainMessage(7, clientId, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        final BaseConnectClient connectClient;
        synchronized (this.client.handlerLock) {
            connectClient = this.client;
            // Cleared under the same lock that guards its assignment in onServiceConnected.
            connectClient.connectCallbacks = null;
        }
        final Handler handler = connectClient.handler;
        handler.sendMessage(handler.obtainMessage(6, this.clientId, 1));
    }
}
