/*
 * Supplies one boolean flag through the INSTANCE singleton. get() reads FeatureFlags.registry so
 * that class is initialized, calls getClass() on i6_2.q.a() so a null result throws, and returns
 * k6_2.c's value as a Boolean.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.k6_2;

import java.util.List;

public final class BooleanFlagProvider2 implements FlagSupplier {

    public static final BooleanFlagProvider2 INSTANCE = new BooleanFlagProvider2();

    @Override
    public final Object get() {
        boolean booleanValue;
        List list = FeatureFlags.registry;
        ((k6_2) i6_2.q.a()).getClass();
        booleanValue = ((Boolean) k6_2.c.b()).booleanValue();
        return Boolean.valueOf(booleanValue);
    }
}
