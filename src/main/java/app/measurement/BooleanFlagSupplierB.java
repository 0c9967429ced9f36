/*
 * Supplies a boolean flag as an Object: it fetches the provider through i6_2.q.a(), casts it to
 * k6_2, and unboxes the Boolean from k6_2.d.b(); INSTANCE is shared.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.k6_2;

import java.util.List;

public final class BooleanFlagSupplierB implements FlagSupplier {
    public static final BooleanFlagSupplierB INSTANCE = new BooleanFlagSupplierB();

    @Override
    public final Object get() {
        List list = FeatureFlags.registry;
        k6_2 flagProvider = (k6_2) i6_2.q.a();
        flagProvider.getClass();
        return ((Boolean) k6_2.d.b()).booleanValue();
    }
}
