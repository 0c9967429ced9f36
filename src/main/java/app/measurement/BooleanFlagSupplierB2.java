/*
 * Supplies one boolean measurement flag as a boxed Boolean. The cast chain throws if the flag
 * holder is null or of an unexpected type, before the value is read.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.f7_2;

import java.util.List;

public final class BooleanFlagSupplierB2 implements FlagSupplier {
    public static final BooleanFlagSupplierB2 INSTANCE = new BooleanFlagSupplierB2();

    @Override
    public final Object get() {
        List registry = FeatureFlags.registry;
        ((f7_2) (e7_2) d7_2.q.p.a()).getClass();
        return ((Boolean) f7_2.a.b()).booleanValue();
    }
}
