package handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.dispatch.TaskRunner;

/**
 * Stand-in for the R8-merged completion listener of this name; the tree creates only kind 28, made by
 * TaskRunner kind 26 (Firebase's call-a-task helper): when the task that the callable returned
 * completes, its result or exception goes to the TaskCompletionSource that the runner holds.
 */
public final class CompletionHandler implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public CompletionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) ((TaskRunner) this.target).secondary;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
    }
}
