package parcelutil;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Stand-in for the Play Services AIDL parcel helpers (internal zzc classes, obfuscated in the served
 * artifacts) under the name its callers use. Only the members the callers use.
 */
public final class ParcelWriter {

    private ParcelWriter() {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

}
