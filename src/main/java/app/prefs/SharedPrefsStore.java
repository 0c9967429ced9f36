/*
 * Lazily builds a single process-wide store around one named SharedPreferences file. The static
 * lock makes concurrent first calls create only one instance, and callers take the per-instance
 * lock around each read.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import app.strings.codec.text;
import com.google.android.gms.common.internal.Preconditions;

public final class SharedPrefsStore {
    public static final ReentrantLock instanceLock = new ReentrantLock();  //singleton
    public static SharedPrefsStore instance;   //singleton

    /**
     * SignInClient holds this lock around each separate read of prefs.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SharedPrefsStore(Context context) {
        this.prefs = context.getSharedPreferences(text.getDecryptedString("{zu~"), 0);
    }

    public static SharedPrefsStore getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // Storing the application context keeps the long-lived singleton from holding on
                // to an activity or service context.
                instance = new SharedPrefsStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }
}
