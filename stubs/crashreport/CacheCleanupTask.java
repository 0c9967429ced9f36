package crashreport;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for a Firebase Crashlytics internal (not served here): the task that clears stored crash reports, as
 * background.QueryCallable kind 7 uses it. Only the members that caller uses.
 */
public final class CacheCleanupTask implements Callable {
    public Object store;
    public Object dispatcher;
    public final Callable callable;
    public final int kind;
    public final Executor executor;

    public CacheCleanupTask(Callable callable, int kind, Executor executor) {
        this.callable = callable;
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public Object call() throws Exception {
        return callable.call();
    }
}
