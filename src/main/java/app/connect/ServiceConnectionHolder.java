/*
 * The one real ServiceConnection for a ServiceKey, shared by every client registered in
 * connections. bindService starts the bind through the manager's ConnectionTracker and arms a bind
 * timeout. The connect and disconnect callbacks cancel that timeout, cache or clear the binder and
 * component, pass the event to each registered connection and record the state. State is 2 when
 * idle or unbound, 3 while a bind is pending and 1 once connected.
 */
package app.connect;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import com.google.android.gms.common.stats.ConnectionTracker;

public final class ServiceConnectionHolder implements ServiceConnection {
    /**
     * Registered client connections, each stored as both key and value. ConnectionManager changes
     * this map while it holds the manager's connections lock.
     */
    public final HashMap connections;
    public final ConnectionManager manager;
    public int state;
    public final ServiceKey key;
    public ComponentName componentName;
    public IBinder binder;
    public boolean bound;

    public ServiceConnectionHolder(final ConnectionManager manager, final ServiceKey key) {
        this.manager = manager;
        this.key = key;
        this.connections = new HashMap();
        this.state = 2;
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        // Locks the manager's map so that ConnectionManager.bindService cannot add a client
        // between this loop and the state change, which would make it miss the event.
        synchronized (this.manager.connections) {
            this.manager.handler.removeMessages(1, this.key);
            this.binder = binder;
            this.componentName = componentName;
            final Iterator<ServiceConnection> iterator = this.connections.values().iterator();
            while (iterator.hasNext()) {
                iterator.next().onServiceConnected(componentName, binder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        synchronized (this.manager.connections) {
            this.manager.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            final Iterator<ServiceConnection> iterator = this.connections.values().iterator();
            while (iterator.hasNext()) {
                iterator.next().onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    /**
     * Not synchronized itself; ConnectionManager calls it while holding its connections lock.
     */
    public final void bindService(final String s, final Executor executor) {
        this.state = 3;
        final StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and later, StrictMode is relaxed to permit unsafe intent launch during the
        // bind, because the intent from ServiceKey can be one read from a content provider's
        // reply. The old policy is restored in finally.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy)
                    .permitUnsafeIntentLaunch()
                    .build());
        }
        try {
            ConnectionManager manager = this.manager;
            ConnectionTracker d = manager.connectionTracker;
            Context b = manager.context;
            this.bound = d.zza(b, s, this.key.createBindIntent(b), this, this.key.userId, executor);
            if (this.bound) {
                // Schedule the bind timeout
                this.manager.handler.sendMessageDelayed(this.manager.handler.obtainMessage(1, (Object) this.key), this.manager.bindTimeoutMs);
            } else {
                // A failed bind goes back to state 2 and is unbound anyway; an
                // IllegalArgumentException from that unbind is ignored.
                this.state = 2;
                try {
                    ConnectionManager owner = this.manager;
                    ConnectionTracker d_1 = owner.connectionTracker;
                    Context b_1 = owner.context;
                    d_1.unbindService(b_1, this);
                } catch (final IllegalArgumentException ignored) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
}
