/*
 * Pairs a Boolean result with the task completion source it belongs to.
 */
package app.ipc;

import app.apiclient.StatusCallbackStub;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultHolder extends StatusCallbackStub {
    public final TaskCompletionSource callback;
    public final Object result;

    public ResultHolder(Boolean result, TaskCompletionSource callback) {
        this.result = result;
        this.callback = callback;
    }
}
