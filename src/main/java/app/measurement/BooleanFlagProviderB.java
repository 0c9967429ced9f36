/*
 * Singleton supplier that returns one boolean flag as a boxed Boolean. It reads
 * FeatureFlags.registry first so that class is initialized, then reaches the flag through a chain
 * of accessors.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j8_2;

import java.util.List;

public final class BooleanFlagProviderB implements FlagSupplier {
    public static final BooleanFlagProviderB INSTANCE = new BooleanFlagProviderB();

    @Override
    public final Object get() {
        List flags = FeatureFlags.registry;
        ((j8_2) (i8_2) h8_2.q.p.a()).getClass();
        return ((Boolean) j8_2.a.b()).booleanValue();
    }
}
