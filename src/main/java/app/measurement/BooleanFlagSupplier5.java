/*
 * Returns, on each call of get, the Boolean read through the p7_2.q.p accessor chain, unboxed and
 * boxed again; INSTANCE is the one shared, stateless supplier.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.r7_2;

import java.util.List;

public final class BooleanFlagSupplier5 implements FlagSupplier {

   public static final BooleanFlagSupplier5 INSTANCE = new BooleanFlagSupplier5();


   @Override
   public final Object get() {
      List flags = FeatureFlags.registry;
      return ((Boolean)((r7_2)(q7_2)p7_2.q.p.a()).b.b()).booleanValue();
   }
}
