/*
 * Shared singleton FlagSupplier whose get touches the flag registry, fetches a holder, and returns
 * a String read from a static field.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class StringFlagSupplier implements FlagSupplier
{
	public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

	@Override
	public final Object get()
	{
		List flags = FeatureFlags.registry;
		((w6_2) u6_2.q.a()).getClass();
		return (String) w6_2.e.b();
	}
}
