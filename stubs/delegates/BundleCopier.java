package delegates;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.maps.internal.zzcb;

/**
 * Stand-in for the Maps SDK's saved-state bundle helper (obfuscated in the served artifact as
 * maps.internal.zzcb) under the name map.fragment's lifecycle delegates use; it hands each call to the
 * served helper. Only the members the callers use.
 */
public final class BundleCopier {
    private BundleCopier() {
    }

    public static void copy(Bundle from, Bundle to) {
        zzcb.zzb(from, to);
    }

    public static void putParcelable(Bundle bundle, String key, Parcelable value) {
        zzcb.zzc(bundle, key, value);
    }
}
