/*
 * Carries a timestamp to one of two EventManager actions on whatever thread runs it. Type 0 stores
 * the timestamp in the preference store's session timer and debug-logs it. Any other type resets
 * analytics data with that timestamp and then starts a remote config fetch.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

import util.text.codec.TextDecoder;

public final class ServiceTaskRunnable implements Runnable {
    public final int type;
    public final EventManager manager;
    public final long timestamp;

    public ServiceTaskRunnable(EventManager manager, long timestamp, final int type) {
        this.type = type;
        this.manager = manager;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int i = this.type;
        final long l = this.timestamp;
        final EventManager eventManager = this.manager;
        switch (i) {
            case 0: {
                final PreferenceStore preferenceStore = ((AppMeasurement) eventManager.app).preferences;
                AppMeasurement.requireNonNull(preferenceStore);
                preferenceStore.sessionTimer.set(l);
                AppLogger logger = ((AppMeasurement) eventManager.app).logger;
                AppMeasurement.requireInitialized(logger);
                Long valueOf = Long.valueOf(l);
                logger.debugLogger.logWithArg(TextDecoder.getDecryptedString("yr{\u007f"), valueOf);
                return;
            }
            default:
                eventManager.resetAnalyticsData(true, l);
                ((AppMeasurement) eventManager.app).getRemoteConfig().fetchRemoteConfig(new AtomicReference());
                return;
        }
    }
}
