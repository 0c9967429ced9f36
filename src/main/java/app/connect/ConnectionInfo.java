/*
 * Immutable value of nine fields (two times, two strings and five ints) sent across processes in
 * the SafeParcel format. writeToParcel opens a header, writes each field under a fixed numeric id
 * and closes the header, which records the object's length. Its CREATOR, built as a_2 with 26,
 * reads it back.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectionInfo extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ConnectionInfo> CREATOR;
    public final int version;
    public final int majorVersion;
    public final int minorVersion;
    public final long startTime;
    public final long endTime;
    public final String name;
    public final String description;
    public final int priority;
    public final int status;
    
    static {
        CREATOR = new android.support.v4.media.a_2(26);
    }
    
    public ConnectionInfo(final int version, final int majorVersion, final int minorVersion, final long startTime, final long endTime, final String name, final String description, final int priority, final int status) {
        this.version = version;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.description = description;
        this.priority = priority;
        this.status = status;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // finishObjectHeader needs the returned position to back-fill the total length once all
        // fields are written.
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.majorVersion);
        SafeParcelWriter.writeInt(parcel, 3, this.minorVersion);
        SafeParcelWriter.writeLong(parcel, 4, this.startTime);
        SafeParcelWriter.writeLong(parcel, 5, this.endTime);
        // With the last argument false, a null name or description is left out of the parcel
        // instead of being written as a null entry.
        SafeParcelWriter.writeString(parcel, 6, this.name, false);
        SafeParcelWriter.writeString(parcel, 7, this.description, false);
        SafeParcelWriter.writeInt(parcel, 8, this.priority);
        // The reader matches fields by ids 1 to 9, so changing an id breaks reading parcels
        // written with the old one.
        SafeParcelWriter.writeInt(parcel, 9, this.status);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
