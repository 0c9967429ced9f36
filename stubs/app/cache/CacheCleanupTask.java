package app.cache;

/** Stand-in for a firebase-crashlytics report file builder (not on the class path): the fields MultiplexedHandler kind 23 sets. */
public final class CacheCleanupTask {
    public final int kind;
    public Object name;
    public Object payload;

    public CacheCleanupTask(int kind) {
        this.kind = kind;
    }
}
