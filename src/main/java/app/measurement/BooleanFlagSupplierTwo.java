/*
 * Returns a second boolean flag the same way as the first supplier, through its own singleton and
 * a different chain of lookup types.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.q6_2;

import java.util.List;

public final class BooleanFlagSupplierTwo implements FlagSupplier {
    public static final BooleanFlagSupplierTwo INSTANCE = new BooleanFlagSupplierTwo();

    @Override
    public final Object get() {
        // Reading the registry makes sure FeatureFlags is initialized.
        List registry = FeatureFlags.registry;
        ((q6_2) ((p6_2) o6_2.q.p.a())).getClass();
        // Unboxing fails with NullPointerException on a null value rather than passing the null
        // on.
        return ((Boolean) q6_2.a.b()).booleanValue();
    }
}
