/*
 * Singleton whose get() evaluates u6_2.q.a(), then returns w6_2.z.b() as a Long narrowed to int by
 * a cast, so values outside the int range keep only their low 32 bits.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class AltIntFlagSupplier implements FlagSupplier {

    public static final AltIntFlagSupplier INSTANCE = new AltIntFlagSupplier();

    @Override
    public final Object get() {
        List flags = FeatureFlags.registry;
        ((w6_2) u6_2.q.a()).getClass();
        return (int) ((Long) w6_2.z.b()).longValue();
    }
}
