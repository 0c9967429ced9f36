/*
 * Supplies a long flag through the INSTANCE singleton. get() initializes FeatureFlags, null-checks
 * u6_2.q.a(), and returns w6_2.p's Long without narrowing it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class LongFlagProvider implements FlagSupplier {

    public static final LongFlagProvider INSTANCE = new LongFlagProvider();

    @Override
    public final Object get() {
        long longValue;
        List list = FeatureFlags.registry;
        ((w6_2) u6_2.q.a()).getClass();
        longValue = ((Long) w6_2.p.b()).longValue();
        return Long.valueOf(longValue);
    }
}
