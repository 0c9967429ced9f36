package ipc;

import android.os.Parcel;

/**
 * Stand-in for the Play Services AIDL parcel helpers (internal zzc classes, obfuscated in the served
 * artifacts) under the name its callers use. Only the members the callers use.
 */
public final class BinderCodec {

    private BinderCodec() {
    }

    public static final int INIT = 0;

}
