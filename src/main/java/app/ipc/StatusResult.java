/*
 * Parcelable wrapper carrying one Status across binder calls. writeToParcel emits the status as
 * safe-parcel field 1, and CREATOR, a ParcelCreator built with 13, reads it back, as ServiceStub
 * does for transaction code 1.
 */
package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.connect.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.result.StatusHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResult extends AbstractSafeParcelable implements StatusHolder {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelCreator(13);
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start position is kept so that finishObjectHeader can go back and write the
        // object's total size.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false for writeNull means a null status is left out rather than written as an
        // explicit null.
        SafeParcelWriter.writeParcelable(parcel, 1, status, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
