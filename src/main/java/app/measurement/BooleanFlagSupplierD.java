/*
 * Supplies one boolean measurement flag as a boxed Boolean. The cast chain throws if the flag
 * holder is null or of an unexpected type, before the value is read.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.b7;
import com.google.android.gms.internal.measurement.c7_2;

import java.util.List;

public final class BooleanFlagSupplierD implements FlagSupplier {
    public static final BooleanFlagSupplierD INSTANCE = new BooleanFlagSupplierD();

    @Override
    public final Object get() {
        List registry = FeatureFlags.registry;
        ((c7_2) (b7) a7_2.q.p.a()).getClass();
        return ((Boolean) c7_2.a.b()).booleanValue();
    }
}
