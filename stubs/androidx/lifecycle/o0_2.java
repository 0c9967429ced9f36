package androidx.lifecycle;

import android.util.Log;

import app.measurement.FlagSupplier;

/**
 * Stand-in for the R8-merged class of this name (no served equivalent), in the roles that no served
 * class plays:
 * - the app's network module, whose instance the injection graph hands to the network providers (they
 *   only check that it is there);
 * - z, the supplier of one FeatureFlags flag; which phenotype flag it read is not known. There is no
 *   phenotype source here, so it throws IllegalStateException and Flag falls back to its default, as for
 *   the other suppliers;
 * - the Firebase Crashlytics logger, as app.data.MultiHolder uses it: A is the shared logger, k(level)
 *   says whether a level is logged, A(msg) writes a verbose line and B(msg, t) an error line.
 * Its other roles are served classes that the callers name directly.
 */
public final class o0_2 {
    public static final FlagSupplier z = () -> {
        throw new IllegalStateException("no phenotype flag source");
    };
    public static final o0_2 A = new o0_2();
    private static final String TAG = o0_2.class.getSimpleName();

    public o0_2() {
    }

    public o0_2(Object marker) {
    }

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
