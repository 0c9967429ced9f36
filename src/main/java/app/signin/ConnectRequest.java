package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.connect.AccountResolution;
import app.creator.CreatorFactory;
import app.parcel.ParcelableBase;
import app.playservices.Status2;
import app.util.AppUtils;

/**
 * SignInClient builds this with version 1, a status 8 and no resolution when its service call
 * fails.
 */
public final class ConnectRequest extends ParcelableBase {
    public static final Parcelable.Creator<ConnectRequest> CREATOR = new CreatorFactory(15);
    public final Status2 account;
    public final AccountResolution options;
    public final int version;

    public ConnectRequest(int version2, Status2 account2, AccountResolution options2) {
        this.version = version2;
        this.account = account2;
        this.options = options2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields are version 1, account 2, options 3; ids must stay stable for the reader.
        int beginHeader = AppUtils.beginHeader(out, 20293);
        AppUtils.writeInt(out, 1, this.version);
        AppUtils.writeParcelable(out, 2, this.account, flags);
        AppUtils.writeParcelable(out, 3, this.options, flags);
        AppUtils.finishHeader(out, beginHeader);
    }
}
