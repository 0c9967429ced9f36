/*
 * Singleton FlagSupplier for FeatureFlags.INT_VALUE_PROVIDER_FLAG that reads a Long from
 * measurement library state and returns it as int.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class IntValueProvider implements FlagSupplier {
    public static final IntValueProvider INSTANCE = new IntValueProvider();

    @Override // app.measurement.FlagSupplier
    public final Object get() {
        // Reading the registry makes sure FeatureFlags is initialized.
        List flags = FeatureFlags.registry;
        // The (int) cast keeps only the low 32 bits. For example, 4294967306L becomes 10, because
        // 4294967306 is 2^32 plus 10.
        return (int) ((Long) ((w6_2) u6_2.q.a()).D.b()).longValue();
    }
}
