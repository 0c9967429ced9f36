package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * Stand-in for play-services-tasks' executor holder (TaskExecutors' package-private part), as
 * TaskRunner kind 26 reads it: the default executor of listener calls (the main thread,
 * TaskExecutors.MAIN_THREAD).
 */
public final class ExecutorHolder {
    public static final Executor defaultExecutor = TaskExecutors.MAIN_THREAD;

    private ExecutorHolder() {
    }
}
