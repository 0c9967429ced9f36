/*
 * Supplies one boolean flag through FlagSupplier, shared as the INSTANCE singleton. get() reads
 * FeatureFlags.registry, which forces that class to initialize. It calls getClass() on
 * h8_2.q.p.a(), which throws if that is null, and returns j8_2.b's value boxed as a Boolean.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j8_2;

import java.util.List;

public final class BooleanFlagProvider implements FlagSupplier {

    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

    @Override
    public final Object get() {
        boolean booleanValue;
        List list = FeatureFlags.registry;
        ((j8_2) (i8_2) h8_2.q.p.a()).getClass();
        booleanValue = ((Boolean) j8_2.b.b()).booleanValue();
        return Boolean.valueOf(booleanValue);
    }
}
