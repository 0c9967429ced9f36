/*
 * Stateless FlagSupplier that reads a Boolean from n6_2.a after touching the flag registry, so one
 * shared INSTANCE serves all callers.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.n6_2;

import java.util.List;

public final class BooleanFlag implements FlagSupplier {
    public static final BooleanFlag INSTANCE = new BooleanFlag();

    @Override
    public final Object get() {
        // Reading the registry makes sure the flag definitions are loaded.
        List registry = FeatureFlags.registry;
        ((n6_2) ((m6_2) l6_2.q.p.a())).getClass();
        // Unboxing throws a NullPointerException if b() returns null.
        return (boolean) ((Boolean) n6_2.a.b()).booleanValue();
    }
}
