/*
 * Builds a LocationRequest from a base request plus a set of extra options and wraps the result
 * for parceling. The constructor copies the base request into a builder, applies each option only
 * when it is set, and stores the built request as the only field. Equality, hashing, text form and
 * parceling all delegate to that one request.
 */
package app.ipc;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;

import app.connect.IntStringPair;
import app.connect.ParcelCreator;
import app.platform.WorkSourceUtil;

import com.google.android.gms.location.LocationRequest;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import app.strings.codec.text;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class LocationRequestInternal extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new ParcelCreator(10);
    public final LocationRequest locationRequest;

    public LocationRequestInternal(LocationRequest locationRequest, ArrayList list, boolean coarseGranularity, boolean neverThrottle, String moduleId, boolean bypass, boolean waitForAccurateLocation, String fallbackModuleId, long maxUpdateAgeMillis) {
        LocationRequest.Builder builder = new LocationRequest.Builder(locationRequest);
        // A null list leaves the work source untouched; an empty list passes null to zzd, and a
        // non-empty list passes a newly built WorkSource.
        if (list != null) {
            WorkSource workSource = null;
            if (!list.isEmpty()) {
                workSource = new WorkSource();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    IntStringPair pair = (IntStringPair) it.next();
                    int uid = pair.id;
                    String name = pair.name;
                    // Entries are added through reflected WorkSource methods: the uid-and-name
                    // variant when it is available, otherwise the uid-only variant; when neither
                    // was found, each entry is skipped.
                    Method method = WorkSourceUtil.addUidAndNameMethod;
                    String tag = text.getDecryptedString("}}{y");
                    String message = text.getDecryptedString("}}{x");
                    if (method != null) {
                        // A missing name is replaced by a fixed decoded default before the
                        // reflective call.
                        if (name == null) {
                            name = text.getDecryptedString("x~");
                        }
                        try {
                            method.invoke(workSource, uid, name);
                        } catch (Exception wtf) {
                            Log.wtf(tag, message, wtf);
                        }
                    } else {
                        method = WorkSourceUtil.addUidMethod;
                        if (method != null) {
                            try {
                                method.invoke(workSource, uid);
                            } catch (Exception wtf2) {
                                Log.wtf(tag, message, wtf2);
                            }
                        }
                    }
                }
            }
            builder.zzd(workSource);
        }
        if (coarseGranularity) {
            builder.setGranularity(1);
        }
        if (neverThrottle) {
            builder.zzc(2);
        }
        // moduleId takes priority and the fallback applies only when moduleId is null; on API 30
        // and above neither is set, so a non-null moduleId there also keeps the fallback out.
        if (moduleId != null) {
            if (Build.VERSION.SDK_INT < 30) {
                builder.zzb(moduleId);
            }
        } else if (fallbackModuleId != null && Build.VERSION.SDK_INT < 30) {
            builder.zzb(fallbackModuleId);
        }
        if (bypass) {
            builder.zza(true);
        }
        if (waitForAccurateLocation) {
            builder.setWaitForAccurateLocation(true);
        }
        // Long.MAX_VALUE leaves the builder's value unchanged; any other value must be -1 or
        // non-negative, so -5 fails checkArgument with IllegalArgumentException while -1 and 0
        // pass.
        if (maxUpdateAgeMillis != Long.MAX_VALUE) {
            boolean frozen = true;
            if (!(maxUpdateAgeMillis == -1 || maxUpdateAgeMillis >= 0)) {
                frozen = false;
            }
            Preconditions.checkArgument(frozen, text.getDecryptedString("}}{z"));
            builder.setMaxUpdateAgeMillis(maxUpdateAgeMillis);
        }
        this.locationRequest = builder.build();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Only the wrapped request is compared, so two instances built from different option sets
        // are equal when they produce equal requests.
        if (!(obj instanceof LocationRequestInternal)) {
            return false;
        }
        return Objects.equal(this.locationRequest, ((LocationRequestInternal) obj).locationRequest);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.locationRequest.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.locationRequest.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.locationRequest, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
