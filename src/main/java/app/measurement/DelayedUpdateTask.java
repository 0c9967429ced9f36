/*
 * Runs one of two timer steps for a TimedSenderComponent, chosen by the action code and using the
 * timestamp given at construction. Action 0 logs the timestamp and resets the timed sender when
 * the dispatcher flag or the stored active flag is set. It then cancels any pending notify
 * runnable, clears the active flag and, if the host is enabled, updates the upload task with the
 * current time. Any other code posts a TimedRunnable after 2000 ms, keeps it as the pending task
 * and cancels the sender's timer when the dispatcher flag is set.
 */
package app.measurement;

import protect.strings.runtime.StringDecryptor;

public final class DelayedUpdateTask implements Runnable {
    public final int action;
    public final TimedSenderComponent owner;
    public final long timestamp;

    public DelayedUpdateTask(TimedSenderComponent owner, long timestamp, int action) {
        this.action = action;
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int action = this.action;
        var owner = this.owner;

        switch (action) {
            case 0: {
                owner.checkThread();
                owner.ensureHandler();

                var logger = ((MeasurementHost) owner.app).logger;
                MeasurementHost.requireInitialized(logger);
                var timestamp = this.timestamp;
                Long boxedTimestamp = timestamp;
                String message = StringDecryptor.getDecryptedString("");

                logger.verboseLogger.logArg(message, boxedTimestamp);

                // The reset runs if either flag is set; the stored flag is read only when the
                // dispatcher flag is clear.
                boolean reset = ((MeasurementHost) owner.app).dispatcher.isFlagSet();
                if (!reset) {
                    var preferences = ((MeasurementHost) owner.app).preferences;
                    MeasurementHost.requireNonNull(preferences);
                    reset = preferences.activeFlag.get();
                }
                if (reset) {
                    var timedSender = owner.timedSender;
                    timedSender.owner.checkThread();
                    timedSender.timerTask.cancel();
                    // Both recorded times are set to the task's timestamp, not to the current
                    // time.
                    timedSender.lastElapsed = timestamp;
                    timedSender.lastSent = timestamp;
                }

                var notifyTask = owner.notifyTask;
                var sender = ((TimedSenderComponent) notifyTask.owner);

                sender.checkThread();

                var pendingTask = (TimedRunnable) notifyTask.pending;
                // Removing the pending runnable keeps a delayed notify from firing after this
                // step.
                if (pendingTask != null) {
                    var sender2 = ((TimedSenderComponent) notifyTask.owner);
                    sender2.handler.removeCallbacks(pendingTask);
                }

                var preferenceStore = ((MeasurementHost) ((TimedSenderComponent) notifyTask.owner).app).preferences;
                MeasurementHost.requireNonNull(preferenceStore);

                // Cleared only after the reset check above has read it.
                preferenceStore.activeFlag.set(false);

                var uploadTask = owner.uploadTask;

                var sender3 = ((TimedSenderComponent) uploadTask.owner);
                sender3.checkThread();

                var host = ((TimedSenderComponent) uploadTask.owner);
                if (((MeasurementHost) host.app).isEnabled()) {
                    var clock = ((MeasurementHost) host.app).clock;
                    clock.getClass();

                    uploadTask.update(false, System.currentTimeMillis());
                }
                return;
            }
            default: {
                var timestamp2 = this.timestamp;
                owner.checkThread();
                owner.ensureHandler();

                var logger = ((MeasurementHost) owner.app).logger;
                MeasurementHost.requireInitialized(logger);

                Long boxedTimestamp = timestamp2;
                String message = StringDecryptor.getDecryptedString("");
                logger.verboseLogger.logArg(message, boxedTimestamp);

                var notifyTask = owner.notifyTask;

                var clock2 = ((MeasurementHost) ((TimedSenderComponent) notifyTask.owner).app).clock;
                clock2.getClass();
                var time = System.currentTimeMillis();

                long postDelayMillis = 2000L;
                // The runnable carries both the current wall-clock time and the task's timestamp.
                var timer = new TimedRunnable(notifyTask, time, timestamp2);

                // Stored before posting so that a later action 0 can find it and remove it from
                // the handler.
                notifyTask.pending = timer;
                ((TimedSenderComponent) notifyTask.owner).handler.postDelayed(timer, postDelayMillis);

                if (((MeasurementHost) owner.app).dispatcher.isFlagSet()) {
                    owner.timedSender.timerTask.cancel();
                }
                return;
            }
        }
    }
}
