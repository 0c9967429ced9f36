/*
 * Captures the arguments of one event-logging call so the call can run later as a Runnable. run()
 * forwards every field unchanged to EventManager.logEventInternal.
 */
package app.measurement;

import android.os.Bundle;

public final class EventDispatchTask implements Runnable {
    public final EventManager manager;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean persist;
    public final boolean global;
    public final boolean realtime;
    public final String source;

    public EventDispatchTask(EventManager manager, String origin, String name, long timestamp, Bundle params, boolean persist, boolean global, boolean realtime) {
        this.manager = manager;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.persist = persist;
        this.global = global;
        this.realtime = realtime;
        // This constructor takes no source, so the forwarded source is always null.
        this.source = null;
    }

    @Override
    public final void run() {
        // Each run() repeats the call, so running the task twice logs the event twice.
        this.manager.logEventInternal(this.origin, this.name, this.timestamp, this.params, this.persist, this.global, this.realtime, this.source);
    }
}
