/*
 * Relays background-state changes from the Play services BackgroundDetector to the ClientManager's
 * handler as message 1 carrying the flag, so the manager reacts on that handler's thread.
 */
package app.apiclient;

import android.os.Handler;
import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class ConnectionListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final ClientManager manager;

    public ConnectionListener(ClientManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean z10) {
        Handler handler = this.manager.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z10)));
    }
}
