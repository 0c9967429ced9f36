/*
 * Singleton FlagSupplier whose get() reads FeatureFlags.registry, calls p7_2.q.p.a(), casts the
 * result to r7_2 and returns the Boolean held in r7_2.a, autoboxed as Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r7_2;

import java.util.List;

public final class BooleanFlagSupplierA2 implements FlagSupplier {
    public static final BooleanFlagSupplierA2 INSTANCE = new BooleanFlagSupplierA2();

    @Override // app.measurement.FlagSupplier
    public final Object get() {
        List list = FeatureFlags.registry;
        ((r7_2) p7_2.q.p.a()).getClass();
        return ((Boolean) r7_2.a.b()).booleanValue();
    }
}
