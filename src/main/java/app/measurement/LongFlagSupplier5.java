/*
 * Singleton FlagSupplier whose get() reads FeatureFlags.registry, calls u6_2.q.a(), casts the
 * result to w6_2 and returns the Long held in w6_2.t, autoboxed as Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class LongFlagSupplier5 implements FlagSupplier {
    public static final LongFlagSupplier5 INSTANCE = new LongFlagSupplier5();

    @Override // app.measurement.FlagSupplier
    public final Object get() {
        List list = FeatureFlags.registry;
        ((w6_2) u6_2.q.a()).getClass();
        return ((Long) w6_2.t.b()).longValue();
    }
}
