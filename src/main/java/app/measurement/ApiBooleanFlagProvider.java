/*
 * Supplies one boolean flag through FlagSupplier by reading ApiFlags.API_FLAG, with INSTANCE as
 * the shared provider.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ApiFlags;
import com.google.android.gms.internal.measurement.ApiFlagsSupplier;

import java.util.List;

public final class ApiBooleanFlagProvider implements FlagSupplier {
   public static final ApiBooleanFlagProvider INSTANCE = new ApiBooleanFlagProvider();

   @Override
   public final Object get() {
      List registryList = FeatureFlags.registry;
      ((ApiFlags)ApiFlagsSupplier.INSTANCE.get()).getClass();
      // A null flag value would throw NullPointerException on unboxing.
      return ((Boolean)ApiFlags.API_FLAG.get()).booleanValue();
   }
}
