/*
 * Supplies an int flag from the Long read through w6_2.g.b() after fetching the provider via
 * u6_2.q.a(); the cast to int keeps only the low 32 bits.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class IntFlagSupplierC implements FlagSupplier {
    public static final IntFlagSupplierC INSTANCE = new IntFlagSupplierC();

    @Override
    public final Object get() {
        List list = FeatureFlags.registry;
        w6_2 flagProvider = (w6_2) u6_2.q.a();
        flagProvider.getClass();
        return (int) (long) (Long) w6_2.g.b();
    }
}
