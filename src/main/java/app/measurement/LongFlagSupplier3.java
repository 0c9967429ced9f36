/*
 * Acts both as a supplier of a long flag value read from w6_2.f and as a converter that closes a
 * ClosableResource and returns Completion.INSTANCE; the two static instances behave the same.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import function.ValueConverter;
import resource.ClosableResource;
import result.Completion;

import java.util.List;

public final class LongFlagSupplier3 implements FlagSupplier, ValueConverter {
    public static final LongFlagSupplier3 longInstance = new LongFlagSupplier3();

    public static final LongFlagSupplier3 longInstanceAlt = new LongFlagSupplier3();

    @Override
    public Object get() {
        List flags = FeatureFlags.registry;
        ((w6_2) u6_2.q.a()).getClass();
        // A null stored value throws NullPointerException on unboxing, and a non-Long value throws
        // ClassCastException.
        return Long.valueOf(((Long) w6_2.f.b()).longValue());
    }

    @Override
    public Object closeResource(Object obj) {
        ((ClosableResource) obj).close();
        return Completion.INSTANCE;
    }
}
