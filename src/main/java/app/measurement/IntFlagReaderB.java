package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

/**
 * Returns the flag's long value narrowed to int; values outside the int range wrap instead of
 * failing.
 */
public final class IntFlagReaderB implements FlagSupplier {
    public static final IntFlagReaderB INSTANCE = new IntFlagReaderB();

    @Override
    public final Object get() {
        // Reading the flag list makes sure the flag registry is initialized
        List flags = FeatureFlags.registry;
        // The cast keeps only the low 32 bits of the stored long.
        return (int) ((Long) ((w6_2) u6_2.q.a()).i.b()).longValue();
    }
}
