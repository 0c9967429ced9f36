package chain;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import requests.RequestParams;

/**
 * Stand-in for a Firebase Crashlytics internal (not served here): the background worker chain that
 * background.QueryCallable's default kind submits to. This stand-in runs nothing and returns a failed task.
 */
public final class TaskChain {
    public Executor executor;

    public static Task submit(TaskChain chain, RequestParams params) {
        return com.google.android.gms.tasks.Tasks.forException(new UnsupportedOperationException("stand-in"));
    }
}
