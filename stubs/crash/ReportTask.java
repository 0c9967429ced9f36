package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for firebase-crashlytics' await helper (not on the class path): waits for the task. */
public final class ReportTask {
    public static Object await(Task task) throws Exception {
        return Tasks.await(task);
    }
}
