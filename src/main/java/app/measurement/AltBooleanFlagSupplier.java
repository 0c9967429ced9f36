/*
 * Stateless singleton whose get() evaluates the a9_2.q.p.a() chain with its casts, then returns
 * c9_2.a.b() cast to Boolean and unboxed; a value of any other type throws ClassCastException.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.c9_2;

import java.util.List;

public final class AltBooleanFlagSupplier implements FlagSupplier {

    public static final AltBooleanFlagSupplier INSTANCE = new AltBooleanFlagSupplier();

    @Override
    public final Object get() {
        List flags = FeatureFlags.registry;
        ((c9_2) (b9_2) a9_2.q.p.a()).getClass();
        return ((Boolean) c9_2.a.b()).booleanValue();
    }
}
