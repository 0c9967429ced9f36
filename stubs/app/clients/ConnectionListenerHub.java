package app.clients;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.tasks.TaskHolder;

/**
 * Stand-in for the R8-merged listener class of this name; the tree creates only kind 1, play-services-
 * base's listener that drops a finished call from its TaskHolder.
 */
public final class ConnectionListenerHub implements OnCompleteListener {
    public final TaskHolder holder;
    public final int kind;
    public final Object source;

    public ConnectionListenerHub(TaskHolder holder, int kind, Object source) {
        this.holder = holder;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        this.holder.pendingCompletions.remove(this.source);
    }
}
