/*
 * Singleton FlagSupplier whose get() reads FeatureFlags.registry, calls u8_2.q.a(), casts the
 * result to w8_2 and returns the Boolean held in w8_2.a, autoboxed as Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.w8_2;

import java.util.List;

public final class BooleanFlagSupplierD2 implements FlagSupplier {
    public static final BooleanFlagSupplierD2 INSTANCE = new BooleanFlagSupplierD2();

    @Override // app.measurement.FlagSupplier
    public final Object get() {
        List list = FeatureFlags.registry;
        ((w8_2) u8_2.q.a()).getClass();
        return ((Boolean) w8_2.a.b()).booleanValue();
    }
}
