/*
 * Singleton FlagSupplier whose get() reads FeatureFlags.registry, calls m7_2.q.p.a(), casts the
 * result to o7_2 and returns the Boolean held in o7_2.b, autoboxed as Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.o7_2;

import java.util.List;

public final class BooleanFlagSupplierB3 implements FlagSupplier {
    public static final BooleanFlagSupplierB3 INSTANCE = new BooleanFlagSupplierB3();

    @Override // app.measurement.FlagSupplier
    public final Object get() {
        List list = FeatureFlags.registry;
        ((o7_2) m7_2.q.p.a()).getClass();
        return ((Boolean) o7_2.b.b()).booleanValue();
    }
}
