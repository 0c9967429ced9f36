package com.bumptech.glide.manager;

/**
 * Stand-in for Glide 4.16's private SingletonConnectivityReceiver.FrameworkConnectivityMonitor (renamed
 * p_2), as com.bumptech.glide.i_2 implements it: a unregisters, b registers and says whether it could.
 */
public interface p_2 {
    void a();

    boolean b();
}
