/*
 * Runnable that carries one long argument to a service wrapper and applies it when run; the kind
 * field picks one of two actions, so the target's runtime class must match that kind.
 */
package app.measurement;

public final class DelayedRunnable implements Runnable {
    public final AbstractServiceWrapper target;
    public final int kind;
    public final long argument;

    public DelayedRunnable(AbstractServiceWrapper abstractServiceWrapper, long j, int i) {
        this.kind = i;
        this.target = abstractServiceWrapper;
        this.argument = j;
    }

    @Override
    public final void run() {
        ConditionalEventSender conditionalEventSender;
        int i = this.kind;
        long argument = this.argument;
        AbstractServiceWrapper target = this.target;
        // Kind 0 expects a ConditionalEventSender and passes the argument to updatePending. Any
        // other kind expects a ScreenViewTracker: it records the argument as a time in the app
        // metadata cell, then clears lastScreen. A target of the wrong class throws
        // ClassCastException.
        switch (i) {
            case 0:
                conditionalEventSender = (ConditionalEventSender) target;
                conditionalEventSender.updatePending(argument);
                return;
            default:
                ScreenViewTracker screenViewTracker = (ScreenViewTracker) target;
                AppMetaDataCell metaDataCell = ((MeasurementCore) screenViewTracker.app).appMetaDataCell();
                metaDataCell.recordTime(argument);
                screenViewTracker.lastScreen = null;
                return;
        }
    }
}
