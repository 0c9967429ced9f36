/*
 * Reply parcel for a service request, carrying extras, a feature array, a version code and
 * ConnectParams. It is written in SafeParcel form under ids 1 to 4 and read back by the
 * ParcelCreator built with 1.
 */
package app.connect;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.playservices.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetServiceResponse extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<GetServiceResponse> CREATOR;
    public final Bundle extras;
    public final Feature[] features;
    public final int versionCode;
    public final ConnectParams connectionInfo;
    
    static {
        CREATOR = new ParcelCreator(1);
    }
    
    public GetServiceResponse(final Bundle extras, final Feature[] features, final int versionCode, final ConnectParams connectionInfo) {
        this.extras = extras;
        this.features = features;
        this.versionCode = versionCode;
        this.connectionInfo = connectionInfo;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        // The parcel flags n are passed on to the nested feature array and to ConnectParams, so
        // these are written with the same flags. With the last argument false, a null value is
        // left out.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.features, n, false);
        SafeParcelWriter.writeInt(parcel, 3, this.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 4, this.connectionInfo, n, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
