/*
 * Receives a Status and a Location over Binder and completes the stored task with the location.
 */
package app.ipc;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.binder.BinderStub;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.strings.codec.text;

import com.google.android.gms.common.api.internal.TaskUtil;

public final class LocationStatusStub extends BinderStub {
    public final TaskCompletionSource callback;

    public LocationStatusStub(TaskCompletionSource callback) {
        super(text.getDecryptedString("}}zu"), 2);
        this.callback = callback;
    }

    @Override // BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // Status is read before Location, and this order must match the order the sender wrote
        // them in, or the parcel is read wrongly.
        Status status = (Status) ConnectionFailedListener.createFromParcel(parcel, Status.CREATOR);
        Location location = (Location) ConnectionFailedListener.createFromParcel(parcel, Location.CREATOR);
        ConnectionFailedListener.enforceNoDataAvail(parcel);
        // A successful status completes the task with the location; a failed status fails it with
        // an ApiException.
        TaskUtil.setResultOrApiException(status, location, this.callback);
        return true;
    }
}
