package cache;

import java.util.concurrent.TimeUnit;

/** Stand-in for a firebase-crashlytics internal cache built from a time source and a time unit (not on the class path). */
public final class ServiceCache {
    public final Object timeSource;
    public final TimeUnit unit;

    public ServiceCache(Object timeSource, TimeUnit unit) {
        this.timeSource = timeSource;
        this.unit = unit;
    }
}
