/*
 * Parcelable request that bundles a LocationRequestInternal with an optional callback, listener,
 * PendingIntent and result callback, plus a tag and a version code. The constructor turns raw
 * IBinder arguments into typed interfaces, and writeToParcel turns them back into binders, so the
 * object can cross a Binder boundary. Each binder is resolved in the usual AIDL way: an in-process
 * object returned by queryLocalInterface is used directly, and otherwise a proxy is built around
 * the binder. Null binders stay as null fields.
 */
package app.ipc;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.binder.RemoteCaller;
import app.connect.ParcelCreator;
import app.location.LocationCallbackProxy;
import app.location.LocationCallbackService;
import app.location.LocationCallbackStub;
import app.location.LocationListenerProxy;
import app.location.LocationListenerService;
import app.location.LocationListenerStub;

import app.strings.codec.text;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationRequestData extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestData> CREATOR = new ParcelCreator(11);
    public final LocationCallbackService locationCallback;
    public final PendingIntent pendingIntent;
    public final LocationListenerService locationListener;
    public final LocationRequestInternal request;
    public final ServiceInterface resultCallback;
    public final String tag;
    public final int versionCode;

    public LocationRequestData(int versionCode, LocationRequestInternal request, IBinder locationCallbackBinder, IBinder locationListenerBinder, PendingIntent pendingIntent, IBinder resultCallbackBinder, String tag) {
        LocationCallbackService callback;
        this.versionCode = versionCode;
        this.request = request;
        // A null binder leaves locationCallback null, and writeToParcel then omits field 3.
        if (locationCallbackBinder != null) {
            int i = LocationCallbackStub.STUB_ID;
            IInterface queryLocalInterface = locationCallbackBinder.queryLocalInterface(text.getDecryptedString("}}{{"));
            // When the binder lives in this process, queryLocalInterface returns the implementing
            // object and no proxy is needed; otherwise the proxy forwards calls across processes.
            if (queryLocalInterface instanceof LocationCallbackService) {
                callback = (LocationCallbackService) queryLocalInterface;
            } else {
                callback = new LocationCallbackProxy(locationCallbackBinder);
            }
        } else {
            callback = null;
        }
        this.locationCallback = callback;
        LocationListenerService listener = null;
        this.pendingIntent = pendingIntent;
        // The listener is resolved the same local-or-proxy way under its own descriptor.
        if (locationListenerBinder != null) {
            IInterface queryLocalInterface2 = locationListenerBinder.queryLocalInterface(text.getDecryptedString("}}{t"));
            if (queryLocalInterface2 instanceof LocationListenerService) {
                listener = (LocationListenerService) queryLocalInterface2;
            } else {
                listener = new LocationListenerProxy(locationListenerBinder);
            }
        }
        this.locationListener = listener;
        ServiceInterface result = null;
        // The result callback follows the same pattern, with ServiceProxy as the remote wrapper.
        if (resultCallbackBinder != null) {
            IInterface queryLocalInterface3 = resultCallbackBinder.queryLocalInterface(text.getDecryptedString("}}{u"));
            result = queryLocalInterface3 instanceof ServiceInterface ? (ServiceInterface) queryLocalInterface3 : new ServiceProxy(resultCallbackBinder);
        }
        this.resultCallback = result;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        IBinder listenerBinder;
        // beginObjectHeader reserves the length header that finishObjectHeader fills in at the
        // end, so every write must sit between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // In the SafeParcel format, values are identified by field id rather than by write order;
        // ids 1 to 6 and 8 are used here, 7 is not written, and whatever reads this parcel depends
        // on these ids staying unchanged.
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, this.request, i, false);
        LocationCallbackService callback = this.locationCallback;
        IBinder resultBinder = null;
        // The callback's binder is read from the remote field of RemoteCaller, while the listener
        // and result callback go through asBinder.
        IBinder binder = callback == null ? null : ((RemoteCaller) callback).remote;
        SafeParcelWriter.writeIBinder(parcel, 3, binder, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, i, false);
        LocationListenerService listener = this.locationListener;
        if (listener == null) {
            listenerBinder = null;
        } else {
            listenerBinder = listener.asBinder();
        }
        SafeParcelWriter.writeIBinder(parcel, 5, listenerBinder, false);
        ServiceInterface result = this.resultCallback;
        if (result != null) {
            resultBinder = result.asBinder();
        }
        SafeParcelWriter.writeIBinder(parcel, 6, resultBinder, false);
        SafeParcelWriter.writeString(parcel, 8, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
