/*
 * Five-field SafeParcel value (a version, two flags and a minimum and maximum version) written
 * under ids 1 to 5 and read back by the ParcelCreator built with 0.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectionParams extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ConnectionParams> CREATOR;
    public final int version;
    public final boolean enabled;
    public final boolean verified;
    public final int minVersion;
    public final int maxVersion;
    
    static {
        CREATOR = new ParcelCreator(0);
    }
    
    public ConnectionParams(final int version, final boolean enabled, final boolean verified, final int minVersion, final int maxVersion) {
        this.version = version;
        this.enabled = enabled;
        this.verified = verified;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // finishObjectHeader uses the header position returned here to record the object's length
        // after ids 1 to 5 are written. The reader matches fields by these ids, not by order.
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeBoolean(parcel, 2, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 3, this.verified);
        SafeParcelWriter.writeInt(parcel, 4, this.minVersion);
        SafeParcelWriter.writeInt(parcel, 5, this.maxVersion);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
