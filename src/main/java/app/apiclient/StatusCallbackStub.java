/*
 * For transaction code 1, reads a typed Status, checks the parcel was fully consumed, and
 * completes the task behind this object's ResultHolder through TaskUtil.setResultOrApiException;
 * other codes return false.
 */
package app.apiclient;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.ipc.ResultHolder;

import binder.BinderStub;
import binder.ParcelHelper;

import security.strings.codec.EncodedStrings;

import com.google.android.gms.common.api.internal.TaskUtil;

public abstract class StatusCallbackStub extends BinderStub {
    public StatusCallbackStub() {
        super(EncodedStrings.getDecryptedString("t}u~"), 0);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                ParcelHelper.checkConsumed(data);
                // Every concrete subclass must also be a ResultHolder, or this cast throws
                // ClassCastException.
                ResultHolder registration = (ResultHolder) this;
                TaskUtil.setResultOrApiException(status, registration.result, registration.callback);
                return true;
            default:
                return false;
        }
    }
}
