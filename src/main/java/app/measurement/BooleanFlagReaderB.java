/*
 * Singleton FlagSupplier that reads one Boolean flag through the g9_2 accessor chain and returns
 * it boxed; a null or non-Boolean value throws instead of returning.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i9_2;

import java.util.List;

public final class BooleanFlagReaderB implements FlagSupplier {
    public static final BooleanFlagReaderB INSTANCE = new BooleanFlagReaderB();

    @Override
    public final Object get() {
        // Reading the flag list makes sure the flag registry is initialized
        List flags = FeatureFlags.registry;
        return ((Boolean) ((i9_2) ((h9_2) g9_2.q.p.a())).a.b()).booleanValue();
    }
}
