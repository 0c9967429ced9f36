/*
 * Stateless singleton whose get() evaluates the s7.q.p.a() chain with its casts, then returns
 * u7_2.a.b() cast to Boolean and unboxed; a value of any other type throws ClassCastException.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.s7;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.u7_2;

import java.util.List;

public final class BooleanFlagSupplier3 implements FlagSupplier {

    public static final BooleanFlagSupplier3 INSTANCE = new BooleanFlagSupplier3();

    @Override
    public final Object get() {
        List flags = FeatureFlags.registry;
        ((u7_2) (t7_2) s7.q.p.a()).getClass();
        return ((Boolean) u7_2.a.b()).booleanValue();
    }
}
