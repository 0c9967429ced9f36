/*
 * Supplies one boolean flag through FlagSupplier by reading BooleanFlagsImpl.BOOLEAN_FLAG, with
 * INSTANCE as the single shared provider.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.BooleanFlags;
import com.google.android.gms.internal.measurement.BooleanFlagsImpl;
import com.google.android.gms.internal.measurement.BooleanFlagsSupplier;

import java.util.List;

public final class BooleanFlagProvider4 implements FlagSupplier {
    public static final BooleanFlagProvider4 INSTANCE = new BooleanFlagProvider4();

    @Override
    public final Object get() {
        List registryList = FeatureFlags.registry;
        ((BooleanFlagsImpl) (BooleanFlags) BooleanFlagsSupplier.INSTANCE.supplier.get()).getClass();
        // Unboxing throws NullPointerException if the flag holds null.
        return ((Boolean) BooleanFlagsImpl.BOOLEAN_FLAG.get()).booleanValue();
    }
}
