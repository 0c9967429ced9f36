/*
 * Keeps a listener with a ClientKey built from a tag and that listener, plus an executor bound to
 * the given looper. postTo wraps this registry and a target in a kind-6 TaskRunner and runs it on
 * that looper's thread.
 */
package app.apiclient;

import android.os.Looper;

import app.dispatch.TaskRunner;
import app.location.ControllerHolder;
import com.google.android.gms.common.internal.Preconditions;

public final class ListenerRegistry {
    public final com.google.android.gms.common.util.concurrent.HandlerExecutor handler;
    public volatile Object listener;
    public volatile ClientKey registrationKey;

    public ListenerRegistry(Looper looper, ControllerHolder listener, String str) {
        this.handler = new com.google.android.gms.common.util.concurrent.HandlerExecutor(looper);
        this.listener = listener;
        // Throws IllegalArgumentException on a null or empty tag, after the executor and listener
        // are already set.
        Preconditions.checkNotEmpty(str);
        this.registrationKey = new ClientKey(str, listener);
    }

    public final void postTo(androidx.fragment.app.g0_2 target) {
        TaskRunner taskRunner = new TaskRunner(this, 6, target);
        this.handler.execute(taskRunner);
    }
}
