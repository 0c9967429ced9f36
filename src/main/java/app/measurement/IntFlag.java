/*
 * Stateless FlagSupplier that reads a Long from z6_2.a after touching the flag registry and
 * narrows it to int.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.internal.measurement.z6_2;

import java.util.List;

public final class IntFlag implements FlagSupplier {
    public static final IntFlag INSTANCE = new IntFlag();

    @Override
    public final Object get() {
        // Reading the registry makes sure the flag definitions are loaded.
        List registry = FeatureFlags.registry;
        ((z6_2) ((y6_2) x6_2.q.p.a())).getClass();
        // The (int) cast keeps only the low 32 bits, so 4294967297L becomes 1.
        return (int) ((Long) z6_2.a.b()).longValue();
    }
}
