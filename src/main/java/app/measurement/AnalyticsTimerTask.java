/*
 * Runs one of two timed actions when its scheduled delay elapses, chosen by the mode fixed at
 * construction. Mode 0 expects a TimedEventSender as target: it sends an unforced timed event,
 * then flushes the error handler's pending work with the current elapsed realtime. Any other mode
 * expects an AlarmScheduler: it resets the alarm, logs, and stops the scheduler's service.
 */
package app.measurement;

import android.os.SystemClock;

import component.ServiceHost;
import util.text.codec.TextDecoder;

public final class AnalyticsTimerTask extends DelayedTask2 {
    public final int mode;
    public final Object target;

    public AnalyticsTimerTask(final Object obj, final AppMeasurement registry, final int i) {
        super(registry);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        int i = this.mode;
        final Object obj = this.target;
        // A target whose type does not match the mode fails with ClassCastException at the cast
        // below.
        switch (i) {
            case 0: {
                final TimedEventSender timedSendEvent = (TimedEventSender) obj;
                final ServiceHost mDb = timedSendEvent.owner;
                mDb.checkMainThread();
                ((AppMeasurement) mDb.app).clock.getClass();
                // Both flags false: the 1000 ms guard in sendTimedEvent applies, and the gap is
                // measured from the last send.
                timedSendEvent.sendTimedEvent(false, false, SystemClock.elapsedRealtime());
                ConditionalEventSender errorHandler = ((AppMeasurement) mDb.app).getErrorHandler();
                ((AppMeasurement) mDb.app).clock.getClass();
                errorHandler.flushPending(SystemClock.elapsedRealtime());
                return;
            }
            default: {
                AlarmScheduler component = (AlarmScheduler) obj;
                component.resetAlarm();
                AppLogger logger = ((AppMeasurement) component.app).logger;
                AppMeasurement.requireInitialized(logger);
                logger.verboseLogger.log(TextDecoder.getDecryptedString("yr{x"));
                component.service.stopService();
                return;
            }
        }
    }
}
