/*
 * Tracks nested start and end marks per key and reports elapsed times when they close. Both kinds
 * share the owner's eventBuffer, which holds an open count per key, its pendingEvents, which holds
 * each key's first start time, and lastFlushTime, the start of the current run of open keys. A
 * start for a key must come before its end; an end with no open start is logged as an error and
 * changes nothing.
 */
package app.measurement;

import collection.CountingMap;
import text.StringDecoder;

public final class KeyCounterTask implements Runnable {
    /**
     * 0 runs the start branch; any other value runs the end branch.
     */
    public final int kind;
    public final ConditionalEventSender owner;
    public final String key;
    public final long value;

    public KeyCounterTask(ConditionalEventSender owner, String key, long value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // start: count the key, or add it with its start time while fewer than 100 keys are held
            case 0: {
                ConditionalEventSender owner = this.owner;
                String key = this.key;
                long value = this.value;
                owner.checkThread();
                com.google.firebase.a_2.h(key);
                CountingMap eventBuffer = owner.eventBuffer;
                // An empty buffer means this start opens a new run, so its time becomes the
                // baseline for the overall timing.
                if (eventBuffer.isEmpty()) {
                    owner.lastFlushTime = value;
                }
                Integer count = (Integer) eventBuffer.getOrDefault(key, null);
                // A repeated start only raises the count and keeps the first start time, so nested
                // starts are timed from the outermost one.
                if (count != null) {
                    eventBuffer.put(key, count + 1);
                }
                else if (eventBuffer.totalCount >= 100) {
                    AppLogger logger = ((AppMeasurement) owner.owner).logger;
                    AppMeasurement.requireInitialized(logger);
                    String decrypted = StringDecoder.getDecryptedString("y}w\u007f");
                    logger.warnLogger.log(decrypted);
                }
                else {
                    eventBuffer.put(key, 1);
                    owner.pendingEvents.put(key, value);
                }
                return;
            }
            // end: count the key down and emit the elapsed times once nothing is left open
            default: {
                ConditionalEventSender owner = this.owner;
                String key = this.key;
                long value = this.value;
                owner.checkThread();
                com.google.firebase.a_2.h(key);
                CountingMap eventBuffer = owner.eventBuffer;
                Integer count = (Integer) eventBuffer.getOrDefault(key, null);
                if (count != null) {
                    ScreenViewTracker screenViewTracker = ((AppMeasurement) owner.owner).scheduler;
                    AppMeasurement.requireConfigured(screenViewTracker);
                    // The current screen is read before the count changes and is attached to both
                    // emitted events.
                    EventEntry screenView = screenViewTracker.getCurrentScreen(false);
                    int newCount = count - 1;
                    // Only the last end for a key emits. For example, start "a" at 1000 and 1200,
                    // then end it at 1500 and 1800: the second end emits "a" with 800 and, if no
                    // other key is open, also a timing of 800.
                    if (newCount == 0) {
                        eventBuffer.remove(key);
                        CountingMap pendingEvents = owner.pendingEvents;
                        Long startTime = (Long) pendingEvents.getOrDefault(key, null);
                        if (startTime == null) {
                            AppLogger logger = ((AppMeasurement) owner.owner).logger;
                            AppMeasurement.requireInitialized(logger);
                            String decrypted = StringDecoder.getDecryptedString("y}wx");
                            logger.errorLogger.log(decrypted);
                        }
                        else {
                            long primitiveLong = startTime;
                            pendingEvents.remove(key);
                            owner.emitEvent(key, value - primitiveLong, screenView);
                        }
                        if (eventBuffer.isEmpty()) {
                            long lastFlushTime = owner.lastFlushTime;
                            // Zero marks an unset baseline, so the baseline is reset to zero after
                            // emitting and the next start begins a fresh run.
                            if (lastFlushTime == 0L) {
                                AppLogger logger = ((AppMeasurement) owner.owner).logger;
                                AppMeasurement.requireInitialized(logger);
                                String decrypted = StringDecoder.getDecryptedString("y}wy");
                                logger.errorLogger.log(decrypted);
                            }
                            else {
                                owner.emitTiming(value - lastFlushTime, screenView);
                                owner.lastFlushTime = 0L;
                            }
                        }
                    }
                    else {
                        eventBuffer.put(key, newCount);
                    }
                }
                else {
                    AppLogger logger = ((AppMeasurement) owner.owner).logger;
                    AppMeasurement.requireInitialized(logger);
                    String decrypted = StringDecoder.getDecryptedString("y}wz");
                    logger.errorLogger.logWithArg(decrypted, key);
                }
                return;
            }
        }
    }
}
