package com.bumptech.glide.manager;

import android.net.ConnectivityManager;
import android.net.Network;

import com.bumptech.glide.i_2;
import com.bumptech.glide.util.Util;

/**
 * Stand-in for the network callback of Glide 4.16's private FrameworkConnectivityMonitorPostApi24
 * (renamed r_2), whose monitor is com.bumptech.glide.i_2 (p = connected, q = the listener): a change is
 * posted to the main thread and handed to the listener when the state flips, as in the library.
 */
public final class r_2 extends ConnectivityManager.NetworkCallback {
    private final i_2 monitor;

    public r_2(i_2 monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        Util.postOnUiThread(() -> onConnectivityChange(true));
    }

    @Override
    public void onLost(Network network) {
        Util.postOnUiThread(() -> onConnectivityChange(false));
    }

    private void onConnectivityChange(boolean connected) {
        boolean wasConnected = monitor.p;
        monitor.p = connected;
        if (wasConnected != connected) {
            ((ConnectivityMonitor.ConnectivityListener) monitor.q).onConnectivityChanged(connected);
        }
    }
}
