/*
 * Supplies an int flag by narrowing the long held in w6_2.B.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class IntFlagProvider3 implements FlagSupplier
{
    public static final IntFlagProvider3 INSTANCE;

    @Override
    public final Object get() {
        final List registry = FeatureFlags.registry;
        ((w6_2) u6_2.q.a()).getClass();
        // The cast keeps only the low 32 bits, so a value above Integer.MAX_VALUE wraps around.
        return (int)((Long) w6_2.B.b()).longValue();
    }

    static {
        INSTANCE = new IntFlagProvider3();
    }
}
