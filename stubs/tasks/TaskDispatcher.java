package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for a Firebase Crashlytics task dispatcher (not served here): runs a callable on an executor. */
public final class TaskDispatcher {
    public Task dispatch(Executor executor, Callable callable) {
        return Tasks.call(executor, callable);
    }
}
