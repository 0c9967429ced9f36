package crashreport;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for a Firebase Crashlytics internal (not served here): the data-collection state, with the signal
 * background.QueryCallable kind 7 completes.
 */
public final class StorageState {
    public final Signal signal = new Signal();

    public static final class Signal {
        public final TaskCompletionSource source = new TaskCompletionSource();

        public void complete(Object value) {
            source.trySetResult(value);
        }
    }
}
