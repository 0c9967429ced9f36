/*
 * Base for one-shot delayed work. schedule(n) cancels any pending run, stores the wall-clock time
 * in scheduledAt, and posts this task's TaskRunner (kind 9) to a process-wide main-looper handler
 * after n ms. cancel() zeroes scheduledAt and removes the pending post. Subclasses supply
 * execute().
 */
package app.measurement;

import android.os.Handler;

import app.dispatch.TaskRunner;
import background.MessageHandler;
import time.TimeSource;
import util.text.codec.TextDecoder;

public abstract class DelayedTask2 {
    public static volatile MessageHandler handler;
    public final ServiceContainer host;
    public final TaskRunner runnable;
    public volatile long scheduledAt;

    public DelayedTask2(final ServiceContainer baseService) {
        com.google.firebase.a_2.k(baseService);
        this.host = baseService;
        this.runnable = new TaskRunner(this, baseService, 9);
    }

    public abstract void execute();

    public final void cancel() {
        this.scheduledAt = 0;
        this.getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(final long n) {
        this.cancel();
        // A negative delay only cancels: nothing is posted and scheduledAt stays 0.
        if (n >= 0) {
            ((TimeSource) this.host.getSettingsProvider()).getClass();
            this.scheduledAt = System.currentTimeMillis();
            // postDelayed returns false when the looper is quitting; in that case the requested
            // delay is logged as an error.
            if (!this.getHandler().postDelayed(this.runnable, n)) {
                this.host.getLogger().errorLogger.logWithArg(TextDecoder.getDecryptedString("zzt}"), n);
            }
        }
    }

    public final Handler getHandler() {
        Object obj;
        // Double-checked locking on the volatile static field, so every instance shares the
        // handler built from the first caller's context.
        if (DelayedTask2.handler != null) {
            obj = DelayedTask2.handler;
        } else {
            synchronized (DelayedTask2.class) {
                if (DelayedTask2.handler == null) {
                    DelayedTask2.handler = new MessageHandler(this.host.getContext().getMainLooper(), 3);
                }
                obj = DelayedTask2.handler;
            }
        }
        return (Handler) obj;
    }
}
