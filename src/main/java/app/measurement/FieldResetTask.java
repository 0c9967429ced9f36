/*
 * Runnable that edits a ScreenViewTracker's screen fields in one of two ways: type 0 copies
 * previousScreen into currentScreen, and any other type clears previousScreen. When two such tasks
 * are queued, their order matters, because clearing first leaves nothing for a restore to copy.
 */
package app.measurement;

public final class FieldResetTask implements Runnable {
    public final int operationType;
    public final ScreenViewTracker owner;

    public FieldResetTask(ScreenViewTracker screenViewTracker, int i) {
        this.operationType = i;
        this.owner = screenViewTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.operationType;
        ScreenViewTracker screenViewTracker = this.owner;
        switch (i) {
            case 0:
                screenViewTracker.currentScreen = screenViewTracker.previousScreen;
                return;
            default:
                screenViewTracker.previousScreen = null;
                return;
        }
    }
}
