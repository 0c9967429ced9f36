/*
 * Singleton whose get() evaluates r8_2.q.a(), then returns t8_2.b.b() cast to Double and unboxed,
 * so the caller receives an autoboxed double.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.t8_2;

import java.util.List;

public final class DoubleFlagSupplier implements FlagSupplier {

    public static final DoubleFlagSupplier INSTANCE = new DoubleFlagSupplier();

    @Override
    public final Object get() {
        List flags = FeatureFlags.registry;
        ((t8_2) r8_2.q.a()).getClass();
        return ((Double) t8_2.b.b()).doubleValue();
    }
}
