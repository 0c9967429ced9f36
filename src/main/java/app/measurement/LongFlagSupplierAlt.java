/*
 * Supplies a long flag value read from w6_2.l and doubles as a converter that closes a
 * ClosableResource and returns null; the two static instances behave the same.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import function.ValueConverter;
import resource.ClosableResource;

import java.util.List;

public final class LongFlagSupplierAlt implements FlagSupplier, ValueConverter {
    public static final LongFlagSupplierAlt longInstance = new LongFlagSupplierAlt();

    public static final LongFlagSupplierAlt longInstanceAlt = new LongFlagSupplierAlt();

    @Override
    public Object get() {
        List flags = FeatureFlags.registry;
        ((w6_2) u6_2.q.a()).getClass();
        // A null stored value throws NullPointerException on unboxing, and a non-Long value throws
        // ClassCastException.
        return Long.valueOf(((Long) w6_2.l.b()).longValue());
    }

    @Override
    public Object closeResource(Object obj) {
        ((ClosableResource) obj).close();
        return null;
    }
}
