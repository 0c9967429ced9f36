/*
 * Runnable that hands a newly bound EventServiceBinder to the ServiceUploader owned by a
 * MeasurementServiceConnection. While holding the connection's lock, it clears the bound flag.
 * Only if the uploader is not already connected does it store the binder, reset the alarm and
 * flush queued tasks. Kind 0 and every other kind do the same work; they differ only in whether
 * they log at verbose or debug level.
 */
package app.measurement;

import strings.protection.runtime.StringDecryptor;

public final class ChannelInitTask implements Runnable
{
	public final MeasurementServiceConnection owner;
	public final EventServiceBinder service;
	public final int kind;

	public ChannelInitTask(MeasurementServiceConnection measurementServiceConnection, EventServiceBinder eventServiceBinder, int i)
	{
		kind = i;
		owner = measurementServiceConnection;
		service = eventServiceBinder;
	}

	private void applyInit()
	{
		synchronized (owner)
		{
			owner.bound = false;
			// An uploader that is already connected keeps its current binder, and the new one is
			// dropped.
			if (!owner.owner.isConnected())
			{
				AppLogger logger = ((AppMeasurement) owner.owner.host).logger;
				AppMeasurement.requireInitialized(logger);
				logger.debugLogger.log(StringDecryptor.getDecryptedString("y|rz"));
				ServiceUploader serviceUploader = owner.owner;
				EventServiceBinder eventServiceBinder = service;
				serviceUploader.checkOnWorkerThread();
				com.google.firebase.a_2.k(eventServiceBinder);
				serviceUploader.service = eventServiceBinder;
				// The alarm reset and the flush run only after the service field is assigned, so
				// the tasks flushed here see the new binder.
				serviceUploader.resetAlarm();
				serviceUploader.flushPendingTasks();
			}
		}
	}

	@Override
	public final void run()
	{
		// Kind 0 runs the same steps inline and logs at verbose level; any other kind goes through
		// applyInit, which logs at debug level.
		switch (kind)
		{
		case 0:
			synchronized (owner)
			{
				owner.bound = false;
				if (!owner.owner.isConnected())
				{
					AppLogger logger = ((AppMeasurement) owner.owner.host).logger;
					AppMeasurement.requireInitialized(logger);
					logger.verboseLogger.log(StringDecryptor.getDecryptedString("y|r{"));
					ServiceUploader serviceUploader = owner.owner;
					EventServiceBinder eventServiceBinder = service;
					serviceUploader.checkOnWorkerThread();
					com.google.firebase.a_2.k(eventServiceBinder);
					serviceUploader.service = eventServiceBinder;
					serviceUploader.resetAlarm();
					serviceUploader.flushPendingTasks();
				}
			}
			break;
		default:
			applyInit();
			break;
		}
	}
}
