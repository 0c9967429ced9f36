/*
 * Parcelable request carrying a version, a Status2 and an AccountResolution as SafeParcel fields 1
 * to 3. SignInClient builds one with version 1 and status code 8 when its remote call fails.
 * SignInStub reads one for transaction 8. Both hand it to a TaskRunner.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.connect.AccountResolution;
import app.creator.CreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.playservices.Status2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectRequest extends AbstractSafeParcelable {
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
        int beginHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeParcelable(out, 2, this.account, flags, false);
        // options may be null, as SignInClient passes it. Because writeNull is false, field 3 is
        // then omitted.
        SafeParcelWriter.writeParcelable(out, 3, this.options, flags, false);
        SafeParcelWriter.finishObjectHeader(out, beginHeader);
    }
}
