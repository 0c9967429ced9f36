/*
 * Parcels connection parameters in the safe-parcel layout, each field under its own numeric id
 * from 1 to 6.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectParams extends AbstractSafeParcelable {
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
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument leaves a null descriptor out instead of writing a null marker.
        SafeParcelWriter.writeParcelable(parcel, 1, this.descriptor, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.allowCache);
        SafeParcelWriter.writeBoolean(parcel, 3, this.allowRetry);
        // A null array is skipped entirely, so a reader sees id 4 or 6 as absent rather than
        // empty.
        if(this.dataIds != null) {
            SafeParcelWriter.writeIntArray(parcel, 4, this.dataIds, false);
        }
        SafeParcelWriter.writeInt(parcel, 5, this.version);
        if(this.extraIds != null) {
            SafeParcelWriter.writeIntArray(parcel, 6, this.extraIds, false);
        }
        // Closes the object opened by beginObjectHeader, using the position it returned, so every
        // field must be written between the two calls.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
