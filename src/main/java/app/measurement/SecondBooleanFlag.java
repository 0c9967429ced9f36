/*
 * Stateless FlagSupplier that reads a Boolean from m8_2.a after touching the flag registry; the
 * shared INSTANCE serves all callers.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.m8_2;

import java.util.List;

public final class SecondBooleanFlag implements FlagSupplier {
    public static final SecondBooleanFlag INSTANCE = new SecondBooleanFlag();

    @Override
    public final Object get() {
        // Reading the registry makes sure the flag definitions are loaded.
        List registry = FeatureFlags.registry;
        ((m8_2) ((l8_2) k8_2.q.p.a())).getClass();
        // Unboxing throws a NullPointerException if b() returns null.
        return (boolean) ((Boolean) m8_2.a.b()).booleanValue();
    }
}
