package app.location;

import android.os.IBinder;

import app.binder.RemoteCaller;

/**
 * Stand-in for play-services-location's internal proxy of this role (obfuscated in the served
 * artifact): wraps a remote binder; app.ipc.LocationRequestData only reads the binder back.
 */
public final class LocationListenerProxy extends RemoteCaller implements LocationListenerService {
    public LocationListenerProxy(IBinder binder) {
        super(binder, null, 2);
    }
}
