/*
 * Executor that never runs work inline: each runnable is posted to the given MessageHandler and
 * runs later on that handler's looper thread, in posting order.
 */
package app.apiclient;

import android.os.Handler;

import background.MessageHandler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(MessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
