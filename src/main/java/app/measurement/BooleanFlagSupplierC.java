/*
 * Supplies one boolean measurement flag as a boxed Boolean. The cast chain throws if the flag
 * holder is null or of an unexpected type, before the value is read.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.l7_2;

import java.util.List;

public final class BooleanFlagSupplierC implements FlagSupplier {
    public static final BooleanFlagSupplierC INSTANCE = new BooleanFlagSupplierC();

    @Override
    public final Object get() {
        List registry = FeatureFlags.registry;
        ((l7_2) (k7_2) j7_2.q.p.a()).getClass();
        return ((Boolean) l7_2.a.b()).booleanValue();
    }
}
