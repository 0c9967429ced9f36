package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

/**
 * Returns the flag's long value unchanged, boxed as Object.
 */
public final class LongFlagReaderB implements FlagSupplier {
    public static final LongFlagReaderB INSTANCE = new LongFlagReaderB();

    @Override
    public final Object get() {
        // Reading the flag list makes sure the flag registry is initialized
        List flags = FeatureFlags.registry;
        // Unboxing throws if the stored value is null.
        return ((Long) ((w6_2) u6_2.q.a()).r.b()).longValue();
    }
}
