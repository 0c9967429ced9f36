/*
 * Supplies an int flag through the INSTANCE singleton. get() initializes FeatureFlags, null-checks
 * u6_2.q.a(), and narrows w6_2.j's Long to int.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class IntFlagProvider implements FlagSupplier {

    public static final IntFlagProvider INSTANCE = new IntFlagProvider();

    @Override
    public final Object get() {
        int value;
        List list = FeatureFlags.registry;
        ((w6_2) u6_2.q.a()).getClass();
        // Narrowing keeps only the low 32 bits, so a stored 4294967297 yields 1.
        value = (int) ((Long) w6_2.j.b()).longValue();
        return Integer.valueOf(value);
    }
}
