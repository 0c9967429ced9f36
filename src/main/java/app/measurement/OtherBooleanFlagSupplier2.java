/*
 * Returns, on each call of get, the Boolean read through the n8_2.q.p accessor chain, unboxed and
 * boxed again as the Object result; INSTANCE is the one shared supplier.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.q8_2;

import java.util.List;

public final class OtherBooleanFlagSupplier2 implements FlagSupplier {

   public static final OtherBooleanFlagSupplier2 INSTANCE = new OtherBooleanFlagSupplier2();


   @Override
   public final Object get() {
      List flags = FeatureFlags.registry;
      return ((Boolean)((q8_2)(o8_2)n8_2.q.p.a()).a.b()).booleanValue();
   }
}
