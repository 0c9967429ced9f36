/*
 * Supplies one boolean flag through FlagSupplier, shared as the INSTANCE singleton. get() reads
 * FeatureFlags.registry, which forces that class to initialize first. It calls getClass() on
 * j9_2.q.p.a(), which throws if that is null, and returns l9_2.a's value boxed again as a Boolean.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l9_2;

import java.util.List;

public final class BooleanConfigProvider implements FlagSupplier {

    public static final BooleanConfigProvider INSTANCE = new BooleanConfigProvider();

    @Override
    public final Object get() {
        boolean booleanValue;
        List list = FeatureFlags.registry;
        ((l9_2) (k9_2) j9_2.q.p.a()).getClass();
        booleanValue = ((Boolean) l9_2.a.b()).booleanValue();
        return Boolean.valueOf(booleanValue);
    }
}
