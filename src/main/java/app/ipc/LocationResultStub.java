package app.ipc;

import android.os.Parcel;

import app.binder.BinderStub;
import app.location.ResultParcel;
import app.location.ResultResponse;
import app.tasks.CompletionCallback;

import app.strings.codec.text;

import app.util.AppUtils;

public final class LocationResultStub extends BinderStub {
    public final CompletionCallback callback;

    public LocationResultStub(CompletionCallback callback) {
        super(text.getDecryptedString("}}{|"), 2);
        this.callback = callback;
    }

    @Override // BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled.
        if (i != 1) {
            return false;
        }
        // One parcelable carries both parts: its status is passed on separately, next to a
        // response that wraps the whole parcel.
        ResultParcel result = (ResultParcel) ConnectionFailedListener.createFromParcel(parcel, ResultParcel.CREATOR);
        ConnectionFailedListener.enforceNoDataAvail(parcel);
        AppUtils.setResult(result.status, new ResultResponse(result), this.callback);
        return true;
    }
}
