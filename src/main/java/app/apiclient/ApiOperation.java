/*
 * Base type for a queued API call. A ConnectionManager checks getRequiredFeatures and
 * isAvailableFor, binds the call with completeWith, then runs it with runFor. Any failure reaches
 * it as either a Status or a RuntimeException.
 */
package app.apiclient;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.playservices.Feature;
import app.strings.text;
import app.tasks.TaskHolder;

public abstract class ApiOperation {
    public final int featureId;

    public ApiOperation(int i) {
        this.featureId = i;
    }

    /**
     * Builds status code 19 from the exception's simple class name, a fixed separator and its
     * localized message.
     */
    public static Status statusFromException(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + text.getDecryptedString("\u007f|") + e.getLocalizedMessage());
    }

    /**
     * The flag passed in is whether the connected client requires an account.
     */
    public abstract void completeWith(TaskHolder collector, boolean z);

    public abstract void failWithException(RuntimeException runtimeException);

    public abstract void failWithStatus(Status status);

    public abstract Feature[] getRequiredFeatures(ConnectionManager c);

    public abstract boolean isAvailableFor(ConnectionManager c);

    public abstract void runFor(ConnectionManager c) throws DeadObjectException;
}
