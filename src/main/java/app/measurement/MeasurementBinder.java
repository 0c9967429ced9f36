/*
 * Server side of the measurement binder interface. The transaction method unpacks each numbered
 * call from a Parcel and checks that the caller may act for the package it names. It then either
 * queues the work on the EventUploader's dispatcher or runs a query there and blocks on the
 * result. State-changing calls are fire-and-forget runnables, run inline when already on the
 * priority thread. Queries return an empty list, or null for single values, when they fail. Caller
 * checks are cached in trustedPackage and callerVerified, so after the first match only that
 * package passes the non-priority check.
 */
package app.measurement;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import app.dispatch.TaskRunner;
import app.fonts.TaskRunnable;
import app.playservices.PlayServicesUtil;
import background.QueryCallable;
import clock.TimeSource;
import verification.LifecycleScopes;

import com.google.android.gms.common.GoogleSignatureVerifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.protection.runtime.StringDecryptor;

public final class MeasurementBinder extends com.google.android.gms.internal.measurement.x_2 implements EventServiceBinder
{
	/**
	 * Supplies the dispatcher, logger and app context used by every call.
	 */
	public final EventUploader service;
	/**
	 * Package bound to the calling uid by the first matching check; after that, a non-priority
	 * call must name exactly this package.
	 */
	public String trustedPackage;
	/**
	 * Cached verdict of the uid and signature check for priority calls; it is null until the first
	 * priority call, then reused for the life of this binder.
	 */
	public Boolean callerVerified;

	public MeasurementBinder(EventUploader event)
	{
		// The descriptor string identifies this interface to the base binder.
		super(StringDecryptor.getDecryptedString("y}zu"));
		com.google.firebase.a_2.k(event);
		service = event;
		trustedPackage = null;
	}

	/**
	 * Runs inline when already on the dispatcher's priority thread, otherwise posts the task; the
	 * caller never waits for it.
	 */
	public final void runInTaskQueue(Runnable runnable)
	{
		EventUploader uploader = service;
		if (uploader.getDispatcher().isOnPriorityThread())
		{
			runnable.run();
		}
		else
		{
			uploader.getDispatcher().post(runnable);
		}
	}

	/**
	 * The appId must be non-empty, and the caller must own that package with no priority shortcut.
	 * The origin, expired-event and trigger fields then go to the random source's identity check.
	 */
	public final void verifyPackage(ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		com.google.firebase.a_2.k(conditionalUserPropertyParcel);
		String s = conditionalUserPropertyParcel.appId;
		com.google.firebase.a_2.h(s);
		checkCaller(s, false);
		service.getRandomSource().isValidAppIdentity(conditionalUserPropertyParcel.origin, conditionalUserPropertyParcel.expiredEventData, conditionalUserPropertyParcel.triggerParameters);
	}

	/**
	 * i selects the call, arguments are read in the order the client wrote them, and replies go to
	 * parcel2 after writeNoException. Handled codes return true; unknown codes, including 3 and 8,
	 * return b, which is still false there.
	 */
	@Override
	public final boolean a(int i, Parcel parcel, Parcel parcel2)
	{
		boolean b = false;
		String s;
		switch (i)
		{
		case 1:
			uploadEvent((EventParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, EventParcel.CREATOR), (ConditionalUserPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalUserPropertyParcel.CREATOR));
			parcel2.writeNoException();
			break;
		case 2:
			setUserPropertyValue((UserPropertyValue) com.google.android.gms.internal.measurement.y_2.a(parcel, UserPropertyValue.CREATOR), (ConditionalUserPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalUserPropertyParcel.CREATOR));
			parcel2.writeNoException();
			break;
		case 4:
			installApp((ConditionalUserPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalUserPropertyParcel.CREATOR));
			parcel2.writeNoException();
			break;
		case 5:
			EventParcel event = (EventParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, EventParcel.CREATOR);
			// The second string is read only to move past it; the first is the package checked
			// with the priority path allowed.
			s = parcel.readString();
			parcel.readString();
			com.google.firebase.a_2.k(event);
			com.google.firebase.a_2.h(s);
			checkCaller(s, true);
			runInTaskQueue(new TaskRunnable(9, this, event, s));
			parcel2.writeNoException();
			break;
		case 6:
			clearAppData((ConditionalUserPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalUserPropertyParcel.CREATOR));
			parcel2.writeNoException();
			break;
		case 7:
			ConditionalUserPropertyParcel parcelData = (ConditionalUserPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalUserPropertyParcel.CREATOR);
			// Any non-zero int means true; true keeps properties whose names pass
			// hasFirebasePrefix.
			if (parcel.readInt() != 0)
			{
				b = true;
			}
			verifyPackage(parcelData);
			String appId = parcelData.appId;
			com.google.firebase.a_2.k(appId);
			EventUploader uploader = service;
			// Blocks this binder thread until the dispatcher runs query 5 for the app id.
			FutureTask task = uploader.getDispatcher().submitCallable(new QueryCallable(this, 5, appId));
			List res = null;
			try
			{
				List<UserPropertyRecord> list = (List) task.get();
				ArrayList<UserPropertyValue> l = new ArrayList<UserPropertyValue>(list.size());
				Iterator<UserPropertyRecord> iterator = list.iterator();
				do
				{
					if (!iterator.hasNext())
					{
						break;
					}
					UserPropertyRecord userPropertyRecord = iterator.next();
					// Example: with b false and three records of which one has the prefix, two
					// values are returned; with b true, all three are returned.
					if (b || !MeasurementUtils.hasFirebasePrefix(userPropertyRecord.name))
					{
						l.add(new UserPropertyValue(userPropertyRecord));
					}
				}
				while (true);
				res = l;
			}
			catch (InterruptedException | ExecutionException ie)
			{
				// On failure res stays null, and writeTypedList encodes that as a null list for
				// the client.
				AppLogger appLogger = uploader.getLogger();
				SensitiveValue key = AppLogger.wrapSensitive(appId);
				appLogger.errorLogger.logWithTwoArgs(key, ie, StringDecryptor.getDecryptedString("y}{|"));
			}
			parcel2.writeNoException();
			parcel2.writeTypedList(res);
			break;
		case 9:
			// The byte array written is null when the fetch in getSerializedEvent failed.
			byte eventData[] = getSerializedEvent((EventParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, EventParcel.CREATOR), parcel.readString());
			parcel2.writeNoException();
			parcel2.writeByteArray(eventData);
			break;
		case 10:
			// The wire order is a long followed by three strings, matching logEventAt's
			// parameters.
			logEventAt(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
			parcel2.writeNoException();
			break;
		case 11:
			String id = getAppInstanceId((ConditionalUserPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalUserPropertyParcel.CREATOR));
			parcel2.writeNoException();
			parcel2.writeString(id);
			break;
		case 12:
			setConditionalUserProperty((ConditionalPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalPropertyParcel.CREATOR), (ConditionalUserPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalUserPropertyParcel.CREATOR));
			parcel2.writeNoException();
			break;
		case 13:
			ConditionalPropertyParcel conditionalPropertyParcel = (ConditionalPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalPropertyParcel.CREATOR);
			com.google.firebase.a_2.k(conditionalPropertyParcel);
			com.google.firebase.a_2.k(conditionalPropertyParcel.value);
			com.google.firebase.a_2.h(conditionalPropertyParcel.name);
			// Unlike call 12, the property's own name is the package checked here, and it is not
			// replaced with an app id.
			checkCaller(conditionalPropertyParcel.name, true);
			ConditionalPropertyParcel propertyCopy = new ConditionalPropertyParcel(conditionalPropertyParcel);
			runInTaskQueue(new TaskRunner(this, propertyCopy, 11));
			parcel2.writeNoException();
			break;
		case 14:
			s = parcel.readString();
			String s3 = parcel.readString();
			ClassLoader classLoader = com.google.android.gms.internal.measurement.y_2.a;
			if (parcel.readInt() != 0)
			{
				b = true;
			}
			// Two strings and a flag int come before the app parcel on the wire.
			List l1 = queryUserEvents(s, s3, b, (ConditionalUserPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalUserPropertyParcel.CREATOR));
			parcel2.writeNoException();
			parcel2.writeTypedList(l1);
			break;
		case 15:
			s = parcel.readString();
			String s2 = parcel.readString();
			String s1 = parcel.readString();
			ClassLoader packageClassLoader = com.google.android.gms.internal.measurement.y_2.a;
			if (parcel.readInt() != 0)
			{
				b = true;
			}
			// Three strings and a flag, with no app parcel; the first string is the package that
			// getUserProperties checks.
			List l2 = getUserProperties(s, s2, s1, b);
			parcel2.writeNoException();
			parcel2.writeTypedList(l2);
			break;
		case 16:
			String s4 = parcel.readString();
			String s5 = parcel.readString();
			ConditionalUserPropertyParcel propertyParcel = (ConditionalUserPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalUserPropertyParcel.CREATOR);
			List l3 = getConditionalUserProperties(s4, s5, propertyParcel);
			parcel2.writeNoException();
			parcel2.writeTypedList(l3);
			break;
		case 17:
			String s6 = parcel.readString();
			String s7 = parcel.readString();
			String s8 = parcel.readString();
			List l4 = getConditionalUserPropertiesForPackage(s6, s7, s8);
			parcel2.writeNoException();
			parcel2.writeTypedList(l4);
			break;
		case 18:
			disconnectApp((ConditionalUserPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalUserPropertyParcel.CREATOR));
			parcel2.writeNoException();
			break;
		case 19:
			setDefaultEventParameters((Bundle) com.google.android.gms.internal.measurement.y_2.a(parcel, Bundle.CREATOR), (ConditionalUserPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalUserPropertyParcel.CREATOR));
			parcel2.writeNoException();
			break;
		case 20:
			resetUserData((ConditionalUserPropertyParcel) com.google.android.gms.internal.measurement.y_2.a(parcel, ConditionalUserPropertyParcel.CREATOR));
			parcel2.writeNoException();
			break;
		default:
			return b;
		}
		return true;
	}

	// Throws a SecurityException unless the calling uid may act for the given package
	public final void checkCaller(String packageName, boolean priority)
	{
		EventUploader service = this.service;
		// A null or empty name is logged and rejected before any uid lookup.
		if (TextUtils.isEmpty(packageName))
		{
			ConnectionSpecSelector errorLogger = service.getLogger().errorLogger;
			String message = StringDecryptor.getDecryptedString("y}{\u007f");
			errorLogger.log(message);
			throw new SecurityException(message);
		}
		try
		{
			// Priority path: one verdict covers the whole binder, and a pass lets any non-empty
			// package through without the package match below.
			if (priority)
			{
				if (this.callerVerified == null)
				{
					Boolean b;
					// If an earlier call already bound trustedPackage to this one fixed package
					// name, the caller passes without a uid lookup.
					if (StringDecryptor.getDecryptedString("\u007f{zt").equals(this.trustedPackage))
					{
						b = true;
					}
					else
					{
						Context context = service.appContext.context;
						int uid = Binder.getCallingUid();
						// The signature check runs only when LifecycleScopes does not trust the
						// uid.
						if (!LifecycleScopes.isTrustedUid(context, uid))
						{
							Context signatureContext = service.appContext.context;
							b = GoogleSignatureVerifier.getInstance(signatureContext).isUidGoogleSigned(Binder.getCallingUid());
						}
						else
						{
							b = true;
						}
					}
					// The verdict is cached whether true or false, so a failed check is not
					// retried on this binder; execution then falls through to the package match.
					this.callerVerified = b;
				}
				if (this.callerVerified)
				{
					return;
				}
			}
			// The package is bound only when the calling uid owns it; within this class, once
			// bound it is never reassigned.
			if (this.trustedPackage == null)
			{
				Context packageContext = service.appContext.context;
				int callingUid = Binder.getCallingUid();
				AtomicBoolean atomicBoolean = PlayServicesUtil.sWarned;
				if (LifecycleScopes.uidHasPackage(callingUid, packageContext, packageName))
				{
					this.trustedPackage = packageName;
				}
			}
			// Example: the first call names a package the uid owns, so it becomes trustedPackage;
			// a later call naming another package fails this test and throws.
			if (!packageName.equals(this.trustedPackage))
			{
				Object[] args = new Object[1];
				args[0] = packageName;
				String mismatchMessage = String.format(StringDecryptor.getDecryptedString("y}{}"), args);
				throw new SecurityException(mismatchMessage);
			}
		}
		catch (SecurityException securityException)
		{
			// Every rejection, including the two thrown above and any SecurityException from the
			// uid helpers, is logged with the package wrapped as sensitive and rethrown unchanged.
			AppLogger appLogger = service.getLogger();
			SensitiveValue s = AppLogger.wrapSensitive(packageName);
			appLogger.errorLogger.logWithArg(StringDecryptor.getDecryptedString("y}{~"), s);
			throw securityException;
		}
	}

	public final void persistEvent(EventParcel event, ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		// Runs on the calling thread with no queueing; the database version check comes before the
		// batch is handed over.
		EventUploader uploader = service;
		uploader.checkDatabaseVersion();
		uploader.uploadBatch(event, conditionalUserPropertyParcel);
	}

	// for interface EventServiceBinder
	@Override
	public final void logEventAt(long j, String s, String s1, String s2)
	{
		// The task receives s1, s2, s and the timestamp in that order, plus a trailing 0.
		runInTaskQueue(new DeferredEventTask(this, s1, s2, s, j, 0));
	}

	// for interface EventServiceBinder
	@Override
	public final List getConditionalUserProperties(String s, String s1, ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		// Runs query mode 2 for the verified app id and passes both strings through; a failure is
		// logged and yields an empty list, never null.
		verifyPackage(conditionalUserPropertyParcel);
		String s2 = conditionalUserPropertyParcel.appId;
		com.google.firebase.a_2.k(s2);
		EventUploader uploader = service;
		TaskExecutorQueue dispatcher = uploader.getDispatcher();
		CallableQueryTask callable = new CallableQueryTask(this, s2, s, s1, 2);
		FutureTask futureTask = dispatcher.submitCallable(callable);
		try
		{
			return (List) futureTask.get();
		}
		catch (InterruptedException | ExecutionException e)
		{
			AppLogger appLogger = uploader.getLogger();
			String message = StringDecryptor.getDecryptedString("y}{x");
			appLogger.errorLogger.logWithArg(message, e);
		}
		return Collections.emptyList();
	}

	// for interface EventServiceBinder
	@Override
	public final void resetUserData(ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		com.google.firebase.a_2.h(conditionalUserPropertyParcel.appId);
		com.google.firebase.a_2.k(conditionalUserPropertyParcel.timedOutParameters);
		ServiceTaskRunnable2 task = new ServiceTaskRunnable2(this, conditionalUserPropertyParcel, 2);
		EventUploader uploader = service;
		// Unlike runInTaskQueue, this posts to the front of the queue, so the reset runs ahead of
		// work already waiting.
		if (uploader.getDispatcher().isOnPriorityThread())
		{
			task.run();
		}
		else
		{
			uploader.getDispatcher().postAtFront(task);
		}
	}

	// for interface EventServiceBinder
	@Override
	public final List getUserProperties(String s, String s1, String s2, boolean flag)
	{
		// The package arrives as a raw string and is checked with the priority path allowed.
		checkCaller(s, true);
		EventUploader service = this.service;
		TaskExecutorQueue dispatcher = service.getDispatcher();
		FutureTask callableQueryTaskFuture = dispatcher.submitCallable(new CallableQueryTask(this, s, s1, s2, 1));
		try
		{
			List list = (List) callableQueryTaskFuture.get();
			ArrayList arrayList = new ArrayList(list.size());
			Iterator iterator = list.iterator();
			do
			{
				if (!iterator.hasNext())
				{
					return arrayList;
				}
				UserPropertyRecord userPropertyRecord = (UserPropertyRecord) iterator.next();
				// Prefixed names are skipped unless flag is set; the loop returns the list once
				// the iterator is exhausted.
				if (!flag)
				{
					if (MeasurementUtils.hasFirebasePrefix(userPropertyRecord.name))
					{
						continue;
					}
				}
				arrayList.add(new UserPropertyValue(userPropertyRecord));
			}
			while (true);
		}
		catch (InterruptedException | ExecutionException e)
		{
			AppLogger appLogger = service.getLogger();
			SensitiveValue s3 = AppLogger.wrapSensitive(s);
			appLogger.errorLogger.logWithTwoArgs(s3, e, StringDecryptor.getDecryptedString("y}{y"));
			return Collections.emptyList();
		}
	}

	// for interface EventServiceBinder
	@Override
	public final void installApp(ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		verifyPackage(conditionalUserPropertyParcel);
		// The work is queued as ServiceTaskRunnable2 kind 3 without waiting.
		runInTaskQueue(new ServiceTaskRunnable2(this, conditionalUserPropertyParcel, 3));
	}

	// for interface EventServiceBinder
	@Override
	public final List queryUserEvents(String s, String s1, boolean flag, ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		// Same shape as call 7 but uses query mode 0 with two name strings; on failure it returns
		// an empty list rather than null.
		verifyPackage(conditionalUserPropertyParcel);
		String s2 = conditionalUserPropertyParcel.appId;
		com.google.firebase.a_2.k(s2);
		EventUploader uploader = service;
		TaskExecutorQueue dispatcher = uploader.getDispatcher();
		CallableQueryTask callable = new CallableQueryTask(this, s2, s, s1, 0);
		FutureTask futureTask = dispatcher.submitCallable(callable);
		try
		{
			List<UserPropertyRecord> list = (List) futureTask.get();
			ArrayList<UserPropertyValue> arrayList = new ArrayList<UserPropertyValue>(list.size());
			Iterator<UserPropertyRecord> iterator = list.iterator();
			do
			{
				if (!iterator.hasNext())
				{
					return arrayList;
				}
				UserPropertyRecord userPropertyRecord = iterator.next();
				if (flag || !MeasurementUtils.hasFirebasePrefix(userPropertyRecord.name))
				{
					arrayList.add(new UserPropertyValue(userPropertyRecord));
				}
			}
			while (true);
		}
		catch (InterruptedException | ExecutionException ie)
		{
			AppLogger appLogger = uploader.getLogger();
			SensitiveValue key = AppLogger.wrapSensitive(s2);
			appLogger.errorLogger.logWithTwoArgs(key, ie, StringDecryptor.getDecryptedString("y}{z"));
			return Collections.emptyList();
		}
	}

	// for interface EventServiceBinder
	@Override
	public final String getAppInstanceId(ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		verifyPackage(conditionalUserPropertyParcel);
		EventUploader uploader = service;
		TaskExecutorQueue dispatcher = uploader.getDispatcher();
		QueryCallable callable = new QueryCallable(uploader, 6, conditionalUserPropertyParcel);
		FutureTask futureTask = dispatcher.submitCallable(callable);
		String s = null;
		try
		{
			// Waits at most 30000 ms (30 s); a timeout, like any other failure, is logged and
			// leaves s null.
			s = (String) futureTask.get(30000L, TimeUnit.MILLISECONDS);
		}
		catch (TimeoutException | InterruptedException | ExecutionException ie)
		{
			AppLogger logger = uploader.getLogger();
			SensitiveValue key = AppLogger.wrapSensitive(conditionalUserPropertyParcel.appId);
			logger.errorLogger.logWithTwoArgs(key, ie, StringDecryptor.getDecryptedString("y}{{"));
		}
		return s;
	}

	// for interface EventServiceBinder
	@Override
	public final void uploadEvent(EventParcel eventParcel, ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		com.google.firebase.a_2.k(eventParcel);
		// The event is checked non-null before the app parcel is verified and the task is queued.
		verifyPackage(conditionalUserPropertyParcel);
		runInTaskQueue(new TaskRunnable(8, this, eventParcel, conditionalUserPropertyParcel));
	}

	// for interface EventServiceBinder
	@Override
	public final void setDefaultEventParameters(Bundle bundle, ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		verifyPackage(conditionalUserPropertyParcel);
		String s = conditionalUserPropertyParcel.appId;
		com.google.firebase.a_2.k(s);
		// The bundle is passed on as is, together with the checked app id.
		runInTaskQueue(new TaskRunnable(this, s, bundle, 6));
	}

	// for interface EventServiceBinder
	@Override
	public final void clearAppData(ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		verifyPackage(conditionalUserPropertyParcel);
		runInTaskQueue(new ServiceTaskRunnable2(this, conditionalUserPropertyParcel, 1));
	}

	// for interface EventServiceBinder
	@Override
	public final void setConditionalUserProperty(ConditionalPropertyParcel conditionalPropertyParcel, ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		com.google.firebase.a_2.k(conditionalPropertyParcel);
		com.google.firebase.a_2.k(conditionalPropertyParcel.value);
		verifyPackage(conditionalUserPropertyParcel);
		ConditionalPropertyParcel propertyCopy = new ConditionalPropertyParcel(conditionalPropertyParcel);
		// The new parcel's name is replaced with the caller's app id, so the queued property is
		// tied to the verified app whatever name the client sent.
		propertyCopy.name = conditionalUserPropertyParcel.appId;
		runInTaskQueue(new TaskRunnable(7, this, propertyCopy, conditionalUserPropertyParcel));
	}

	/**
	 * Builds the serialized event for package str on the dispatcher's priority path, waits for it,
	 * and logs its size and the elapsed milliseconds.
	 */
	@Override
	public final byte[] getSerializedEvent(EventParcel eventParcel, String str)
	{
		com.google.firebase.a_2.h(str);
		com.google.firebase.a_2.k(eventParcel);
		checkCaller(str, true);
		EventUploader eventUploader = service;
		AppLogger appLogger = eventUploader.getLogger();
		AppMeasurement appMeasurement = eventUploader.appContext;
		MeasurementLogFormatter measurementLogFormatter = appMeasurement.registry;
		String origin = eventParcel.origin;
		String redactUserName = measurementLogFormatter.redactUserName(origin);
		appLogger.debugLogger.logWithArg(StringDecryptor.getDecryptedString("y}{t"), redactUserName);
		((TimeSource) eventUploader.getSettingsProvider()).getClass();
		// The start time is in ms from nanoTime; the getClass call above only requires the
		// settings provider to be a non-null TimeSource.
		long nanoTime = System.nanoTime() / 1000000;
		TaskExecutorQueue dispatcher = eventUploader.getDispatcher();
		SerializedEventTask serializedEventTask = new SerializedEventTask(this, eventParcel, str);
		dispatcher.checkInitialized();
		PriorityTask priorityTask = new PriorityTask(dispatcher, serializedEventTask, true);
		// Runs inline on the priority thread so that get below does not wait on work queued to the
		// very thread that is waiting.
		if (Thread.currentThread() == dispatcher.priorityThread)
		{
			priorityTask.run();
		}
		else
		{
			dispatcher.enqueueTask(priorityTask);
		}
		try
		{
			byte[] serializedEvent = (byte[]) priorityTask.get();
			// A null result is logged and replaced by an empty array, so the size log and the
			// reply never see null.
			if (serializedEvent == null)
			{
				eventUploader.getLogger().errorLogger.logWithArg(StringDecryptor.getDecryptedString("y}{u"), AppLogger.wrapSensitive(str));
				serializedEvent = new byte[0];
			}
			((TimeSource) eventUploader.getSettingsProvider()).getClass();
			long endNanos = System.nanoTime();
			// The elapsed time is the end nanoTime in ms minus the start ms; for example, a start
			// of 5000 ms and an end of 5012 ms logs 12.
			eventUploader.getLogger().debugLogger.logWithThreeArgs(StringDecryptor.getDecryptedString("y|r|"), appMeasurement.registry.redactUserName(origin), serializedEvent.length, endNanos / 1000000 - nanoTime);
			return serializedEvent;
		}
		catch (InterruptedException | ExecutionException e_fetch)
		{
			AppLogger failureLogger = eventUploader.getLogger();
			SensitiveValue key = AppLogger.wrapSensitive(str);
			String failedEventName = appMeasurement.registry.redactUserName(origin);
			failureLogger.errorLogger.logWithThreeArgs(StringDecryptor.getDecryptedString("y|r}"), key, failedEventName, e_fetch);
		}
		// Only a failed fetch reaches here, and the transaction then writes a null byte array.
		return null;
	}

	// for interface EventServiceBinder
	@Override
	public final void setUserPropertyValue(UserPropertyValue userPropertyValue, ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		com.google.firebase.a_2.k(userPropertyValue);
		verifyPackage(conditionalUserPropertyParcel);
		// Queued as TaskRunnable kind 10 after the value is checked non-null and the app verified.
		runInTaskQueue(new TaskRunnable(10, this, userPropertyValue, conditionalUserPropertyParcel));
	}

	// for interface EventServiceBinder
	@Override
	public final void disconnectApp(ConditionalUserPropertyParcel conditionalUserPropertyParcel)
	{
		com.google.firebase.a_2.h(conditionalUserPropertyParcel.appId);
		// There is no priority path here, so only the package already bound to this binder, or one
		// the uid owns when none is bound, gets through.
		checkCaller(conditionalUserPropertyParcel.appId, false);
		runInTaskQueue(new ServiceTaskRunnable2(this, conditionalUserPropertyParcel, 0));
	}

	// for interface EventServiceBinder
	@Override
	public final List getConditionalUserPropertiesForPackage(String s, String s1, String s2)
	{
		// Package-string form of the conditional query, using mode 3, checked with the priority
		// path allowed; a failure yields an empty list.
		checkCaller(s, true);
		EventUploader service = this.service;
		TaskExecutorQueue dispatcher = service.getDispatcher();
		FutureTask callableQueryTaskFuture = dispatcher.submitCallable(new CallableQueryTask(this, s, s1, s2, 3));
		try
		{
			return (List) callableQueryTaskFuture.get();
		}
		catch (InterruptedException | ExecutionException e)
		{
			AppLogger appLogger = service.getLogger();
			String message = StringDecryptor.getDecryptedString("y|r~");
			appLogger.errorLogger.logWithArg(message, e);
		}
		return Collections.emptyList();
	}
}
