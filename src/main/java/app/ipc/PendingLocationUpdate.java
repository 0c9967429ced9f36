/*
 * Parcelable record carrying raw callback and listener binders, a PendingIntent, a package name
 * and a tag, under a version code. Unlike LocationRequestData, it stores the binders as given
 * without resolving them to interfaces, and writeToParcel writes each field under ids 1 to 6
 * between the object header calls.
 */
package app.ipc;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.connect.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PendingLocationUpdate extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingLocationUpdate> CREATOR = new ParcelCreator(9);
    public final IBinder callbackBinder;
    public final IBinder listenerBinder;
    public final PendingIntent pendingIntent;
    public final String packageName; // changed to null on android 30+
    public final String tag;
    public final int versionCode;

    public PendingLocationUpdate(int versionCode, IBinder callbackBinder, IBinder listenerBinder, PendingIntent pendingIntent, String packageName, String tag) {
        this.versionCode = versionCode;
        this.callbackBinder = callbackBinder;
        this.listenerBinder = listenerBinder;
        this.pendingIntent = pendingIntent;
        // As a result, field 5 is left out of the parcel on those versions whatever argument is
        // passed.
        this.packageName = Build.VERSION.SDK_INT >= 30 ? null : packageName;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // With the last argument false, a null value omits the field from the parcel instead of
        // writing a null marker.
        SafeParcelWriter.writeIBinder(parcel, 2, this.callbackBinder, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.listenerBinder, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, i, false);
        SafeParcelWriter.writeString(parcel, 5, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 6, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
