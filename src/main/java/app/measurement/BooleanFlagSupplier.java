/*
 * Supplies a boolean flag as an Object: it fetches the provider through e8_2.q.p.a(), casts it,
 * and unboxes the Boolean returned by g8_2.a.b(); callers can use the shared INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g8_2;

import java.util.List;

public final class BooleanFlagSupplier implements FlagSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        List list = FeatureFlags.registry;
        g8_2 flagProvider = (g8_2) ((f8_2) e8_2.q.p.a());
        flagProvider.getClass();
        return ((Boolean) g8_2.a.b()).booleanValue();
    }
}
