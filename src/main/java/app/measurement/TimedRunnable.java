/*
 * Runnable that holds a ConnectionListenerHub and two long times. Its run() gets the task queue
 * from the hub component's app and posts an f_2 with code 17 that wraps this instance, so the
 * posted work can reach holder, baseTime and offset.
 */
package app.measurement;

import connection.ConnectionListenerHub;

public final class TimedRunnable implements Runnable {

    public final ConnectionListenerHub holder;
    public final long baseTime;
    public final long offset;

    public TimedRunnable(ConnectionListenerHub connectionListenerHub, long baseTime, long offset) {
        this.holder = connectionListenerHub;
        this.baseTime = baseTime;
        this.offset = offset;
    }

    @Override
    public final void run() {
        TaskQueue taskRunner = ((AppMeasurement) ((TimedSenderComponent) this.holder.component).app).taskRunner;
        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.post(new androidx.activity.f_2(17, this));
    }
}
