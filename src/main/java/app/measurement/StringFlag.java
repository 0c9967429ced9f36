package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

/**
 * Singleton supplier; get() returns the current value of w6_2.d cast to String.
 */
public final class StringFlag implements FlagSupplier {
    public static final StringFlag INSTANCE = new StringFlag();

    @Override
    public final Object get() {
        // Reading the registry makes sure the flag definitions are loaded.
        List registry = FeatureFlags.registry;
        ((w6_2) u6_2.q.a()).getClass();
        return (String) w6_2.d.b();
    }
}
