/*
 * Supplies a boolean read through a call chain that starts at e8_2.q.p and is cast through f8_2
 * and g8_2, exposed through one shared instance.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g8_2;

import java.util.List;

public final class MuteFlagMode implements FlagSupplier {
    public static final MuteFlagMode INSTANCE = new MuteFlagMode();

    @Override
    public final Object get() {
        List list = FeatureFlags.registry;
        // Unboxing a null Boolean here would throw NullPointerException.
        return ((Boolean) ((g8_2) (f8_2) e8_2.q.p.a()).b.b()).booleanValue();
    }
}
