package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.GetServiceRequest;
import app.creator.CreatorFactory;
import app.parcel.ParcelableBase;
import app.util.AppUtils;

/**
 * Parcelable result: field 1 version, field 2 status code, field 3 intent.
 */
public final class SignInResult extends ParcelableBase implements GetServiceRequest {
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
        // Field ids must stay stable, since the receiving side matches fields by id.
        int beginHeader = AppUtils.beginHeader(out, 20293);
        AppUtils.writeInt(out, 1, this.version);
        AppUtils.writeInt(out, 2, this.statusCode);
        AppUtils.writeParcelable(out, 3, this.data, flags);
        AppUtils.finishHeader(out, beginHeader);
    }
}
