/*
 * Runnable that updates an EventManager's data-collection state and then stores the consent
 * settings, passing false as the fifth argument where DeferredUploadTask passes true.
 */
package app.measurement;

public final class SubmitTask implements Runnable {
    public final int kind;
    public final boolean flag;
    public final ConsentSettings event;
    public final int sequence;
    public final long timestamp;
    public final EventManager owner;

    /**
     * maxRetries is stored as sequence and spec as timestamp, and run() passes them on in those
     * roles.
     */
    public SubmitTask(EventManager saving, ConsentSettings value, int maxRetries, long spec, boolean allow, int kind) {
        this.kind = kind;
        this.owner = saving;
        this.event = value;
        this.sequence = maxRetries;
        this.timestamp = spec;
        this.flag = allow;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ConsentSettings event = this.event;
        EventManager owner = this.owner;
        // Both branches do the same work, so kind does not change the outcome.
        switch (kind) {
            case 0:
                owner.updateDataCollectionState(event);
                EventManager.storeConsentSettings(this.owner, this.event, this.sequence, this.timestamp, false, this.flag);
                break;
            default:
                owner.updateDataCollectionState(event);
                EventManager.storeConsentSettings(this.owner, this.event, this.sequence, this.timestamp, false, this.flag);
                break;
        }
    }
}
