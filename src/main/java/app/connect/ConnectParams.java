package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableBase;
import utils.AppUtils;

/**
 * Parcelable connection parameters written as tagged fields 1 to 6.
 */
public final class ConnectParams extends ParcelableBase {
    public final ConnectionParams descriptor;
    public final boolean allowCache;
    public final boolean allowRetry;
    public final int[] dataIds;
    public final int version;
    public final int[] extraIds;
    public static final Parcelable.Creator<ConnectParams> CREATOR;

    static {
        CREATOR = new ParcelCreator(2);
    }

    public ConnectParams(ConnectionParams descriptor, boolean allowCache, boolean allowRetry, int[] dataIds, int version, int[] extraIds) {
        this.descriptor = descriptor;
        this.allowCache = allowCache;
        this.allowRetry = allowRetry;
        this.dataIds = dataIds;
        this.version = version;
        this.extraIds = extraIds;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = AppUtils.beginHeader(parcel, 20293);
        AppUtils.writeParcelable(parcel, 1, this.descriptor, flags);
        AppUtils.writeBoolean(parcel, 2, this.allowCache);
        AppUtils.writeBoolean(parcel, 3, this.allowRetry);
        // A null array is skipped entirely, with no tag written. An empty array still writes tag
        // 4, so the two are written differently.
        if(this.dataIds != null) {
            int dataHeader = AppUtils.beginHeader(parcel, 4);
            parcel.writeIntArray(this.dataIds);
            AppUtils.finishHeader(parcel, dataHeader);
        }
        // The version goes under tag 5, between the two optional arrays.
        AppUtils.writeInt(parcel, 5, this.version);
        if(this.extraIds != null) {
            int extraHeader = AppUtils.beginHeader(parcel, 6);
            parcel.writeIntArray(this.extraIds);
            AppUtils.finishHeader(parcel, extraHeader);
        }
        AppUtils.finishHeader(parcel, header);
    }
}
