/*
 * Singleton supplier that returns one boolean flag as a boxed Boolean. It reads
 * FeatureFlags.registry first so that class is initialized, then reaches the flag through a chain
 * of accessors.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.f9_2;

import java.util.List;

public final class BooleanFlagProviderD implements FlagSupplier {
    public static final BooleanFlagProviderD INSTANCE = new BooleanFlagProviderD();

    @Override
    public final Object get() {
        List flags = FeatureFlags.registry;
        ((f9_2) (e9_2) d9_2.q.p.a()).getClass();
        return ((Boolean) f9_2.a.b()).booleanValue();
    }
}
