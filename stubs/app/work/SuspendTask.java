package app.work;

import app.apiclient.ConnectionManager;

/**
 * Stand-in for the R8-merged Runnable of this name; the tree creates only kind 1, play-services-base's
 * runnable that handles a suspended connection on the manager's own looper.
 */
public final class SuspendTask implements Runnable {
    public final int cause;
    public final int kind;
    public final ConnectionManager target;

    public SuspendTask(int cause, int kind, ConnectionManager target) {
        this.cause = cause;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        this.target.handleSuspend(this.cause);
    }
}
