package app.measurement;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import app.data.MultiHolder;
import app.ipc.RemoteService;
import app.measurement.AppLogger;
import app.measurement.AppMeasurement;
import app.measurement.AppMeasurementServiceConnection;
import app.measurement.ConditionalPropertyParcel;
import app.measurement.ConditionalUserPropertyParcel;
import app.measurement.ConfigFlags;
import app.measurement.ConfigStore;
import app.measurement.ConnectionSpecSelector;
import app.measurement.EventManager;
import app.measurement.EventParams;
import app.measurement.EventParcel;
import app.measurement.EventServiceBinder;
import app.measurement.EventUploader;
import app.measurement.Flag;
import app.measurement.JobTaskHandler;
import app.measurement.LogValue;
import app.measurement.ManifestConfig;
import app.measurement.MeasurementBinder;
import app.measurement.MeasurementDatabase;
import app.measurement.MeasurementHelper;
import app.measurement.MeasurementUtils;
import app.measurement.PreferenceStore;
import app.measurement.ServiceConnector;
import app.measurement.ServiceUploader;
import app.measurement.TaskRunner;
import app.measurement.UserPropertyValue;
import app.util.AppUtils;
import app.util.StringUtils;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.measurement.internal.zzju;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import text.Decryptor;

/**
 * The analytics core's roles of app.fonts.TaskRunnable (its kinds 5 to 14), moved here with their
 * lines unchanged. This file belongs to the analytics core and stays out of the build with it (it is
 * listed in build.excluded); TaskRunnable's kinds 5 to 14 throw until it comes in. target, firstArg and
 * secondArg are what TaskRunnable held for the kind.
 */
public final class MeasurementTasks implements Runnable {
   public final int kind;
   public final Object target;
   public final Object firstArg;
   public final Object secondArg;

   public MeasurementTasks(int kind, Object target, Object firstArg, Object secondArg) {
      this.kind = kind;
      this.target = target;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final void run() {
      f0_2 rule = null;
      String instanceId = null;
      Bundle savedBundle = null;
      Object value = null;
      switch(this.kind) {
      case 5: {
         AppMeasurementServiceConnection connection = (AppMeasurementServiceConnection)this.target;
         ServiceConnector connector = connection.connector;
         b0_2 service = (b0_2)this.firstArg;
         AppMeasurement measurement = connector.measurement;
         TaskRunner taskRunner = measurement.taskRunner;
         AppMeasurement.requireInitialized(taskRunner);
         taskRunner.checkPriorityThread();
         Bundle request = new Bundle();
         request.putString(Decryptor.getDecryptedString("zzut"), connection.argument);
         try {
            RemoteService proxy = (z_2)service;
            Parcel data = proxy.obtainParcel();
            y_2.b(data, request);
            Parcel reply = proxy.transact(data, 1);
            Bundle response = (Bundle)y_2.a(reply, Bundle.CREATOR);
            reply.recycle();
            if(response == null) {
               AppLogger logger = measurement.logger;
               AppMeasurement.requireInitialized(logger);
               logger.errorLogger.log(Decryptor.getDecryptedString("z|u}"));
            }
         } catch (Exception e) {
            AppLogger logger = measurement.logger;
            AppMeasurement.requireInitialized(logger);
            String format = Decryptor.getDecryptedString("z|u~");
            String message = e.getMessage();
            logger.errorLogger.logWithArg(format, message);
         }
         TaskRunner runner = measurement.taskRunner;
         AppMeasurement.requireInitialized(runner);
         runner.checkPriorityThread();
         throw new IllegalStateException(Decryptor.getDecryptedString("~ztz"));
      }
      case 6: {
         MeasurementBinder binder = (MeasurementBinder)this.firstArg;
         String name = (String)this.secondArg;
         Bundle params = (Bundle)this.target;
         MeasurementDatabase database = binder.eventUploader.database;
         EventUploader.assertInitialized(database);
         database.beginOperation();
         database.ensureActive();
         AppMeasurement owner = (AppMeasurement)database.owner;
         com.google.firebase.a_2.h(name);
         com.google.firebase.a_2.h(Decryptor.getDecryptedString("z|t{"));
         TextUtils.isEmpty(Decryptor.getDecryptedString("x~"));
         EventParams eventParams;
         if(params != null && !params.isEmpty()) {
            // Works on a copy, so the caller's bundle keeps every key even when some are dropped
            // below. Keys are removed through the iterator, because removing them from the bundle
            // mid-loop would throw ConcurrentModificationException.
            Bundle copy = new Bundle(params);
            Iterator<String> iterator = copy.keySet().iterator();
            while(iterator.hasNext()) {
               String key = iterator.next();
               // A null key is logged and dropped, and the remaining keys are still processed.
               if(key == null) {
                  AppLogger logger = owner.logger;
                  AppMeasurement.requireInitialized(logger);
                  String format = Decryptor.getDecryptedString("zzu\u007f");
                  logger.errorLogger.log(format);
                  iterator.remove();
                  continue;
               }
               MeasurementUtils flags = owner.flags;
               AppMeasurement.requireNonNull(flags);
               Object sanitized = flags.sanitizeParam(key, copy.get(key));
               // A value the sanitizer rejects is logged by its key's description and dropped. An
               // accepted value is written back under the same key.
               if(sanitized == null) {
                  AppLogger logger = owner.logger;
                  AppMeasurement.requireInitialized(logger);
                  String described = owner.registry.describe(key);
                  logger.warnLogger.logWithArg(Decryptor.getDecryptedString("zzux"), described);
                  iterator.remove();
                  continue;
               }
               MeasurementUtils sanitizer = owner.flags;
               AppMeasurement.requireNonNull(sanitizer);
               sanitizer.putObjectSafely(copy, key, sanitized);
            }
            eventParams = new EventParams(copy);
         } else {
            eventParams = new EventParams(new Bundle());
         }
         MeasurementHelper helper = database.uploader.bytesHelper;
         EventUploader.assertInitialized(helper);
         d2_2 payloadBuilder = e2_2.r();
         if(payloadBuilder.r) {
            payloadBuilder.c();
            payloadBuilder.r = false;
         }
         e2_2.D(0L, (e2_2)payloadBuilder.q);
         for(String key : eventParams.bundle.keySet()) {
            h2_2 paramBuilder = i2_2.r();
            paramBuilder.j(key);
            Object paramValue = eventParams.bundle.get(key);
            com.google.firebase.a_2.k(paramValue);
            helper.setValue(paramBuilder, paramValue);
            payloadBuilder.j(paramBuilder);
         }
         byte[] bytes = ((e2_2)payloadBuilder.a()).d();
         AppLogger logger = ((AppMeasurement)database.owner).logger;
         AppMeasurement.requireInitialized(logger);
         String eventName = ((AppMeasurement)database.owner).registry.describeEvent(name);
         // The payload size in bytes is logged with the event name, before the insert is
         // attempted.
         Integer size = bytes.length;
         logger.verboseLogger.logWithTwoArgs(eventName, size, Decryptor.getDecryptedString("z|tt"));
         ContentValues values = new ContentValues();
         values.put(Decryptor.getDecryptedString("\u007fsp\u007f"), name);
         values.put(Decryptor.getDecryptedString("~ztx"), bytes);
         try {
            // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes with an
            // existing one replaces it. A -1 result and an SQLiteException are both logged and
            // never rethrown.
            if(database.openDatabase()
                  .insertWithOnConflict(Decryptor.getDecryptedString("yrtt"),
                  null, values, 5) == -1L) {
               AppLogger errorLog = ((AppMeasurement)database.owner).logger;
               AppMeasurement.requireInitialized(errorLog);
               errorLog.errorLogger.logWithArg(Decryptor.getDecryptedString("z|tu"), AppLogger.wrapStringForLog(name));
            }
         } catch (SQLiteException e) {
            AppLogger errorLog = ((AppMeasurement)database.owner).logger;
            AppMeasurement.requireInitialized(errorLog);
            LogValue wrappedName = AppLogger.wrapStringForLog(name);
            errorLog.errorLogger.logWithTwoArgs(wrappedName, e, Decryptor.getDecryptedString("z|u|"));
         }
         return;
      }
      case 7: {
         MeasurementBinder binder = (MeasurementBinder)this.target;
         binder.eventUploader.checkDatabaseVersion();
         ConditionalPropertyParcel property = (ConditionalPropertyParcel)this.firstArg;
         Object propertyValue = property.value.getValue();
         Object appInfo = this.secondArg;
         // A property with no value goes through processEvent, and one with a value through
         // updateConditionalEvent.
         if(propertyValue == null) {
            binder.eventUploader.processEvent(property, (ConditionalUserPropertyParcel)appInfo);
         } else {
            binder.eventUploader.updateConditionalEvent(property, (ConditionalUserPropertyParcel)appInfo);
         }
         return;
      }
      case 8: {
         MeasurementBinder binder = (MeasurementBinder)this.target;
         EventParcel event = (EventParcel)this.firstArg;
         binder.getClass();
         String origin = event.origin;
         // Only events from one particular origin whose parameter matches one of two values are
         // rebuilt under a different origin. Params, name and timestamp are kept.
         if(Decryptor.getDecryptedString("yrr\u007f").equals(origin)) {
            EventParams params = event.params;
            if(params != null && params.bundle.size() != 0) {
               String key = Decryptor.getDecryptedString("yrr|");
               String paramValue = params.bundle.getString(key);
               if(Decryptor.getDecryptedString("z|wt").equals(paramValue)
                     || Decryptor.getDecryptedString("z|wu").equals(paramValue)) {
                  AppLogger logger = binder.eventUploader.getLogger();
                  String description = event.toString();
                  logger.infoLogger.logWithArg(Decryptor.getDecryptedString("z|t|"), description);
                  event = new EventParcel(Decryptor.getDecryptedString("yrr}"), event.params, event.name,
                        event.timestamp);
               }
            }
         }
         String eventOrigin = event.origin;
         u8_2.c();
         ManifestConfig config = binder.eventUploader.getAppConfig();
         Flag flag = ConfigFlags.allowFlag;
         boolean enabled = config.getBooleanFlag(null, flag);
         Object appInfo = this.secondArg;
         // With the flag off, the event is persisted unchanged and no per-app processing happens.
         if(enabled) {
            ConditionalUserPropertyParcel parcel = (ConditionalUserPropertyParcel)appInfo;
            EventUploader uploader = binder.eventUploader;
            ConfigStore configStore = uploader.responseCache;
            MeasurementHelper helper = uploader.bytesHelper;
            EventUploader.assertInitialized(configStore);
            // With no stored config for the app id, the event is persisted as is.
            if(!configStore.hasNonEmptyConfig(parcel.appId)) {
               binder.persistEvent(event, parcel);
            } else {
               ConnectionSpecSelector verbose = uploader.getLogger().verboseLogger;
               String format = Decryptor.getDecryptedString("z|t}");
               String appId = parcel.appId;
               verbose.logWithArg(format, appId);
               ConfigStore store = uploader.responseCache;
               EventUploader.assertInitialized(store);
               u8_2.c();
               // The flag is checked again here, and a lookup happens only for a non-empty app id.
               // value mirrors rule, so the test below is the same as rule != null.
               if(((AppMeasurement)store.owner).dispatcher.getBooleanFlag(null, flag) && !TextUtils.isEmpty(appId)) {
                  rule = (f0_2)store.batchUpdater.lookup(appId);
                  value = rule;
               }
               if(value != null) {
                  MultiHolder results;
                  evaluated: {
                     try {
                        results = rule.c;
                        EventUploader.assertInitialized(helper);
                        HashMap map = helper.bundleToMap(event.params.toBundle(), true);
                        // When normalizeName returns null, the raw origin is used as the request
                        // name.
                        String normalized = StringUtils.normalizeName(eventOrigin, AppUtils.primaryKey, AppUtils.secondaryKey);
                        String requestName = normalized == null ? eventOrigin : normalized;
                        // Only a true result leaves this block with processing going on. A false
                        // result or a thrown zzd persists the original event unchanged and ends
                        // the task.
                        if(rule.b(new com.google.android.gms.internal.measurement.b_2(requestName, event.timestamp, map))) {
                           break evaluated;
                        }
                     } catch (zzd e) {
                        ConnectionSpecSelector errors = uploader.getLogger().errorLogger;
                        String errorFormat = Decryptor.getDecryptedString("z|tx");
                        errors.logWithTwoArgs(parcel.origin, eventOrigin, errorFormat);
                     }
                     uploader.getLogger().verboseLogger.logWithArg(Decryptor.getDecryptedString("z|ty"), eventOrigin);
                     binder.persistEvent(event, parcel);
                     return;
                  }
                  // Exactly one version of the event is persisted here: the converted one when the
                  // two held values differ, otherwise the original.
                  MultiHolder current = rule.c;
                  if(!((com.google.android.gms.internal.measurement.b_2)current.secondary)
                        .equals((com.google.android.gms.internal.measurement.b_2)current.primary)) {
                     AppLogger logger = uploader.getLogger();
                     String changedFormat = Decryptor.getDecryptedString("z|t~");
                     logger.verboseLogger.logWithArg(changedFormat, eventOrigin);
                     EventUploader.assertInitialized(helper);
                     binder.persistEvent(helper.convertToParcel((com.google.android.gms.internal.measurement.b_2)results.secondary), parcel);
                  } else {
                     binder.persistEvent(event, parcel);
                  }
                  // Any extra requests are persisted after the main event, in list order, each
                  // under the same parcel.
                  if(!((List)rule.c.tertiary).isEmpty()) {
                     for(com.google.android.gms.internal.measurement.b_2 request : (List<com.google.android.gms.internal.measurement.b_2>)results.tertiary) {
                        AppLogger logger = uploader.getLogger();
                        String extraName = request.a;
                        logger.verboseLogger.logWithArg(Decryptor.getDecryptedString("z|t\u007f"), extraName);
                        EventUploader.assertInitialized(helper);
                        binder.persistEvent(helper.convertToParcel(request), parcel);
                     }
                  }
               } else {
                  AppLogger logger = uploader.getLogger();
                  String missingFormat = Decryptor.getDecryptedString("z|tz");
                  logger.verboseLogger.logWithArg(missingFormat, appId);
                  binder.persistEvent(event, parcel);
               }
            }
         } else {
            binder.persistEvent(event, (ConditionalUserPropertyParcel)appInfo);
         }
         return;
      }
      case 9: {
         MeasurementBinder binder = (MeasurementBinder)this.target;
         binder.eventUploader.checkDatabaseVersion();
         binder.eventUploader.uploadAppInfo((EventParcel)this.firstArg, (String)this.secondArg);
         return;
      }
      case 10: {
         MeasurementBinder binder = (MeasurementBinder)this.target;
         binder.eventUploader.checkDatabaseVersion();
         UserPropertyValue property = (UserPropertyValue)this.firstArg;
         Object propertyValue = property.getValue();
         Object appInfo = this.secondArg;
         // A property with no value goes through setUserProperty, and one with a value through
         // storeUserProperty.
         if(propertyValue == null) {
            binder.eventUploader.setUserProperty(property, (ConditionalUserPropertyParcel)appInfo);
         } else {
            binder.eventUploader.storeUserProperty(property, (ConditionalUserPropertyParcel)appInfo);
         }
         return;
      }
      case 11: {
         AtomicReference ref = (AtomicReference)this.firstArg;
         // The reference doubles as the monitor and the result holder. A caller waiting on it must
         // own the same lock, and notify() in finally wakes one waiter on every path, including
         // the early returns.
         synchronized(ref) {
            // waiting callers are woken on every path
            try {
               ServiceUploader uploader = (ServiceUploader)this.target;
               PreferenceStore preferences = ((AppMeasurement)uploader.owner).preferences;
               AppMeasurement.requireNonNull(preferences);
               if(preferences.getSettings().isEnabled()) {
                  EventServiceBinder service = uploader.service;
                  // With no bound service, the reference keeps whatever it held before, and the
                  // waiter is still woken.
                  if(service == null) {
                     AppLogger logger = ((AppMeasurement)uploader.owner).logger;
                     AppMeasurement.requireInitialized(logger);
                     logger.errorLogger.log(Decryptor.getDecryptedString("z|wz"));
                     return;
                  }
                  com.google.firebase.a_2.k((ConditionalUserPropertyParcel)this.secondArg);
                  ((AtomicReference)this.firstArg).set(service.getAppInstanceId((ConditionalUserPropertyParcel)this.secondArg));
                  String appInstanceId = (String)((AtomicReference)this.firstArg).get();
                  // The id is saved to the event manager and to preferences only when the service
                  // returned one. The alarm is reset either way.
                  if(appInstanceId != null) {
                     EventManager events = ((AppMeasurement)uploader.owner).lifecycleMonitor;
                     AppMeasurement.requireConfigured(events);
                     events.screenNameRef.set(appInstanceId);
                     PreferenceStore store = ((AppMeasurement)uploader.owner).preferences;
                     AppMeasurement.requireNonNull(store);
                     store.appInstanceIdPreference.putString(appInstanceId);
                  }
                  uploader.resetAlarm();
                  return;
               }
               // When the setting is disabled, the id is cleared in the event manager, in
               // preferences and in the reference, so the waiter sees null.
               AppLogger logger = ((AppMeasurement)uploader.owner).logger;
               AppMeasurement.requireInitialized(logger);
               logger.warnRedactedLogger.log(Decryptor.getDecryptedString("z|w{"));
               EventManager events = ((AppMeasurement)uploader.owner).lifecycleMonitor;
               AppMeasurement.requireConfigured(events);
               events.screenNameRef.set(null);
               PreferenceStore store = ((AppMeasurement)uploader.owner).preferences;
               AppMeasurement.requireNonNull(store);
               store.appInstanceIdPreference.putString(null);
               ((AtomicReference)this.firstArg).set(null);
            } catch (RemoteException e) {
               AppLogger logger = ((AppMeasurement)((ServiceUploader)this.target).owner).logger;
               AppMeasurement.requireInitialized(logger);
               logger.errorLogger.logWithArg(Decryptor.getDecryptedString("z|wz"), e);
            } finally {
               ((AtomicReference)this.firstArg).notify();
            }
         }
         return;
      }
      case 12: {
         Object parcel = this.firstArg;
         String format = Decryptor.getDecryptedString("z|wz");
         Object callback = this.secondArg;
         Object uploaderObject = this.target;
         // the callback receives the id, or null, on every path
         try {
            ServiceUploader uploader = (ServiceUploader)uploaderObject;
            PreferenceStore preferences = ((AppMeasurement)uploader.owner).preferences;
            AppMeasurement.requireNonNull(preferences);
            if(preferences.getSettings().isEnabled()) {
               EventServiceBinder service = uploader.service;
               if(service == null) {
                  AppLogger logger = ((AppMeasurement)uploader.owner).logger;
                  AppMeasurement.requireInitialized(logger);
                  logger.errorLogger.log(format);
                  return;
               }
               com.google.firebase.a_2.k((ConditionalUserPropertyParcel)parcel);
               // The non-null check runs on value, which holds the same string as instanceId.
               instanceId = service.getAppInstanceId((ConditionalUserPropertyParcel)parcel);
               value = instanceId;
               if(value != null) {
                  EventManager events = ((AppMeasurement)uploader.owner).lifecycleMonitor;
                  AppMeasurement.requireConfigured(events);
                  events.screenNameRef.set(instanceId);
                  PreferenceStore store = ((AppMeasurement)uploader.owner).preferences;
                  AppMeasurement.requireNonNull(store);
                  store.appInstanceIdPreference.putString(instanceId);
               }
               uploader.resetAlarm();
               return;
            }
            AppLogger logger = ((AppMeasurement)uploader.owner).logger;
            AppMeasurement.requireInitialized(logger);
            logger.warnRedactedLogger.log(Decryptor.getDecryptedString("z|w{"));
            EventManager events = ((AppMeasurement)uploader.owner).lifecycleMonitor;
            AppMeasurement.requireConfigured(events);
            events.screenNameRef.set(null);
            PreferenceStore store = ((AppMeasurement)uploader.owner).preferences;
            AppMeasurement.requireNonNull(store);
            store.appInstanceIdPreference.putString(null);
         } catch (RemoteException e) {
            AppLogger logger = ((AppMeasurement)((ServiceUploader)uploaderObject).owner).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithArg(format, e);
         } finally {
            AppMeasurement owner = (AppMeasurement)((ServiceUploader)uploaderObject).owner;
            MeasurementUtils flags = owner.flags;
            AppMeasurement.requireNonNull(flags);
            flags.sendString(instanceId, (k0_2)callback);
         }
         return;
      }
      case 13: {
         Object parcel = this.firstArg;
         ServiceUploader uploader = (ServiceUploader)this.target;
         EventServiceBinder service = uploader.service;
         String format = Decryptor.getDecryptedString("z|wy");
         // A missing service or a failed remote call is only logged, so the default parameters are
         // not applied and the caller is not told.
         if(service == null) {
            AppLogger logger = ((AppMeasurement)uploader.owner).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.log(format);
         } else {
            try {
               com.google.firebase.a_2.k((ConditionalUserPropertyParcel)parcel);
               service.setDefaultEventParameters((Bundle)this.secondArg, (ConditionalUserPropertyParcel)parcel);
            } catch (RemoteException e) {
               AppLogger logger = ((AppMeasurement)uploader.owner).logger;
               AppMeasurement.requireInitialized(logger);
               logger.errorLogger.logWithArg(format, e);
            }
         }
         return;
      }
      case 14: {
         zzju jobService = (zzju)this.firstArg;
         AppLogger logger = (AppLogger)this.secondArg;
         JobParameters parameters = (JobParameters)this.target;
         jobService.getClass();
         // The message is logged before the job starts, so it shows up even if startJob throws.
         logger.verboseLogger.log(Decryptor.getDecryptedString("z|wx"));
         ((JobTaskHandler)jobService.a).startJob(parameters);
         return;
      }
      }
   }
}
