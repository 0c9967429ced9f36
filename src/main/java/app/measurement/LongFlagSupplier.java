/*
 * Supplies a long flag as an Object: it fetches the provider through u6_2.q.a() and unboxes the
 * Long from w6_2.C.b(), with no narrowing.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class LongFlagSupplier implements FlagSupplier {
    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        List list = FeatureFlags.registry;
        w6_2 flagProvider = (w6_2) u6_2.q.a();
        flagProvider.getClass();
        return ((Long) w6_2.C.b()).longValue();
    }
}
