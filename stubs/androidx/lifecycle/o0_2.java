package androidx.lifecycle;

import android.util.Log;

/**
 * Stand-in for an R8-merged class of several libraries (no served equivalent under this shape). Here its
 * Firebase Crashlytics logger role, as app.data.MultiHolder uses it: A is the shared logger, k(level) says whether
 * a level is logged, A(msg) writes a verbose line and B(msg, t) an error line.
 */
public final class o0_2 {
    public static final o0_2 A = new o0_2();
    private static final String TAG = o0_2.class.getSimpleName();

    public boolean k(int level) {
        return Log.isLoggable(TAG, level);
    }

    public void A(String message) {
        if (k(Log.VERBOSE)) {
            Log.v(TAG, message);
        }
    }

    public void B(String message, Throwable throwable) {
        if (k(Log.ERROR)) {
            Log.e(TAG, message, throwable);
        }
    }
}
