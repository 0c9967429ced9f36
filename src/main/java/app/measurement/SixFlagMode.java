/*
 * Supplies an int narrowed from a Long read through a call chain on u6_2.q, exposed through one
 * shared instance.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class SixFlagMode implements FlagSupplier {
    public static final SixFlagMode INSTANCE = new SixFlagMode();

    @Override
    public final Object get() {
        List list = FeatureFlags.registry;
        // The cast keeps only the low 32 bits, so 4294967297L becomes 1.
        return (int) ((Long) ((w6_2) u6_2.q.a()).F.b()).longValue();
    }
}
