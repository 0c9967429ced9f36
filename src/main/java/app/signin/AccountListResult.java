/*
 * Parcelable holder of a string list and a token, written in SafeParcel layout with the list as
 * field 1 and the token as field 2. CREATOR comes from the shared factory selected by index 13.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection.GetServiceRequest;
import app.creator.CreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountListResult extends AbstractSafeParcelable implements GetServiceRequest {
    public static final Parcelable.Creator<AccountListResult> CREATOR = new CreatorFactory(13);
    public final List accounts;
    public final String token;

    public AccountListResult(String token2, ArrayList accounts2) {
        this.accounts = accounts2;
        this.token = token2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(out);
        List list = accounts;
        // A null list writes nothing, so a reader finds field 1 absent rather than empty.
        if (list != null) {
            SafeParcelWriter.writeStringList(out, 1, list, false);
        }
        // With writeNull set to false, a null token likewise leaves field 2 out.
        SafeParcelWriter.writeString(out, 2, token, false);
        SafeParcelWriter.finishObjectHeader(out, beginHeader);
    }
}
