/*
 * Pairs a task completion source with one payload, and kind records which constructor filled value
 * so a reader knows what to cast it to.
 */
package app.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallbackHolder extends ServiceStub {
    /**
     * Holds 0 when value is a Boolean and 1 when it is a ListenerRegistration.
     */
    public final int kind;
    public final Object value;
    public final TaskCompletionSource callback;

    public CallbackHolder(Boolean value, TaskCompletionSource callback) {
        this.kind = 0;
        this.value = value;
        this.callback = callback;
    }

    public CallbackHolder(TaskCompletionSource callback, ListenerRegistration value) {
        this.kind = 1;
        this.callback = callback;
        this.value = value;
    }
}
