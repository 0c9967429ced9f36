package delegates;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteCaller;

/**
 * Stand-in for the Maps SDK's internal IStreetViewPanoramaViewDelegate proxy (obfuscated in the served artifact) as
 * map.fragment.StreetViewLifecycleDelegate uses it: a request parcel carrying the interface token, and raw transactions
 * on the remote delegate's binder. Only the members the callers use.
 */
public final class StreetViewPanoramaDelegate extends RemoteCaller {
    public StreetViewPanoramaDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate", 0);
    }

    public Parcel newRequest() {
        return obtainRequest();
    }
}
