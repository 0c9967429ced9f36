package ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Maps SDK's AIDL parcel helpers (internal zzc, obfuscated in the served artifact)
 * under the name map.fragment's lifecycle delegates use: a binder, or a parcelable behind a presence
 * flag. Only the members the callers use.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeStrongBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
