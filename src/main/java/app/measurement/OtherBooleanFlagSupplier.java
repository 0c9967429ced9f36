/*
 * Shared singleton FlagSupplier whose get touches the flag registry, fetches a holder, and returns
 * a boolean read from a static field.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.k6_2;

import java.util.List;

public final class OtherBooleanFlagSupplier implements FlagSupplier
{
	public static final OtherBooleanFlagSupplier INSTANCE = new OtherBooleanFlagSupplier();

	@Override
	public final Object get()
	{
		List flags = FeatureFlags.registry;
		((k6_2) i6_2.q.a()).getClass();
		return ((Boolean) k6_2.e.b()).booleanValue();
	}
}
