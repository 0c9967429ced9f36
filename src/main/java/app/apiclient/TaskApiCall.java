/*
 * Base for operations that complete a Task: runFor calls the subclass's doExecute and turns any
 * failure into an exception on the completer.
 */
package app.apiclient;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall extends ApiOperation {
    public final TaskCompletionSource completer;

    public TaskApiCall(int requestId, TaskCompletionSource c) {
        super(requestId);
        this.completer = c;
    }

    @Override
    public final void failWithStatus(Status status) {
        // A Status failure reaches the task wrapped in an ApiException, so callers can read the
        // status from it.
        ApiException exception = new ApiException(status);
        this.completer.setException(exception);
    }

    @Override
    public final void failWithException(RuntimeException exception) {
        this.completer.setException(exception);
    }

    /**
     * A DeadObjectException fails the task with a derived status and is rethrown so the caller can
     * react to the dead binder. Other RemoteExceptions only fail the task, and a RuntimeException
     * is set on the task unchanged.
     */
    @Override
    public final void runFor(ConnectionManager clientConnectionManager) throws DeadObjectException {
        try {
            doExecute(clientConnectionManager);
        } catch (DeadObjectException e) {
            failWithStatus(ApiOperation.statusFromException(e));
            throw e;
        } catch (RemoteException e) {
            failWithStatus(ApiOperation.statusFromException(e));
        } catch (RuntimeException e) {
            failWithException(e);
        }
    }

    public abstract void doExecute(ConnectionManager manager) throws RemoteException;
}
