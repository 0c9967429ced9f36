/*
 * Supplies FeatureFlags.LONG_VALUE_PROVIDER_FLAG with a Long read from measurement library state,
 * and also acts as a ValueConverter whose convert only casts its argument.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

import common.ValueConverter;
import model.ConvertedValue;

public final class LongValueProvider implements FlagSupplier, ValueConverter {
    public static final LongValueProvider INSTANCE = new LongValueProvider();
    /**
     * A second, separate instance of the same stateless class. Both return the same values.
     */
    public static final LongValueProvider ALT_INSTANCE = new LongValueProvider();

    @Override
    public Object get() {
        // Reading the registry makes sure FeatureFlags is initialized.
        List flags = FeatureFlags.registry;
        return ((Long) ((w6_2) u6_2.q.a()).c.b()).longValue();
    }

    @Override
    public Object convert(Object value) {
        // The cast throws ClassCastException for any object that is not a ConvertedValue. A null
        // argument passes through and comes back as null.
        return (ConvertedValue) value;
    }
}
