/*
 * Singleton supplier that returns one boolean flag as a boxed Boolean. Reading
 * FeatureFlags.registry first makes sure that class is initialized before the flag is read.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.k6_2;

import java.util.List;

public final class BooleanFlagProviderC implements FlagSupplier {
    public static final BooleanFlagProviderC INSTANCE = new BooleanFlagProviderC();

    @Override
    public final Object get() {
        List flags = FeatureFlags.registry;
        ((k6_2) i6_2.q.a()).getClass();
        return ((Boolean) k6_2.a.b()).booleanValue();
    }
}
