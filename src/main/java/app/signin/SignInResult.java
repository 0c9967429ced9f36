/*
 * Parcelable result holding a version, a status code and an optional Intent as SafeParcel fields 1
 * to 3. SignInStub reads one after a Status2 for transaction code 3 and then discards it.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.GetServiceRequest;
import app.creator.CreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInResult extends AbstractSafeParcelable implements GetServiceRequest {
    public static final Parcelable.Creator<SignInResult> CREATOR = new CreatorFactory(12);
    public final Intent data;
    public final int statusCode;
    public final int version;

    public SignInResult(int version2, int statusCode2, Intent data2) {
        this.version = version2;
        this.statusCode = statusCode2;
        this.data = data2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeInt(out, 2, this.statusCode);
        // The Intent is nested using the caller's flags. A null Intent leaves field 3 out, because
        // writeNull is false.
        SafeParcelWriter.writeParcelable(out, 3, this.data, flags, false);
        SafeParcelWriter.finishObjectHeader(out, beginHeader);
    }
}
