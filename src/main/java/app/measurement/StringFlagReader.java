package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

/**
 * Supplies a string flag value as Object; it may be null if the stored value is null.
 */
public final class StringFlagReader implements FlagSupplier {
    public static final StringFlagReader INSTANCE = new StringFlagReader();

    @Override
    public final Object get() {
        // Reading the flag list makes sure the flag registry is initialized
        List flags = FeatureFlags.registry;
        return (String) ((w6_2) u6_2.q.a()).H.b();
    }
}
