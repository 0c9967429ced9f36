/*
 * Component that owns the TimedEventSender and two helper tasks built around itself, and lazily
 * holds a main-looper MessageHandler. performInit() reports false. ensureHandler() checks the main
 * thread, then creates the handler once and reuses it.
 */
package app.measurement;

import android.os.Looper;

import background.MessageHandler;
import listeners.ConnectionListenerHub;
import tasks.TaskRunnable;

public final class TimedSenderComponent extends InitializableComponent {
    public MessageHandler handler;
    public final TaskRunnable uploadTask;
    public final ConnectionListenerHub notifyTask;
    public final TimedEventSender timedSender;

    public TimedSenderComponent(final AppMeasurement registry) {
        super(registry);
        this.uploadTask = new TaskRunnable(10, this);
        this.timedSender = new TimedEventSender(this);
        this.notifyTask = new ConnectionListenerHub(this);
    }

    @Override
    public final boolean performInit() {
        return false;
    }

    public final void ensureHandler() {
        this.checkMainThread();
        // Created on the first call only; later calls reuse the same instance.
        if (this.handler == null) {
            this.handler = new MessageHandler(Looper.getMainLooper(), 3);
        }
    }
}
