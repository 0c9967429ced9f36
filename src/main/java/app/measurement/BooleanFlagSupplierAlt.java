/*
 * Supplies one boolean feature-flag value as a boxed Boolean, read through z8_2.a after reaching
 * the x8_2 chain; a single shared instance is exposed.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.internal.measurement.z8_2;

import java.util.List;

public final class BooleanFlagSupplierAlt implements FlagSupplier {
    public static final BooleanFlagSupplierAlt instance = new BooleanFlagSupplierAlt();

    @Override
    public final Object get() {
        // Reading this static field triggers FeatureFlags class initialization before the flag
        // value is read.
        List flags = FeatureFlags.registry;
        ((z8_2) (y8_2) x8_2.q.p.a()).getClass();
        return Boolean.valueOf(((Boolean) z8_2.a.b()).booleanValue());
    }
}
