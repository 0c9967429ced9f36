/*
 * Runnable carrying one of two deferred actions, chosen by constructor. Mode 0 logs a Bundle
 * through an EventManager at the stored time. Mode 1 ends a ScreenViewTracker session and then
 * queues follow-up work on the remote-config uploader.
 */
package app.measurement;

import android.os.Bundle;

public final class DelayedTask implements Runnable {

    public final int mode;
    public final Object target;
    public final Object extra;
    public final long timeMillis;

    public DelayedTask(EventManager eventManager, Bundle bundle, long timeMillis) {
        this.mode = 0;
        this.target = eventManager;
        this.extra = bundle;
        this.timeMillis = timeMillis;
    }

    /**
     * The fields are filled crosswise here: extra holds the tracker and target holds the entry,
     * the reverse of mode 0, and run() casts them the same way.
     */
    public DelayedTask(ScreenViewTracker screenViewTracker, EventEntry eventEntry, long timeMillis) {
        this.mode = 1;
        this.extra = screenViewTracker;
        this.target = eventEntry;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        long timeMillis = this.timeMillis;
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((EventManager) target).logEventFromBundle((Bundle) extra, timeMillis);
                return;
            default: {
                ScreenViewTracker tracker = (ScreenViewTracker) extra;
                // After the session ends with false at the stored time, lastScreen is cleared.
                // TaskRunner code 13 is then run or queued once the uploader has passed its
                // initialization and active checks.
                tracker.endSession((EventEntry) target, false, timeMillis);
                tracker.lastScreen = null;
                ServiceUploader uploader = ((AppMeasurement) tracker.app).getRemoteConfig();
                uploader.ensureInitialized();
                uploader.ensureActive();
                uploader.runOrQueue(new app.dispatch.TaskRunner(uploader, null, 13));
                return;
            }
        }
    }
}
