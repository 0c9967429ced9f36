/*
 * Binder receiver for callbacks from the sign-in service. Each known transaction code reads its
 * parcelables in a fixed order, then checks that the parcel was fully consumed. Only code 8 acts
 * on its payload: it posts the ConnectRequest to the SignInHelper's handler as TaskRunner index 7,
 * the same route SignInClient takes after a failed call. The other known codes read their data and
 * drop it.
 */
package app.signin;

import android.os.Parcel;

import app.apiclient.SignInHelper;
import app.dispatch.TaskRunner;
import app.playservices.Status2;
import app.remote.ParcelHelper;
import app.remote.RemoteStub;
import app.strings.codec.text;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInStub extends RemoteStub implements ConnectionFailedCallbacks {
    public SignInStub() {
        super(text.getDecryptedString("{zz\u007f"), 0);
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        // Read order must match the sender's write order, or the values decode wrongly.
        // checkFullyRead then verifies that nothing is left unread.
        switch (code) {
            case 3:
                ParcelHelper.readParcelable(in, Status2.CREATOR);
                ParcelHelper.readParcelable(in, SignInResult.CREATOR);
                ParcelHelper.checkFullyRead(in);
                break;
            case 4:
                ParcelHelper.readParcelable(in, Status.CREATOR);
                ParcelHelper.checkFullyRead(in);
                break;
            case 6:
                ParcelHelper.readParcelable(in, Status.CREATOR);
                ParcelHelper.checkFullyRead(in);
                break;
            case 7:
                ParcelHelper.readParcelable(in, Status.CREATOR);
                ParcelHelper.readParcelable(in, GoogleSignInAccount.CREATOR);
                ParcelHelper.checkFullyRead(in);
                break;
            case 8: {
                ConnectRequest request = (ConnectRequest) ParcelHelper.readParcelable(in, ConnectRequest.CREATOR);
                ParcelHelper.checkFullyRead(in);
                // This stub must also be a SignInHelper. The request is posted to its
                // handler, so handling runs on that handler's thread rather than the binder
                // thread.
                SignInHelper coordinator = (SignInHelper) this;
                TaskRunner runner = new TaskRunner(coordinator, request, 7);
                coordinator.handler.post(runner);
                break;
            }
            case 9:
                ParcelHelper.readParcelable(in, AccountListResult.CREATOR);
                ParcelHelper.checkFullyRead(in);
                break;
            // Unknown codes return false without writing a reply.
            default:
                return false;
        }
        // Every handled code replies with a no-exception marker, so the sender's readException
        // returns normally.
        out.writeNoException();
        return true;
    }
}
