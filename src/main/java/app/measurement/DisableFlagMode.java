/*
 * Supplies a boolean read through a call chain on i6_2.q, exposed through one shared instance.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.k6_2;

import java.util.List;

public final class DisableFlagMode implements FlagSupplier {
    public static final DisableFlagMode INSTANCE = new DisableFlagMode();

    @Override
    public final Object get() {
        List list = FeatureFlags.registry;
        // Unboxing throws NullPointerException if the chain yields a null Boolean.
        return ((Boolean) ((k6_2) i6_2.q.a()).b.b()).booleanValue();
    }
}
