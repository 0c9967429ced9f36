/*
 * Singleton FlagSupplier for FeatureFlags.BOOLEAN_VALUE_PROVIDER_FLAG. get() first touches the
 * flag registry, then follows a chain of measurement library objects down to a Boolean and returns
 * it boxed again as Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.x7_2;

import java.util.List;

public final class BooleanValueProvider implements FlagSupplier {
    public static final BooleanValueProvider INSTANCE = new BooleanValueProvider();

    @Override // app.measurement.FlagSupplier
    public final Object get() {
        // Reading the registry makes sure FeatureFlags is initialized.
        List flags = FeatureFlags.registry;
        return ((Boolean) ((x7_2) (w7_2) v7_2.q.p.a()).a.b()).booleanValue();
    }
}
