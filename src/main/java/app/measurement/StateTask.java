/*
 * Delayed task tied to a ServiceUploader; kind selects its action. Kind 0 checks that it is on the
 * worker thread and, only if the uploader is still connected, logs and unbinds the service. Every
 * other kind only logs a warning and leaves the connection untouched.
 */
package app.measurement;

import strings.protection.runtime.StringDecryptor;

public final class StateTask extends DelayedTask2
{
	public final ServiceUploader owner;
	public final int kind;

	public StateTask(ServiceUploader serviceUploader, ServiceContainer serviceContainer, int i)
	{
		super(serviceContainer);
		kind = i;
		owner = serviceUploader;
	}

	@Override
	public final void execute()
	{
		ServiceUploader serviceUploader = owner;
		switch (kind)
		{
		case 0:
			serviceUploader.checkOnWorkerThread();
			if (serviceUploader.isConnected())
			{
				AppLogger logger = ((AppMeasurement) serviceUploader.host).logger;
				AppMeasurement.requireInitialized(logger);
				String s = StringDecryptor.getDecryptedString("y|r\u007f");
				logger.verboseLogger.log(s);
				serviceUploader.unbindService();
			}
			break;
		default:
			AppLogger logger = ((AppMeasurement) serviceUploader.host).logger;
			AppMeasurement.requireInitialized(logger);
			String s = StringDecryptor.getDecryptedString("y|rx");
			logger.warnLogger.log(s);
			break;
		}
	}
}
