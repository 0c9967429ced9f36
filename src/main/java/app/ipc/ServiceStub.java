/*
 * Server-side binder stub that dispatches incoming transactions by code. Code 1 reads a
 * StatusResult and settles the holder's callback through TaskUtil, code 2 completes a pending
 * action, and any other code returns false. The stub casts itself to CallbackHolder, so any
 * concrete subclass must also be a CallbackHolder.
 */
package app.ipc;

import android.os.Parcel;

import app.actions.PendingAction;
import app.binder.BinderStub;
import com.google.android.gms.common.api.internal.TaskUtil;
import text.EncodedStrings;

public abstract class ServiceStub extends BinderStub implements ServiceInterface {
    public ServiceStub() {
        super(EncodedStrings.decode("}}{u"), 2);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Codes other than 1 and 2 return false, meaning the transaction was not handled here.
        if (i != 1) {
            if (i != 2) {
                return false;
            } else {
                CallbackHolder callbackHolder = (CallbackHolder)this;
                // kind 0 ignores code 2. Every other kind treats value as a PendingAction and
                // completes it.
                switch (callbackHolder.kind) {
                    case 0:
                        break;
                    default:
                        ((PendingAction) callbackHolder.value).complete();
                        break;
                }
            }
        } else {
            StatusResult statusResult = (StatusResult) ConnectionFailedListener.readTyped(parcel, StatusResult.CREATOR);
            // Reading of the parcel is finished before the status is used.
            ConnectionFailedListener.finishReading(parcel);
            CallbackHolder callbackHolder = (CallbackHolder)this;
            switch (callbackHolder.kind){
                // kind 0 passes value as the task result, while other kinds pass null, along with
                // the received status.
                case 0: TaskUtil.setResultOrApiException(statusResult.status, callbackHolder.value, callbackHolder.callback);
                    break;
                default: TaskUtil.setResultOrApiException(statusResult.status, null, callbackHolder.callback);
                    break;
            }
        }
        return true;
    }
}
