/*
 * Process-wide registry that shares one bound service among many clients. Connections are keyed by
 * ServiceKey, and each key owns a ServiceConnectionHolder that performs the real bind and passes
 * callbacks to every registered ClientServiceConnection. All map changes happen under the
 * connections monitor. Delayed handler messages link the steps: code 0 is posted with a key when
 * its last client leaves, code 1 is the holder's bind timeout, and a new bind for the same key
 * removes any pending code 0.
 */
package app.connect;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.Executor;

import background.MessageHandler;
import com.google.android.gms.common.stats.ConnectionTracker;
import app.handling.HandlerCallback;
import app.text.codec.Text;

public final class ConnectionManager
{
    public static ConnectionManager instance;
    public static HandlerThread handlerThread;
    public static final Object lock;
    public final long bindTimeoutMs;
    public final long unbindDelayMs;
    public final Context context;
    public final ConnectionTracker connectionTracker;
    /**
     * Maps each ServiceKey to its ServiceConnectionHolder. It is guarded by synchronizing on the
     * map itself, which ServiceConnectionHolder also does in its callbacks.
     */
    public final HashMap connections;
    public volatile MessageHandler handler;
    
    static {
        lock = new Object();
    }
    
    public ConnectionManager(final Context context, final Looper looper) {
        this.connections = new HashMap();
        final HandlerCallback callback = new HandlerCallback(this);
        this.context = context.getApplicationContext();
        this.handler = new MessageHandler(looper, callback, 2);
        this.connectionTracker = ConnectionTracker.getInstance();
        // The delays are 5000 ms from the last unbind to the code-0 message, and 300000 ms (five
        // minutes) before the code-1 bind timeout.
        this.unbindDelayMs = 5000L;
        this.bindTimeoutMs = 300000L;
    }
    
    public static ConnectionManager getInstance(final Context context) {
        synchronized (ConnectionManager.lock) {
            // The first caller's application context and main looper fix the single instance;
            // later callers get that instance whatever context they pass.
            if (ConnectionManager.instance == null) {
                ConnectionManager.instance = new ConnectionManager(context.getApplicationContext(), context.getMainLooper());
            }
            return ConnectionManager.instance;
        }
    }
    
    public static HandlerThread getHandlerThread() {
        synchronized (ConnectionManager.lock) {
            final HandlerThread handlerThread = ConnectionManager.handlerThread;
            if (handlerThread != null) {
                return handlerThread;
            }
            (ConnectionManager.handlerThread = new HandlerThread(Text.getDecryptedString("trzx"), 9)).start();
            return ConnectionManager.handlerThread;
        }
    }
    
    public final void unbindService(final String s, final String s2, final int n, final ClientServiceConnection clientServiceConnection, final boolean b) {
        // A fresh key finds the stored holder because ServiceKey equality compares action,
        // package, userId and the boolean flag, not object identity.
        final ServiceKey serviceKey = new ServiceKey(n, s, s2, b);
        final String s3 = "trzy";
        final String s4 = "trzz";
        synchronized (this.connections) {
            final ServiceConnectionHolder serviceConnectionHolder = (ServiceConnectionHolder) this.connections.get(serviceKey);
            // Unbinding an unknown key, or a connection not registered for it, throws
            // IllegalStateException with the key's action in the message.
            if (serviceConnectionHolder == null) {
                throw new IllegalStateException(new StringBuilder(Text.getDecryptedString(s4)).append(serviceKey.toString()).toString());
            }
            if (!serviceConnectionHolder.connections.containsKey(clientServiceConnection)) {
                throw new IllegalStateException(new StringBuilder(Text.getDecryptedString(s3)).append(serviceKey.toString()).toString());
            }
            serviceConnectionHolder.connections.remove(clientServiceConnection);
            if (serviceConnectionHolder.connections.isEmpty()) {
                // Unbind later unless another client binds in the meantime
                final MessageHandler handler = this.handler;
                final Message obtainMessage = handler.obtainMessage(0, (Object)serviceKey);
                this.handler.sendMessageDelayed(obtainMessage, this.unbindDelayMs);
            }
        }
    }
    
    public final boolean bindService(final ServiceKey serviceKey, final ClientServiceConnection clientServiceConnection, final String s, final Executor executor) {
        final String s2 = "trz{";
        boolean bound;
        synchronized (this.connections) {
            ServiceConnectionHolder serviceConnectionHolder = (ServiceConnectionHolder) this.connections.get(serviceKey);
            if (serviceConnectionHolder == null) {
                serviceConnectionHolder = new ServiceConnectionHolder(this, serviceKey);
                serviceConnectionHolder.connections.put(clientServiceConnection, clientServiceConnection);
                serviceConnectionHolder.bindService(s, executor);
                this.connections.put(serviceKey, serviceConnectionHolder);
            }
            else {
                // Cancels any pending code-0 message posted when this key's last client left, so
                // the existing holder keeps serving.
                this.handler.removeMessages(0, (Object)serviceKey);
                if (serviceConnectionHolder.connections.containsKey(clientServiceConnection)) {
                    throw new IllegalStateException(new StringBuilder(Text.getDecryptedString(s2)).append(serviceKey.toString()).toString());
                }
                serviceConnectionHolder.connections.put(clientServiceConnection, clientServiceConnection);
                final int state = serviceConnectionHolder.state;
                // In state 1 the holder already has a binder, so the newcomer is told at once.
                // State 2 means it is not bound, so it binds again. State 3 is a bind in flight
                // and needs nothing, since the holder will notify every registered connection.
                if (state == 1) {
                    clientServiceConnection.onServiceConnected(serviceConnectionHolder.componentName, serviceConnectionHolder.binder);
                }
                else if (state == 2) {
                    serviceConnectionHolder.bindService(s, executor);
                }
            }
            // Reports the holder's last bind result; for an already connected holder this comes
            // from an earlier bind.
            bound = serviceConnectionHolder.bound;
        }
        return bound;
    }
}
