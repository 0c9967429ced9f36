/*
 * Shared singleton FlagSupplier: get reads the flag registry, fetches a flag holder, then returns
 * a boolean read from a static flag field and boxed as the Object result.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.d8_2;

import java.util.List;

public final class BooleanFlagSupplier2 implements FlagSupplier
{
	public static final BooleanFlagSupplier2 INSTANCE = new BooleanFlagSupplier2();

	@Override
	public final Object get()
	{
		List flags = FeatureFlags.registry;
		((d8_2) (c8_2) b8_2.q.p.a()).getClass();
		return ((Boolean) d8_2.a.b()).booleanValue();
	}
}
