package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection.GetServiceRequest;
import app.creator.CreatorFactory;
import app.parcel.ParcelableBase;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class AccountListResult extends ParcelableBase implements GetServiceRequest {
    public static final Parcelable.Creator<AccountListResult> CREATOR = new CreatorFactory(13);
    public final List accounts;
    public final String token;

    public AccountListResult(String token2, ArrayList accounts2) {
        this.accounts = accounts2;
        this.token = token2;
    }

    /**
     * Field 1 is written only for a non-null list, so null omits it entirely while an empty list
     * is written as present but empty.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginHeader = AppUtils.beginHeader(out, 20293);
        List list = accounts;
        if (list != null) {
            int beginHeader2 = AppUtils.beginHeader(out, 1);
            out.writeStringList(list);
            AppUtils.finishHeader(out, beginHeader2);
        }
        // Token is field 2.
        AppUtils.writeString(out, 2, token);
        AppUtils.finishHeader(out, beginHeader);
    }
}
