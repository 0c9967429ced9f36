/*
 * Supplies a long measurement flag narrowed to int. The cast keeps only the low 32 bits, so values
 * outside the int range wrap.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.t8_2;

import java.util.List;

public final class IntFlagSupplier implements FlagSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        List registry = FeatureFlags.registry;
        ((t8_2) r8_2.q.a()).getClass();
        return (int) ((Long) t8_2.c.b()).longValue();
    }
}
