/*
 * Supplies a boolean flag by reading the value held in o7_2.a and returning it boxed as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.o7_2;

import java.util.List;

public final class BooleanFlagProvider3 implements FlagSupplier
{
    public static final BooleanFlagProvider3 INSTANCE;

    @Override
    public final Object get() {
        final List registry = FeatureFlags.registry;
        ((o7_2) (n7_2) m7_2.q.p.a()).getClass();
        // Unboxes the stored Boolean, and the Object return type boxes it again.
        return ((Boolean) o7_2.a.b()).booleanValue();
    }

    static {
        INSTANCE = new BooleanFlagProvider3();
    }
}
