/*
 * Defers one of three screen or event updates until it is run, carrying a target, up to three
 * arguments and a timestamp. The kind field picks the branch in run and fixes how owner, first,
 * second and third are cast, so a task built with mismatched types fails with ClassCastException
 * when it runs.
 */
package app.measurement;

import android.os.Bundle;

import text.StringDecoder;

public final class DeferredEventTask implements Runnable {
    /**
     * 0 updates a screen name through a MeasurementBinder, 1 forwards to an EventManager, and any
     * other value sends a screen view through a ScreenViewTracker.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long time;

    public DeferredEventTask(Object owner, Object first, Object second, Object third, long time, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // update the tracker's screen name
            case 0: {
                MeasurementBinder binder = (MeasurementBinder) this.owner;
                String screenName = (String) this.first;
                String className = (String) this.second;
                // A null first argument goes through setScreenName. Otherwise the tracker is
                // started and its screenName field is replaced, under the tracker's lock, with the
                // second argument.
                if (screenName == null) {
                    ScreenViewTracker screenViewTracker = binder.service.flags.scheduler;
                    AppMeasurement.requireConfigured(screenViewTracker);
                    screenViewTracker.setScreenName(className);
                }
                else {
                    ScreenViewTracker screenViewTracker2 = binder.service.flags.scheduler;
                    AppMeasurement.requireConfigured(screenViewTracker2);
                    screenViewTracker2.ensureStarted();
                    synchronized (screenViewTracker2) {
                        String currentName = screenViewTracker2.screenName;
                        if (currentName != null) {
                            currentName.equals(className);
                        }
                        screenViewTracker2.screenName = className;
                    }
                }
                return;
            }
            // hand the values to the event manager
            case 1: {
                EventManager eventManager = (EventManager) this.owner;
                String origin = (String) this.first;
                String name = (String) this.second;
                Object value = this.third;
                long timestamp = this.time;
                // The arguments are passed in a new order: timestamp, value, origin, then name.
                eventManager.sendUserPropertyEvent(timestamp, value, origin, name);
                return;
            }
            // strip two keys from the bundle and send a screen view with it
            default: {
                ScreenViewTracker tracker = (ScreenViewTracker) this.owner;
                Bundle bundle = (Bundle) this.first;
                EventEntry activityEntry = (EventEntry) this.second;
                EventEntry originEntry = (EventEntry) this.third;
                long timestamp = this.time;
                // The two keys are removed before sanitizing so they cannot reach the validated
                // bundle; this also modifies the caller's bundle.
                bundle.remove(StringDecoder.getDecryptedString("y}wu"));
                bundle.remove(StringDecoder.getDecryptedString("y}t|"));
                MeasurementUtils measurementUtils = ((AppMeasurement) tracker.owner).flags;
                AppMeasurement.requireNonNull(measurementUtils);
                Bundle validatedBundle = measurementUtils.sanitizeEventParams(null, StringDecoder.getDecryptedString("y}t}"), bundle, null, false);
                // The tracker receives the sanitized bundle rather than the original, with the
                // fourth argument fixed to true.
                tracker.sendScreenView(activityEntry, originEntry, timestamp, true, validatedBundle);
                return;
            }
        }
    }
}
