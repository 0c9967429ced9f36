package delegates;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gms.maps.internal.zzf;

/**
 * Stand-in for the Maps SDK's creator proxy (ICreator, obfuscated in the served artifact as
 * maps.internal.zzf) as map.fragment.MapFragmentCreator and MapViewCreator use it: it asks the served
 * creator for a remote delegate and hands its binder on in the proxies those callers use (null when the
 * remote side returns none). Only the members the callers use.
 */
public final class MapDelegate {
    public final zzf creator;

    public MapDelegate(zzf creator) {
        this.creator = creator;
    }

    public MapFragmentDelegate newMapFragmentDelegate(IObjectWrapper activity) throws RemoteException {
        IMapFragmentDelegate delegate = this.creator.zzf(activity);
        return delegate == null ? null : new MapFragmentDelegate(delegate.asBinder());
    }

    public MapViewDelegate newMapViewDelegate(IObjectWrapper context, GoogleMapOptions options) throws RemoteException {
        IMapViewDelegate delegate = this.creator.zzg(context, options);
        return delegate == null ? null : new MapViewDelegate(delegate.asBinder());
    }

    public StreetViewPanoramaDelegate newStreetViewPanoramaDelegate(IObjectWrapper context, StreetViewPanoramaOptions options) throws RemoteException {
        IStreetViewPanoramaViewDelegate delegate = this.creator.zzi(context, options);
        return delegate == null ? null : new StreetViewPanoramaDelegate(delegate.asBinder());
    }
}
