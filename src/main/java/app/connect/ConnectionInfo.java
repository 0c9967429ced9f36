package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;
import app.parcel.AbstractSafeParcelable;

/**
 * Parcelable record written as numbered fields 1 to 9 inside one object header.
 */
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
        // The creator must read back the same field numbers and types that writeToParcel writes.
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
        // The header opened here is closed by finishObjectHeader after the last field, so every
        // field write must sit between the two calls.
        final int header = AppUtils.beginObjectHeader(parcel, 20293);
        // Field numbers are the keys in the parcel, so renumbering or reusing one changes what a
        // reader sees.
        AppUtils.writeInt(parcel, 1, this.version);
        AppUtils.writeInt(parcel, 2, this.majorVersion);
        AppUtils.writeInt(parcel, 3, this.minorVersion);
        // Both times are written as longs, under numbers 4 and 5.
        AppUtils.writeLong(parcel, 4, this.startTime);
        AppUtils.writeLong(parcel, 5, this.endTime);
        AppUtils.writeString(parcel, 6, this.name);
        AppUtils.writeString(parcel, 7, this.description);
        AppUtils.writeInt(parcel, 8, this.priority);
        AppUtils.writeInt(parcel, 9, this.status);
        AppUtils.finishObjectHeader(parcel, header);
    }
}
