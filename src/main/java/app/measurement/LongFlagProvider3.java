/*
 * Supplies one long flag through FlagSupplier by reading LongFlags.LONG_FLAG, with INSTANCE
 * created once in the static initializer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.LongFlags;
import com.google.android.gms.internal.measurement.LongFlagsSupplier;

import java.util.List;

public final class LongFlagProvider3 implements FlagSupplier {
   public static final LongFlagProvider3 INSTANCE;

   @Override
   public final Object get() {
      List registryList = FeatureFlags.registry;
      ((LongFlags)LongFlagsSupplier.INSTANCE.get()).getClass();
      // A null flag value throws NullPointerException on unboxing.
      return ((Long)LongFlags.LONG_FLAG.get()).longValue();
   }
   
   static {
      INSTANCE = new LongFlagProvider3();
   }
}
