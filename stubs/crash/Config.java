package crash;

import java.util.concurrent.Callable;

import request.RequestParams;

/** Stand-in for firebase-crashlytics' task that writes a fatal event (not on the class path); writing is Crashlytics' own, so it writes nothing. */
public final class Config implements Callable {
    public final CrashReportStore store;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final RequestParams params;

    public Config(CrashReportStore store, long timestamp, Throwable error, Thread thread, RequestParams params) {
        this.store = store;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.params = params;
    }

    @Override
    public Object call() {
        return null;
    }
}
