package app.handling;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

import app.connect.ConnectionManager;
import app.connect.ServiceConnectionHolder;

/**
 * Stand-in for play-services-basement's internal handler callback of GmsClientSupervisor, as the copied
 * supervisor (app.connect.ConnectionManager) posts to it: message 0 unbinds a shared connection no client
 * uses any more, message 1 ends a bind that got no answer in time as a disconnect.
 */
public final class HandlerCallback implements Handler.Callback {
    public final ConnectionManager manager;

    public HandlerCallback(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            synchronized (this.manager.connections) {
                ServiceConnectionHolder holder = (ServiceConnectionHolder) this.manager.connections.get(message.obj);
                if (holder != null && holder.connections.isEmpty()) {
                    if (holder.bound) {
                        this.manager.connectionTracker.unbindService(this.manager.context, holder);
                        holder.bound = false;
                        holder.state = 2;
                    }
                    this.manager.connections.remove(message.obj);
                }
            }
            return true;
        }
        if (message.what == 1) {
            synchronized (this.manager.connections) {
                ServiceConnectionHolder holder = (ServiceConnectionHolder) this.manager.connections.get(message.obj);
                if (holder != null && holder.state == 3) {
                    ComponentName componentName = holder.componentName;
                    if (componentName == null) {
                        componentName = new ComponentName(holder.key.packageName, "unknown");
                    }
                    holder.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        return false;
    }
}
