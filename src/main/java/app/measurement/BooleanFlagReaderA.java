/*
 * Singleton FlagSupplier that reads one Boolean flag through the g7_2 accessor chain and returns
 * it boxed; a null or non-Boolean value throws instead of returning.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.i7_2;

import java.util.List;

public final class BooleanFlagReaderA implements FlagSupplier {
    public static final BooleanFlagReaderA INSTANCE = new BooleanFlagReaderA();

    @Override
    public final Object get() {
        // Reading the flag list makes sure the flag registry is initialized
        List flags = FeatureFlags.registry;
        return ((Boolean) ((i7_2) ((h7_2) g7_2.q.p.a())).a.b()).booleanValue();
    }
}
