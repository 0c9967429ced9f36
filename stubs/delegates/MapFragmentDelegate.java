package delegates;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteCaller;

/**
 * Stand-in for the Maps SDK's internal IMapFragmentDelegate proxy (obfuscated in the served artifact) as
 * map.fragment.MapFragmentLifecycleDelegate uses it: a request parcel carrying the interface token, and raw transactions
 * on the remote delegate's binder. Only the members the callers use.
 */
public final class MapFragmentDelegate extends RemoteCaller {
    public MapFragmentDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 0);
    }

    public Parcel newRequest() {
        return obtainRequest();
    }
}
