/*
 * Base for host-bound components that bump a counter on the AppMeasurement host when constructed
 * and then go through a one-time finish step. checkInitialized throws until finish has set
 * initialized.
 */
package app.measurement;

import component.ServiceHost;
import strings.protection.runtime.StringDecryptor;

public abstract class LifecycleGuard extends ServiceHost
{
	public boolean initialized;

	public LifecycleGuard(AppMeasurement appMeasurement)
	{
		super(appMeasurement);
		((AppMeasurement) host).incrementCounter();
	}

	public final void checkInitialized()
	{
		if (initialized)
		{
		}
		else
		{
			throw new IllegalStateException(StringDecryptor.getDecryptedString("y|ry"));
		}
	}

	public abstract boolean isComplete();

	public final void finish()
	{
		// A second finish after a successful one throws.
		if (initialized)
		{
			IllegalStateException illegalStateException = new IllegalStateException(StringDecryptor.getDecryptedString("}|{~"));
			throw illegalStateException;
		}
		else
		{
			// When isComplete is true, initialized stays false, so checkInitialized keeps throwing
			// and finish may be called again.
			if (!isComplete())
			{
				((AppMeasurement) host).incrementPending();
				initialized = true;
			}
		}
	}
}
