/*
 * Measures the time between timed events and reports it. sendTimedEvent records the wall-clock
 * last-seen time and rejects unforced calls within 1000 ms of the previous accepted one. Otherwise
 * it builds a bundle with the elapsed time and current screen details, usually logs it as an
 * internal event, and re-arms its AnalyticsTimerTask for one hour. lastElapsed and lastSent hold
 * elapsedRealtime values, both starting at construction time.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.s7;
import com.google.android.gms.internal.measurement.t7_2;

import util.text.codec.TextDecoder;

public final class TimedEventSender {
    public final TimedSenderComponent owner;
    public final AnalyticsTimerTask timerTask;
    public long lastElapsed;
    public long lastSent;

    public TimedEventSender(final TimedSenderComponent mDb) {
        this.owner = mDb;
        // Mode 0 makes the timer call back into sendTimedEvent(false, false, now).
        this.timerTask = new AnalyticsTimerTask(this, (AppMeasurement) mDb.app, 0);
        ((AppMeasurement) mDb.app).clock.getClass();
        this.lastSent = this.lastElapsed = SystemClock.elapsedRealtime();
    }

    public final boolean sendTimedEvent(final boolean b, boolean writeFlag, final long n) {
        final TimedSenderComponent owner = this.owner;
        owner.checkMainThread();
        owner.checkInitialized();
        ((t7_2) s7.q.p.a()).getClass();
        // With ConfigFlags.writeFlag on, the last-seen time is written only while the app is
        // enabled; with it off, the time is always written.
        if (((AppMeasurement) owner.app).dispatcher.getBooleanFlag(null, ConfigFlags.writeFlag)) {
            if (((AppMeasurement) owner.app).isEnabled()) {
                final PreferenceStore preferences = ((AppMeasurement) owner.app).preferences;
                AppMeasurement.requireNonNull(preferences);
                ((AppMeasurement) owner.app).clock.getClass();
                preferences.lastSeenTimer.set(System.currentTimeMillis());
            }
        } else {
            final PreferenceStore preferences2 = ((AppMeasurement) owner.app).preferences;
            AppMeasurement.requireNonNull(preferences2);
            ((AppMeasurement) owner.app).clock.getClass();
            preferences2.lastSeenTimer.set(System.currentTimeMillis());
        }
        long elapsedSince = n - this.lastElapsed;
        // Example: lastElapsed 5000, n 5600 gives 600 < 1000 on an unforced call, so it returns
        // false and leaves lastElapsed and the timer unchanged.
        if (!b && elapsedSince < 1000L) {
            final AppLogger logger = ((AppMeasurement) owner.app).logger;
            AppMeasurement.requireInitialized(logger);
            logger.verboseLogger.logWithArg(TextDecoder.getDecryptedString("zztu"), elapsedSince);
            return false;
        }
        // Example: lastSent 0, lastElapsed 4000, n 7000. With the writeFlag parameter false, 7000
        // is reported and lastSent becomes 7000; with it true, 3000 is reported and lastSent stays
        // 0.
        if (!writeFlag) {
            elapsedSince = n - this.lastSent;
            this.lastSent = n;
        }
        final AppLogger logger2 = ((AppMeasurement) owner.app).logger;
        AppMeasurement.requireInitialized(logger2);
        logger2.verboseLogger.logWithArg(TextDecoder.getDecryptedString("zzu|"), elapsedSince);
        final Bundle bundle = new Bundle();
        bundle.putLong(TextDecoder.getDecryptedString("~{t"), elapsedSince);
        final boolean collectionEnabled = ((AppMeasurement) owner.app).dispatcher.isCollectionEnabled();
        final ScreenTracker scheduler = ((AppMeasurement) owner.app).scheduler;
        AppMeasurement.requireConfigured(scheduler);
        // collectionEnabled ^ true is its negation.
        EventBatcher.putConditionalFields(scheduler.getCurrentScreen(collectionEnabled ^ true), bundle, true);
        final ManifestConfig dispatcher = ((AppMeasurement) owner.app).dispatcher;
        final Flag offFlag = ConfigFlags.offFlag;
        if (!dispatcher.getBooleanFlag(null, offFlag) && writeFlag) {
            bundle.putLong(TextDecoder.getDecryptedString("zzu}"), 1L);
        }
        // With offFlag off, the event is always logged, carrying the extra 1 when the parameter is
        // true. With offFlag on, the event is logged only when the parameter is false.
        if (!((AppMeasurement) owner.app).dispatcher.getBooleanFlag(null, offFlag) || !writeFlag) {
            final EventManager lifecycleMonitor = ((AppMeasurement) owner.app).lifecycleMonitor;
            AppMeasurement.requireConfigured(lifecycleMonitor);
            lifecycleMonitor.logInternalEvent(TextDecoder.getDecryptedString("~{u"), TextDecoder.getDecryptedString("yytz"), bundle);
        }
        // Advances even when no event was logged.
        this.lastElapsed = n;
        final DelayedTask2 timerTask = this.timerTask;
        timerTask.cancel();
        timerTask.schedule(3600000L);
        return true;
    }
}
