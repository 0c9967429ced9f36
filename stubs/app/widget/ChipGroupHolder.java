package app.widget;

import app.api.ConnectionCallbacks;
import app.connect.StatusCallback;

/**
 * Stand-in for the R8-merged adapter class of this name; the tree creates only kind 1, play-services'
 * adapter from a client's ConnectionCallbacks to BaseGmsClient's callbacks: connected and suspended
 * are handed on.
 */
public final class ChipGroupHolder implements StatusCallback {
    public final int kind;
    public final ConnectionCallbacks callbacks;

    public ChipGroupHolder(int kind, ConnectionCallbacks callbacks) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public void onFinished() {
        this.callbacks.onConnected();
    }

    @Override
    public void onStatusChanged(int status) {
        this.callbacks.onConnectionSuspended(status);
    }
}
