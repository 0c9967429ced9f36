/*
 * Supplies one boolean feature-flag value as a boxed Boolean, read through t6_2.a after reaching
 * the r6_2 chain; a single shared instance is exposed.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.internal.measurement.t6_2;

import java.util.List;

public final class BooleanFlagSupplier4 implements FlagSupplier {
    public static final BooleanFlagSupplier4 instance = new BooleanFlagSupplier4();

    @Override
    public final Object get() {
        // Reading this static field triggers FeatureFlags class initialization before the flag
        // value is read.
        List flags = FeatureFlags.registry;
        ((t6_2) (s6_2) r6_2.q.p.a()).getClass();
        // A stored value of another type throws ClassCastException, and a null value throws on
        // unboxing.
        return Boolean.valueOf(((Boolean) t6_2.a.b()).booleanValue());
    }
}
