/*
 * Singleton supplier that returns one boolean flag as a boxed Boolean. Reading
 * FeatureFlags.registry first makes sure that class is initialized before the flag object is read.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.t8_2;

import java.util.List;

public final class BooleanFlagProviderA implements FlagSupplier {
    public static final BooleanFlagProviderA INSTANCE = new BooleanFlagProviderA();

    @Override
    public final Object get() {
        List flags = FeatureFlags.registry;
        ((t8_2) r8_2.q.a()).getClass();
        return ((Boolean) t8_2.a.b()).booleanValue();
    }
}
