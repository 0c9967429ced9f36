package app.bridge;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.internal.zzcc;

import delegates.MapDelegate;

/**
 * Stand-in for the Maps SDK's creator loader (obfuscated in the served artifact as maps.internal.zzcc)
 * under the name map.fragment's creators use: the served loader checks Play services and loads the maps
 * module (throwing GooglePlayServicesNotAvailableException when it can't, as on this host); the creator
 * it returns is handed on in the proxy those callers use. Only the members the callers use.
 */
public final class CreatorLoader {
    private CreatorLoader() {
    }

    public static MapDelegate getCreator(Context context) throws GooglePlayServicesNotAvailableException {
        return new MapDelegate(zzcc.zza(context, null));
    }
}
