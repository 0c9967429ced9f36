/*
 * Parcelable pairing a version with a SignInRequest, written as int field 1 and nested parcelable
 * field 2. The object header is opened before them and finished after them to record the length.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.connect.SignInRequest;
import app.creator.CreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResolveResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveResult> CREATOR = new CreatorFactory(14);
    public final SignInRequest status;
    public final int version;

    public ResolveResult(int version2, SignInRequest status2) {
        this.version = version2;
        this.status = status2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        // A null status leaves field 2 out, since writeNull is false.
        SafeParcelWriter.writeParcelable(out, 2, this.status, flags, false);
        SafeParcelWriter.finishObjectHeader(out, beginHeader);
    }
}
