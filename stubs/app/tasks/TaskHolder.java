package app.tasks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for play-services-base's internal holder of a client's unfinished calls (obfuscated in the
 * served artifact), as the copied GoogleApiManager in app/apiclient uses it: task completion sources
 * mapped to whether they should fail when the connection is lost, and deliver(), which fails them.
 */
public final class TaskHolder {
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map pendingTasks = Collections.synchronizedMap(new WeakHashMap());
    public final Map pendingCompletions = this.pendingTasks;
    public final int kind;

    public TaskHolder(int kind) {
        this.kind = kind;
    }

    public final void deliver(boolean all, Status status) {
        HashMap tasks;
        synchronized (this.pendingTasks) {
            tasks = new HashMap(this.pendingTasks);
        }
        for (Object o : tasks.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
