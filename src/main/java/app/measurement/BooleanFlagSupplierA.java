/*
 * Supplies one boolean measurement flag as a boxed Boolean. The cast chain throws if the flag
 * holder is null or of an unexpected type, before the value is read.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r9_2;

import java.util.List;

public final class BooleanFlagSupplierA implements FlagSupplier {
    public static final BooleanFlagSupplierA INSTANCE = new BooleanFlagSupplierA();

    @Override
    public final Object get() {
        List registry = FeatureFlags.registry;
        ((r9_2) (q9_2) p9_2.q.p.a()).getClass();
        return ((Boolean) r9_2.a.b()).booleanValue();
    }
}
