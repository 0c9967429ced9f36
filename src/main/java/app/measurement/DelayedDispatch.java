/*
 * Runnable that makes a single ScreenViewTracker.sendScreenView call later, passing the two
 * events, the delay and the upload flag captured in its constructor, with null as the last
 * argument.
 */
package app.measurement;

public final class DelayedDispatch implements Runnable {

    public final ScreenViewTracker scheduler;
    public final EventEntry first, second;
    public final long delayMillis;
    public final boolean forceUpload;

    public DelayedDispatch(ScreenViewTracker screenViewTracker, EventEntry first, EventEntry second, long delayMillis, boolean forceUpload) {
        this.scheduler = screenViewTracker;
        this.first = first;
        this.second = second;
        this.delayMillis = delayMillis;
        this.forceUpload = forceUpload;
    }

    @Override
    public final void run() {
        scheduler.sendScreenView(first, second, delayMillis, forceUpload, null);
    }
}
