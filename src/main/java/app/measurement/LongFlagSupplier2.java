/*
 * Supplies a long measurement flag, boxed as a Long. It reads the same flag holder class as
 * IntFlagSupplier, but a different field.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.t8_2;

import java.util.List;

public final class LongFlagSupplier2 implements FlagSupplier {
    public static final LongFlagSupplier2 INSTANCE = new LongFlagSupplier2();

    @Override
    public final Object get() {
        List registry = FeatureFlags.registry;
        ((t8_2) r8_2.q.a()).getClass();
        return ((Long) t8_2.d.b()).longValue();
    }
}
