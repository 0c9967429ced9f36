/*
 * Supplies a long flag value. get reads FeatureFlags.registry, calls u6_2.q.a(), and returns
 * w6_2.o.b() unboxed, while INSTANCE is one shared supplier with no state.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class DefaultLongValue implements FlagSupplier {
  public static final DefaultLongValue INSTANCE = new DefaultLongValue();

  @Override
  public final Object get() {
    // reading the field loads ConfigFlags
    List flags = FeatureFlags.registry;
    ((w6_2) u6_2.q.a()).getClass();
    return ((Long) w6_2.o.b()).longValue();
  }
}
