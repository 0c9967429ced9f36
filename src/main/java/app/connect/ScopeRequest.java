/*
 * Safe-parcelable request holding a version code, a client version, a request type and an optional
 * Scope array. writeToParcel writes them as fields 1 to 4. ViewLoader builds one with version 1
 * and a null array before sending it to the remote view creator.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ScopeRequest extends AbstractSafeParcelable {
    /**
     * Rebuilds instances from a parcel; it is an a_2 built with 29.
     */
    public static final Parcelable.Creator<ScopeRequest> CREATOR = new android.support.v4.media.a_2(29);

    public final int versionCode;
    public final Scope[] scopes;
    public final int clientVersion;
    public final int requestType;

    /**
     * The parameters follow field id order 1 to 4, while the array comes last and is stored
     * without checks.
     */
    public ScopeRequest(int versionCode, int clientVersion, int requestType, Scope[] scopeArr) {
        this.versionCode = versionCode;
        this.clientVersion = clientVersion;
        this.requestType = requestType;
        this.scopes = scopeArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.clientVersion);
        SafeParcelWriter.writeInt(parcel, 3, this.requestType);
        // With writeNull false, a null scopes array, as ViewLoader passes, leaves field 4 out of
        // the parcel.
        SafeParcelWriter.writeTypedArray(parcel, 4, this.scopes, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
