/*
 * Returns one boolean flag through a shared singleton. get() first checks a looked-up object's
 * type and then unboxes a stored Boolean.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.internal.measurement.z7_2;

import java.util.List;

public final class BooleanFlagSupplierOne implements FlagSupplier {
    public static final BooleanFlagSupplierOne INSTANCE = new BooleanFlagSupplierOne();

    @Override
    public final Object get() {
        // Reading the registry makes sure FeatureFlags is initialized.
        List registry = FeatureFlags.registry;
        ((a8_2) ((z7_2) y7_2.q.p.a())).getClass();
        // A null Boolean throws NullPointerException on unboxing, and the Object return type
        // reboxes the primitive.
        return ((Boolean) a8_2.a.b()).booleanValue();
    }
}
