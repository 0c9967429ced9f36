/*
 * API operation that runs a built TaskBuilder's RemoteCall on the connected client and settles a
 * TaskCompletionSource with the outcome. Availability and required features are read straight from
 * the builder. Failures map onto the task: a Status becomes ApiException, or
 * ResolvableApiException when it carries a resolution; a RuntimeException is set as is; a non-dead
 * RemoteException is converted to a status first. completeWith records the completer in the
 * holder's pendingCompletions and listens for the task's completion on the main thread.
 */
package app.apiclient;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.util.Map;

import app.tasks.TaskHolder;
import app.clients.ConnectionListenerHub;
import app.playservices.Feature;
import app.strings.StringDecryptor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

public final class TaskApiCall2 extends ApiOperation {
    public final TaskCompletionSource completer;
    public final TaskBuilder holder;
    public final com.google.crypto.tink.shaded.protobuf.i_2 listenerKey;

    public TaskApiCall2(int i10, TaskBuilder holder, TaskCompletionSource completer, com.google.crypto.tink.shaded.protobuf.i_2 listenerKey) {
        super(i10);
        this.completer = completer;
        this.holder = holder;
        this.listenerKey = listenerKey;
        // Operation type 2 with an active builder is rejected here with IllegalArgumentException.
        if (i10 == 2 && holder.active) {
            throw new IllegalArgumentException(StringDecryptor.getDecryptedString("t}ux"));
        }
    }

    @Override
    public final boolean isAvailableFor(ConnectionManager connectionManager) {
        return this.holder.active;
    }

    @Override
    public final Feature[] getRequiredFeatures(ConnectionManager connectionManager) {
        // For a built (mode 1) builder, owner is the Feature[] given to build, which may be null.
        return (Feature[]) this.holder.owner;
    }

    @Override
    public final void failWithStatus(Status status) {
        // Throws NullPointerException if listenerKey is null, before the task is failed.
        this.listenerKey.getClass();
        boolean z10 = status.getResolution() != null;
        // Example: a status holding a PendingIntent yields ResolvableApiException; one without a
        // resolution yields plain ApiException.
        ApiException apiExceptionA = z10 ? new ResolvableApiException(status) : new ApiException(status);
        this.completer.setException(apiExceptionA);
    }

    @Override
    public final void failWithException(RuntimeException runtimeException) {
        this.completer.setException(runtimeException);
    }

    @Override
    public final void runFor(ConnectionManager connectionManager) {
        TaskCompletionSource completionCallback = this.completer;
        try {
            this.holder.invokeRemote(connectionManager.client, completionCallback);
        } catch (RuntimeException e11) {
            // Runtime failures of the remote call fail the task instead of propagating.
            completionCallback.setException(e11);
        } catch (Exception e10) {
            // Remote failures arrive undeclared; a dead binder is passed on unchanged.
            if (e10 instanceof RemoteException && !(e10 instanceof DeadObjectException)) {
                // The RemoteException is turned into a Status, so the task fails with an
                // ApiException like any other status failure.
                failWithStatus(ApiOperation.statusFromException((RemoteException) e10));
                return;
            }
            // Any other checked exception leaves runFor unwrapped through rethrow, for the caller
            // to handle.
            throw TaskApiCall2.<RuntimeException>rethrow(e10);
        }
    }

    @Override
    public final void completeWith(TaskHolder taskHolder, boolean z10) {
        Map map = taskHolder.pendingCompletions;
        Boolean boolValueOf = Boolean.valueOf(z10);
        TaskCompletionSource completionCallback = this.completer;
        // The completer is stored with its flag before the listener is attached, so the entry
        // already exists whenever the completion listener runs.
        map.put(completionCallback, boolValueOf);
        Task asyncResult = completionCallback.getTask();
        ConnectionListenerHub hub = new ConnectionListenerHub(taskHolder, 1, completionCallback);
        asyncResult.getClass();
        // A kind-1 ConnectionListenerHub holding the holder and completer runs on the main thread
        // when the task completes.
        asyncResult.addOnCompleteListener(TaskExecutors.MAIN_THREAD, hub);
    }

    /**
     * Generic throw trick: T is inferred as RuntimeException at the call site, so a checked
     * exception can be thrown without a throws clause; the cast is erased and the original
     * exception object propagates. The return type only lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
