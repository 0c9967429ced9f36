/*
 * Singleton supplier that reads a Long flag after FeatureFlags is initialized and returns it as an
 * Integer. The cast to int truncates, so values outside the int range wrap around.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class IntFlagProvider2 implements FlagSupplier {
    public static final IntFlagProvider2 INSTANCE = new IntFlagProvider2();

    @Override
    public final Object get() {
        List flags = FeatureFlags.registry;
        ((w6_2) u6_2.q.a()).getClass();
        return Integer.valueOf((int) ((Long) w6_2.x.b()).longValue());
    }
}
