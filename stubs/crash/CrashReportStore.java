package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for firebase-crashlytics' controller (not on the class path): its background worker, which runs tasks one at a time. */
public class CrashReportStore {
    public final Worker backgroundWorker = new Worker();

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public Task submit(Callable callable) {
            return Tasks.call(executor, callable);
        }
    }
}
