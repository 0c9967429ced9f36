/*
 * Runnable that applies consent settings for an EventManager: it updates the data-collection
 * state, resets analytics data at the given timestamp, then stores the settings.
 */
package app.measurement;

public final class DeferredUploadTask implements Runnable {
    public final long timestamp;
    public final ConsentSettings event;
    public final int sequence;
    public final long delay;
    public final boolean flag;
    public final EventManager owner;

    public DeferredUploadTask(EventManager owner, ConsentSettings event, long timestamp, int sequence, long delay, boolean b) {
        this.owner = owner;
        this.event = event;
        this.timestamp = timestamp;
        this.sequence = sequence;
        this.delay = delay;
        this.flag = b;
    }

    @Override
    public final void run() {
        EventManager owner = this.owner;
        owner.updateDataCollectionState(this.event);
        ConsentSettings event = this.event;
        long timestamp = this.timestamp;
        // The reset runs before the settings are stored.
        owner.resetAnalyticsData(false, timestamp);
        int sequence = this.sequence;
        long delay = this.delay;
        boolean b = this.flag;
        // Unlike SubmitTask, this passes true as the fifth argument, and it passes the delay, not
        // the timestamp, as the time value.
        EventManager.storeConsentSettings(owner, event, sequence, delay, true, b);
    }
}
