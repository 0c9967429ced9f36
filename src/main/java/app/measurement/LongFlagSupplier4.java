/*
 * Returns, on each call of get, the Long read through the u6_2.q accessor chain, unboxed and boxed
 * again; INSTANCE is the one shared supplier.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class LongFlagSupplier4 implements FlagSupplier {

   public static final LongFlagSupplier4 INSTANCE = new LongFlagSupplier4();


   @Override
   public final Object get() {
      List flags = FeatureFlags.registry;
      return ((Long)((w6_2)u6_2.q.a()).k.b()).longValue();
   }
}
