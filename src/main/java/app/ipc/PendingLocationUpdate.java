package app.ipc;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.connect.ParcelCreator;

import app.util.AppUtils;

/**
 * Parcelable carrying callback and listener binders, a pending intent and caller identifiers under
 * field ids 1–6.
 */
public final class PendingLocationUpdate extends app.parcel.ParcelableBase {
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
        // Whatever the caller passes is discarded from API 30 on.
        this.packageName = Build.VERSION.SDK_INT >= 30 ? null : packageName;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids must stay fixed for the reading side. On API 30 and above, id 5 always carries
        // null.
        int header = AppUtils.beginHeader(parcel, 20293);
        AppUtils.writeInt(parcel, 1, this.versionCode);
        AppUtils.writeBinder(parcel, 2, this.callbackBinder);
        AppUtils.writeBinder(parcel, 3, this.listenerBinder);
        AppUtils.writeParcelable(parcel, 4, this.pendingIntent, i);
        AppUtils.writeString(parcel, 5, this.packageName);
        AppUtils.writeString(parcel, 6, this.tag);
        AppUtils.finishHeader(parcel, header);
    }
}
