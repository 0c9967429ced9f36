/*
 * Receives a LocationSettingsResult over Binder and completes the stored task with it.
 */
package app.ipc;

import android.os.Parcel;

import app.binder.BinderStub;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.strings.codec.text;

import com.google.android.gms.common.api.internal.TaskUtil;

public final class LocationResultStub extends BinderStub {
    public final TaskCompletionSource callback;

    public LocationResultStub(TaskCompletionSource callback) {
        super(text.getDecryptedString("}}{|"), 2);
        this.callback = callback;
    }

    @Override // BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled; returning false leaves other codes to the caller of
        // dispatchTransaction.
        if (i != 1) {
            return false;
        }
        LocationSettingsResult result = (LocationSettingsResult) ConnectionFailedListener.createFromParcel(parcel, LocationSettingsResult.CREATOR);
        // Rejects any bytes left in the parcel after the result.
        ConnectionFailedListener.enforceNoDataAvail(parcel);
        // A successful status completes the task with a LocationSettingsResponse that wraps the
        // result; any other status fails the task with an ApiException.
        TaskUtil.setResultOrApiException(result.getStatus(), new LocationSettingsResponse(result), this.callback);
        return true;
    }
}
