package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.connect.SignInRequest;
import app.creator.CreatorFactory;
import app.parcel.ParcelableBase;
import app.util.AppUtils;

public final class ResolveResult extends ParcelableBase {
    public static final Parcelable.Creator<ResolveResult> CREATOR = new CreatorFactory(14);
    public final SignInRequest status;
    public final int version;

    public ResolveResult(int version2, SignInRequest status2) {
        this.version = version2;
        this.status = status2;
    }

    /**
     * Field 1 is the version and field 2 the nested SignInRequest, which is written with the
     * caller's flags.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginHeader = AppUtils.beginHeader(out, 20293);
        AppUtils.writeInt(out, 1, this.version);
        AppUtils.writeParcelable(out, 2, this.status, flags);
        AppUtils.finishHeader(out, beginHeader);
    }
}
