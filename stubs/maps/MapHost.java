package maps;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Maps renderer, the host that Google Play services runs behind the served
 * play-services-maps 19.0.0 (there is none under Robolectric). install() puts a creator in the SDK's
 * creator cache (maps.internal.zzcc, static zzf zzc), which the SDK reads before its Play services check,
 * so SupportMapFragment, MapsInitializer and CameraUpdateFactory run on it unchanged: getMapAsync delivers
 * a GoogleMap on the main looper. Nothing is drawn; the map keeps in memory the camera target and zoom
 * (moveCamera with newLatLng moves the target and keeps the zoom), the maximum zoom, the UI settings,
 * the markers added (clear() drops them) and the camera move-started and idle listeners. Its delegates
 * are java.lang.reflect.Proxy objects that answer only the calls the map screens make; any other call
 * throws. panTo plays the user's pan gesture.
 */
public final class MapHost {
    /** GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE. */
    private static final int REASON_GESTURE = 1;
    private static MapHost shown;

    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    public float maxZoom;
    public final Map<String, Boolean> uiSettings = new HashMap<>();
    public final List<MarkerOptions> markers = new ArrayList<>();
    public zzv moveStartedListener;
    public zzp idleListener;
    private final IGoogleMapDelegate delegate = proxy(IGoogleMapDelegate.class, this::map);

    /** Puts the renderer's creator where the served SDK looks first. */
    public static void install() throws ReflectiveOperationException {
        Field creator = zzcc.class.getDeclaredField("zzc");
        creator.setAccessible(true);
        creator.set(null, proxy(zzf.class, MapHost::creator));
    }

    /** The map delivered last. */
    public static MapHost shown() {
        return shown;
    }

    /** The user's pan to target: move-started (gesture), the camera moves, then idle. */
    public void panTo(LatLng target) throws RemoteException {
        if (moveStartedListener != null) {
            moveStartedListener.zzb(REASON_GESTURE);
        }
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        if (idleListener != null) {
            idleListener.zzb();
        }
    }

    /** The creator (zzf): renderer kind, the camera-update factory, the bitmap factory and a fragment's delegate. */
    private static Object creator(String name, Object[] args) {
        switch (name) {
            case "zzd":
                return 1; // the legacy renderer
            case "zzk": case "zzl": case "zzm":
                return null; // renderer context, preference and version
            case "zze":
                return proxy(ICameraUpdateFactoryDelegate.class, MapHost::cameraUpdate);
            case "zzj":
                return proxy(zzi.class, MapHost::none); // BitmapDescriptorFactory: no call answered
            case "zzf":
                return proxy(IMapFragmentDelegate.class, new MapHost()::fragment);
            default:
                return unanswered(name);
        }
    }

    private static Object cameraUpdate(String name, Object[] args) {
        return name.equals("newLatLng") ? ObjectWrapper.wrap(args[0]) : unanswered(name);
    }

    /** SupportMapFragment's delegate: a blank view, and the map handed over on the main looper. */
    private Object fragment(String name, Object[] args) {
        switch (name) {
            case "onCreateView":
                LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return ObjectWrapper.wrap(new View(inflater.getContext()));
            case "getMapAsync":
                zzat callback = (zzat) args[0];
                new Handler(Looper.getMainLooper()).post(() -> {
                    shown = this;
                    try {
                        callback.zzb(delegate);
                    } catch (RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                });
                return null;
            case "onInflate": case "onCreate": case "onStart": case "onResume": case "onPause": case "onStop":
            case "onDestroyView": case "onDestroy": case "onSaveInstanceState": case "onLowMemory":
                return null;
            default:
                return unanswered(name);
        }
    }

    /** The GoogleMap's delegate. */
    private Object map(String name, Object[] args) {
        switch (name) {
            case "setMaxZoomPreference":
                maxZoom = (Float) args[0];
                return null;
            case "getUiSettings":
                return proxy(IUiSettingsDelegate.class, this::uiSettings);
            case "moveCamera":
                LatLng target = (LatLng) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
                return null;
            case "getCameraPosition":
                return camera;
            case "addMarker":
                markers.add((MarkerOptions) args[0]);
                return proxy(zzah.class, MapHost::none);
            case "clear":
                markers.clear();
                return null;
            case "setOnCameraIdleListener":
                idleListener = (zzp) args[0];
                return null;
            case "setOnCameraMoveStartedListener":
                moveStartedListener = (zzv) args[0];
                return null;
            default:
                return unanswered(name);
        }
    }

    private Object uiSettings(String name, Object[] args) {
        if (name.equals("setMyLocationButtonEnabled") || name.equals("setMapToolbarEnabled")) {
            uiSettings.put(name, (Boolean) args[0]);
            return null;
        }
        return unanswered(name);
    }

    private static Object none(String name, Object[] args) {
        return unanswered(name);
    }

    private static Object unanswered(String name) {
        throw new UnsupportedOperationException("map host stand-in: " + name);
    }

    private interface Calls {
        Object answer(String name, Object[] args) throws Exception;
    }

    /** A delegate answering by method name; asBinder and the Object methods answer for every one. */
    private static <T> T proxy(Class<T> type, Calls calls) {
        InvocationHandler handler = (Object self, Method method, Object[] args) -> {
            switch (method.getName()) {
                case "asBinder":
                    return null;
                case "equals":
                    return self == args[0];
                case "hashCode":
                    return System.identityHashCode(self);
                case "toString":
                    return "MapHost " + type.getSimpleName();
                default:
                    return calls.answer(method.getName(), args);
            }
        };
        return type.cast(Proxy.newProxyInstance(MapHost.class.getClassLoader(), new Class<?>[] {type}, handler));
    }
}
