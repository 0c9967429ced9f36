/*
 * Supplies a long flag by returning the value held in w6_2.q, boxed as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class LongFlagProvider2 implements FlagSupplier
{
    public static final LongFlagProvider2 INSTANCE;
    
    static {
        INSTANCE = new LongFlagProvider2();
    }

    @Override
    public final Object get() {
        final List registry = FeatureFlags.registry;
        ((w6_2) u6_2.q.a()).getClass();
        return ((Long) w6_2.q.b()).longValue();
    }
}
