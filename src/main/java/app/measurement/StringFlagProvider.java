/*
 * Singleton supplier that reads one String flag after making sure FeatureFlags is initialized, and
 * returns the flag's value as it stands.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.t8_2;

import java.util.List;

public final class StringFlagProvider implements FlagSupplier {
    public static final StringFlagProvider INSTANCE = new StringFlagProvider();

    @Override
    public final Object get() {
        List flags = FeatureFlags.registry;
        ((t8_2) r8_2.q.a()).getClass();
        return (String) t8_2.e.b();
    }
}
