package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for ParcelCreator, an R8-merged Parcelable.Creator that served the copied Play Services
 * parcelables by index (in the served libraries each class carries its own CREATOR). The merged bodies
 * are not in the tree, so this one only keeps the index: reading one of these parcelables back fails.
 * writeRequest / writeToParcel write a GetServiceRequest in the served field numbering.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int index;

    public ParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("ParcelCreator " + this.index);
    }

    @Override
    public Object[] newArray(int size) {
        throw new UnsupportedOperationException("ParcelCreator " + this.index);
    }

    public static void writeRequest(GetServiceRequest request, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeInt(parcel, 2, request.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, request.extraFlags);
        SafeParcelWriter.writeString(parcel, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, request.serviceBinder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, request.requiredFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.optionalFeatures, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, request.useAuthenticator);
        SafeParcelWriter.writeInt(parcel, 13, request.callingFlags);
        SafeParcelWriter.writeBoolean(parcel, 14, request.hasFlag);
        SafeParcelWriter.writeString(parcel, 15, request.callingAppId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public static void writeToParcel(GetServiceRequest request, Parcel parcel, int flags) {
        writeRequest(request, parcel, flags);
    }
}
