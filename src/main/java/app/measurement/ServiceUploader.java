/*
 * Keeps the link to a remote measurement service and feeds it the work this process produces.
 * Callers wrap work in a Runnable and pass it to runOrQueue, which runs it at once while `service`
 * is set and otherwise queues up to 1000 tasks, arms the idle alarm and starts a bind. Once a
 * binder arrives, flushPendingTasks replays the queue in order. uploadEvents drains a SQLite
 * backlog of marshalled records to that binder in batches of 100. isMeasurementEnabled caches a
 * one-time decision in measurementEnabled that makes bindService use either a
 * MeasurementServiceClient or a plain service intent. buildUploadConfig gathers app, preference
 * and signature data into the ConditionalUserPropertyParcel sent with each call.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.k9_2;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.playservices.BaseErrorHandler;
import items.UploadItem;
import packages.ContextHolder;
import prefs.BundleCallback;
import strings.codec.decoder.text;
import app.fonts.TaskRunnable;
import tracking.ServiceBinder;

/**
 * Component whose public entry points mostly call checkMainThread and checkInitialized before they
 * read or change the connection state below.
 */
public final class ServiceUploader extends InitializableComponent {
   /**
    * Binder for the remote service; isConnected is simply a test of this field, so a non-null
    * value is what lets runOrQueue run tasks directly. onServiceDisconnected and unbindService set
    * it back to null.
    */
   public EventServiceBinder service;
   /**
    * Null until isMeasurementEnabled works out and stores the answer; after that the cached value
    * is returned without checking again. It is volatile, so getMeasurementEnabled, which does no
    * checks, sees the latest write.
    */
   public volatile Boolean measurementEnabled;
   /**
    * Built with mode 1. runOrQueue schedules it for 60000 ms each time a task is queued, and
    * flushPendingTasks cancels it once the queue has been run.
    */
   public final StateTask idleAlarm;
   /**
    * Built with mode 0 and scheduled only by resetAlarm, using the delay held in
    * ConfigFlags.fiveSecondDelay.
    */
   public final StateTask uploadAlarm;
   public final androidx.recyclerview.widget.c_2 clock;
   /**
    * Holds the MeasurementServiceClient and its bound flag. bindService locks this object while it
    * decides whether a new client is needed.
    */
   public final MeasurementServiceConnection connection;
   /**
    * Raw list of Runnables waiting for a connection. runOrQueue caps it at 1000 entries, and
    * flushPendingTasks runs and then empties it.
    */
   public final ArrayList pendingTasks = new ArrayList();

   /**
    * Wraps the measurement clock and creates the connection and both alarms, each of which gets
    * this uploader as its owner.
    */
   public ServiceUploader(AppMeasurement measurement) {
      super(measurement);
      this.clock = new androidx.recyclerview.widget.c_2(measurement.clock);
      this.connection = new MeasurementServiceConnection(this);
      this.uploadAlarm = new StateTask(this, measurement, 0);
      this.idleAlarm = new StateTask(this, measurement, 1);
   }

   /**
    * Acts only when a binder was actually held, so a repeated disconnect callback does nothing. It
    * drops the binder, logs the component name and at once calls bindService to reconnect.
    */
   public static void onServiceDisconnected(ServiceUploader uploader, ComponentName name) {
      uploader.checkMainThread();
      if (uploader.service != null) {
         uploader.service = null;
         AppLogger logger = ((AppMeasurement) uploader.appContext).logger;
         AppMeasurement.requireInitialized(logger);
         String message = text.getDecryptedString("yspy");
         logger.verboseLogger.log(message, name);
         uploader.checkMainThread();
         uploader.bindService();
      }
   }

   @Override
   public final boolean performInit() {
      // Returns false from the initialization hook and does no setup here.
      return false;
   }

   /**
    * Sends the stored backlog, then the optional new record, to the given binder, always with the
    * same config. Each outer round reads up to 100 rows and keeps going only while a full 100 came
    * back, up to 1001 rounds. For 250 stored rows the rounds read 100, 100 and 50. The record is
    * added only in the round that reads fewer than 100, so it goes after the whole backlog. With
    * exactly 100 rows, a second round reads 0 and sends the record alone.
    */
   public final void uploadEvents(EventServiceBinder service, UploadItem record, ConditionalUserPropertyParcel config) {
      this.checkMainThread();
      this.checkInitialized();
      ((AppMeasurement) this.appContext).getClass();
      ((AppMeasurement) this.appContext).getClass();
      // Starts at 100 so that the first round of the loop always runs.
      int fetchedCount = 100;

      for (int attempt = 0; attempt < 1001 && fetchedCount == 100; attempt++) {
         ArrayList uploadItems = new ArrayList();
         SqliteStore store = ((AppMeasurement) this.appContext).getStore();
         String rowIdColumn = text.getDecryptedString("yspz");
         String readErrorMessage = text.getDecryptedString("ysp{");
         store.checkMainThread();
         // Stays null when the store is flagged unavailable, when no database can be opened, or
         // when all retries fail. The code below treats null as zero rows fetched, which ends the
         // outer loop.
         List records = null;
         readBacklog:
         if (!store.unavailable) {
            ArrayList backlog = new ArrayList();
            AppMeasurement storeContext = (AppMeasurement) store.appContext;
            Context context = storeContext.context;
            storeContext.getClass();
            // Returns an empty batch when the database file is absent, instead of opening it. A
            // missing file then counts as zero rows, not as an error.
            if (!context.getDatabasePath(text.getDecryptedString("yspt")).exists()) {
               records = backlog;
               break readBacklog;
            }
            // Retries with a growing delay while the database is locked
            int retryDelay = 5;
            // Up to five attempts. A locked database sleeps 5, 25, 45, 65 and 85 ms in turn. If
            // every attempt ends without a successful break, control falls through to the warning
            // below and records stays null.
            for (int retry = 0; retry < 5; retry++) {
               SQLiteDatabase database = null;
               Cursor cursor = null;
               try {
                  database = store.getWritableDb();
                  // A null handle marks the store unavailable, and later calls skip the read
                  // entirely until that flag is cleared.
                  if (database == null) {
                     store.unavailable = true;
                     break readBacklog;
                  }
                  // One transaction covers the read and the delete, so rows are removed only when
                  // the whole batch commits.
                  database.beginTransaction();
                  long rowIdLimit;
                  Cursor limitCursor = null;
                  try {
                     // Reads one row id from rows chosen by a stored selection with the argument
                     // "3", sorted and limited by stored strings. If a row is found, its id bounds
                     // the main query below; if not, -1 means the main query has no selection.
                     limitCursor = database.query(text.getDecryptedString("ysq|"),
                           new String[]{rowIdColumn},
                           text.getDecryptedString("ysq}"),
                           new String[]{"3"}, null, null,
                           text.getDecryptedString("ysq~"),
                           text.getDecryptedString("\u007fzwz"));
                     if (limitCursor.moveToFirst()) {
                        rowIdLimit = limitCursor.getLong(0);
                     } else {
                        rowIdLimit = -1L;
                     }
                  } finally {
                     if (limitCursor != null) {
                        limitCursor.close();
                     }
                  }

                  String selection;
                  String[] selectionArgs;
                  if (rowIdLimit != -1L) {
                     selection = text.getDecryptedString("ysq\u007f");
                     selectionArgs = new String[]{String.valueOf(rowIdLimit)};
                  } else {
                     selection = null;
                     selectionArgs = null;
                  }
                  String[] columns = {rowIdColumn,
                        text.getDecryptedString("~~t~"),
                        text.getDecryptedString("{|t")};
                  // Reads row id, type and blob for at most 100 rows, in the order set by the
                  // stored ordering string. The fixed 100 is the same batch size the outer loop
                  // tests.
                  cursor = database.query(text.getDecryptedString("ysq|"),
                        columns, selection, selectionArgs, null, null,
                        text.getDecryptedString("ysqx"),
                        Integer.toString(100));
                  // Keeps the id of the last row read, including rows that fail to parse, so the
                  // delete below also removes them. It stays -1 when the query returns no rows.
                  long lastRowId = -1L;
                  while (cursor.moveToNext()) {
                     lastRowId = cursor.getLong(0);
                     int type = cursor.getInt(1);
                     byte[] blob = cursor.getBlob(2);
                     // The type column picks the parcel class: 0 is EventParcel, 1 is
                     // UserPropertyValue and 2 is ConditionalPropertyParcel. Type 3 only logs a
                     // warning and any other value logs an error; neither adds an item.
                     if (type == 0) {
                        Parcel eventData = Parcel.obtain();
                        EventParcel eventParcel = null;
                        try {
                           // Loads the raw bytes and then moves back to position 0, because
                           // createFromParcel reads from the current position, which is at the end
                           // after unmarshall. The Parcel is recycled in finally, even when
                           // parsing fails.
                           eventData.unmarshall(blob, 0, blob.length);
                           eventData.setDataPosition(0);
                           eventParcel = EventParcel.CREATOR.createFromParcel(eventData);
                        } catch (SafeParcelReader.ParseException e) {
                           AppLogger logger = ((AppMeasurement) store.appContext).logger;
                           AppMeasurement.requireInitialized(logger);
                           logger.errorLogger.log(text.getDecryptedString("ysqy"));
                        } finally {
                           eventData.recycle();
                        }
                        // A blob that fails to parse leaves the value null and is left out of the
                        // batch, but its row id still counts in lastRowId.
                        if (eventParcel != null) {
                           backlog.add(eventParcel);
                        }
                     } else if (type == 1) {
                        Parcel propertyData = Parcel.obtain();
                        UserPropertyValue propertyValue = null;
                        try {
                           propertyData.unmarshall(blob, 0, blob.length);
                           propertyData.setDataPosition(0);
                           propertyValue = UserPropertyValue.CREATOR.createFromParcel(propertyData);
                        } catch (SafeParcelReader.ParseException e) {
                           AppLogger logger = ((AppMeasurement) store.appContext).logger;
                           AppMeasurement.requireInitialized(logger);
                           logger.errorLogger.log(text.getDecryptedString("ysqz"));
                        } finally {
                           propertyData.recycle();
                        }
                        if (propertyValue != null) {
                           backlog.add(propertyValue);
                        }
                     } else if (type == 2) {
                        Parcel conditionalData = Parcel.obtain();
                        ConditionalPropertyParcel conditionalProperty = null;
                        try {
                           conditionalData.unmarshall(blob, 0, blob.length);
                           conditionalData.setDataPosition(0);
                           conditionalProperty = ConditionalPropertyParcel.CREATOR.createFromParcel(conditionalData);
                        } catch (SafeParcelReader.ParseException e) {
                           AppLogger logger = ((AppMeasurement) store.appContext).logger;
                           AppMeasurement.requireInitialized(logger);
                           logger.errorLogger.log(text.getDecryptedString("ysq{"));
                        } finally {
                           conditionalData.recycle();
                        }
                        if (conditionalProperty != null) {
                           backlog.add(conditionalProperty);
                        }
                     } else if (type == 3) {
                        AppLogger logger = ((AppMeasurement) store.appContext).logger;
                        AppMeasurement.requireInitialized(logger);
                        logger.warnLogger.log(text.getDecryptedString("ysqt"));
                     } else {
                        AppLogger logger = ((AppMeasurement) store.appContext).logger;
                        AppMeasurement.requireInitialized(logger);
                        logger.errorLogger.log(text.getDecryptedString("ysqu"));
                     }
                  }
                  // Deletes rows using lastRowId as the argument to a stored where clause. If
                  // fewer rows are deleted than items parsed, an error is logged, but the
                  // transaction still commits.
                  if (database.delete(text.getDecryptedString("ysq|"),
                        text.getDecryptedString("ysv|"),
                        new String[]{Long.toString(lastRowId)}) < backlog.size()) {
                     AppLogger logger = ((AppMeasurement) store.appContext).logger;
                     AppMeasurement.requireInitialized(logger);
                     logger.errorLogger.log(text.getDecryptedString("ysv}"));
                  }
                  // Marks the transaction successful before ending it, so the delete is kept. It
                  // then hands over the batch and leaves the labeled block, which skips the
                  // failure warning.
                  database.setTransactionSuccessful();
                  database.endTransaction();
                  records = backlog;
                  break readBacklog;
               } catch (SQLiteFullException e) {
                  AppLogger logger = ((AppMeasurement) store.appContext).logger;
                  AppMeasurement.requireInitialized(logger);
                  logger.errorLogger.log(readErrorMessage, e);
                  store.unavailable = true;
               } catch (SQLiteDatabaseLockedException e) {
                  SystemClock.sleep(retryDelay);
                  retryDelay += 20;
               } catch (SQLiteException e) {
                  // Ends any open transaction without marking it successful, so the batch rolls
                  // back and its rows stay stored.
                  if (database != null) {
                     if (database.inTransaction()) {
                        database.endTransaction();
                     }
                  }
                  AppLogger logger = ((AppMeasurement) store.appContext).logger;
                  AppMeasurement.requireInitialized(logger);
                  logger.errorLogger.log(readErrorMessage, e);
                  store.unavailable = true;
               } finally {
                  // Runs after every attempt, including the successful one, so each attempt's
                  // cursor and database handle are closed before the next attempt or the return.
                  if (cursor != null) {
                     cursor.close();
                  }
                  if (database != null) {
                     database.close();
                  }
               }
            }
            // Reached only when no attempt finished with a break: all five attempts failed or the
            // store was marked unavailable along the way.
            AppLogger logger = ((AppMeasurement) store.appContext).logger;
            AppMeasurement.requireInitialized(logger);
            logger.warnLogger.log(text.getDecryptedString("ysv~"));
         }

         if (records != null) {
            uploadItems.addAll(records);
            fetchedCount = records.size();
         } else {
            fetchedCount = 0;
         }

         // The new record goes into only the round that reads fewer than 100 rows. That round is
         // the last one, so the record is sent once, after every stored row.
         if (record != null && fetchedCount < 100) {
            uploadItems.add(record);
         }

         int size = uploadItems.size();

         // Sends each item according to its runtime type. A RemoteException is logged and the loop
         // moves on to the next item. The item's row was already deleted in the committed
         // transaction, so a failed item is not kept anywhere here.
         for (int index = 0; index < size; ++index) {
            UploadItem item = (UploadItem) uploadItems.get(index);
            AppLogger logger;
            String message;
            if (item instanceof EventParcel) {
               try {
                  service.uploadEvent((EventParcel) item, config);
               } catch (RemoteException e) {
                  logger = ((AppMeasurement) this.appContext).logger;
                  AppMeasurement.requireInitialized(logger);
                  message = text.getDecryptedString("ysv\u007f");
                  logger.errorLogger.log(message, e);
               }
            } else if (item instanceof UserPropertyValue) {
               try {
                  service.uploadUserProperty((UserPropertyValue) item, config);
               } catch (RemoteException e) {
                  logger = ((AppMeasurement) this.appContext).logger;
                  AppMeasurement.requireInitialized(logger);
                  message = text.getDecryptedString("ysvx");
                  logger.errorLogger.log(message, e);
               }
            } else if (item instanceof ConditionalPropertyParcel) {
               try {
                  service.uploadConditionalProperty((ConditionalPropertyParcel) item, config);
               } catch (RemoteException e) {
                  logger = ((AppMeasurement) this.appContext).logger;
                  AppMeasurement.requireInitialized(logger);
                  message = text.getDecryptedString("ysvy");
                  logger.errorLogger.log(message, e);
               }
            } else {
               // An item of any other class is logged as an error and not sent.
               logger = ((AppMeasurement) this.appContext).logger;
               AppMeasurement.requireInitialized(logger);
               message = text.getDecryptedString("ysvz");
               logger.errorLogger.log(message);
            }
         }
      }
   }

   /**
    * Stores the parcel, then dispatches it through runOrQueue whether or not it was stored.
    * Marshalled data over 131072 bytes is not written: it logs a sampled warning and passes false
    * on as the store result. Otherwise writeRecord stores it with type 2, the type that
    * uploadEvents decodes as ConditionalPropertyParcel.
    */
   public final void sendEvent(ConditionalPropertyParcel event) {
      this.checkMainThread();
      this.checkInitialized();
      ((AppMeasurement) this.appContext).getClass();
      SqliteStore store = ((AppMeasurement) this.appContext).getStore();
      MeasurementUtils utils = ((AppMeasurement) store.appContext).flags;
      AppMeasurement.requireNonNull(utils);
      utils.getClass();
      byte[] marshalled = MeasurementUtils.marshall(event);
      boolean uploadV1Success;
      if (marshalled.length > 131072) {
         AppLogger logger = ((AppMeasurement) store.appContext).logger;
         AppMeasurement.requireInitialized(logger);
         String key = text.getDecryptedString("ysv{");
         logger.warnSampledLogger.log(key);
         uploadV1Success = false;
      } else {
         uploadV1Success = store.writeRecord(2, marshalled);
      }

      // A second parcel built from the event goes to DispatchTask along with the original. The
      // config is built with checkThrottle true, so this call can consume the throttled counter
      // pair.
      ConditionalPropertyParcel copy = new ConditionalPropertyParcel(event);
      ConditionalUserPropertyParcel config = this.buildUploadConfig(true);
      this.runOrQueue(new DispatchTask(this, config, uploadV1Success, copy, event));
   }

   public final boolean isConnected() {
      this.checkMainThread();
      this.checkInitialized();
      return this.service != null;
   }

   /**
    * Returns true when the remote service is not in use. Otherwise it compares the flags version
    * against the integer in ConfigFlags.sessionFlag; for example, version 20000 against a flag of
    * 20000 passes.
    */
   public final boolean isServiceVersionSupported() {
      this.checkMainThread();
      this.checkInitialized();
      if (this.isMeasurementEnabled()) {
         MeasurementUtils utils = ((AppMeasurement) this.appContext).flags;
         AppMeasurement.requireNonNull(utils);
         return utils.getVersion() >= ((Integer) ConfigFlags.sessionFlag.get(null)).intValue();
      } else {
         return true;
      }
   }

   /**
    * Decides once whether to use the remote service and caches the answer. A stored preference of
    * true returns true with no other checks. Otherwise playServicesFlag 1 means true. For any
    * other flag value, the availability code checked against 12451000 decides the answer, and some
    * results are saved back to preferences.
    */
   public final boolean isMeasurementEnabled() {
      this.checkMainThread();
      this.checkInitialized();
      if (this.measurementEnabled == null) {
         this.checkMainThread();
         this.checkInitialized();
         PreferenceStore preferences = ((AppMeasurement) this.appContext).preferences;
         AppMeasurement.requireNonNull(preferences);
         preferences.checkMainThread();
         SharedPreferences sharedPreferences = preferences.getPreferences();
         String key = text.getDecryptedString("ysvt");
         boolean contains = sharedPreferences.contains(key);
         boolean useService = false;
         Boolean stored;
         // An absent key gives null, which is kept apart from a stored false: with code 2 on a new
         // enough version, only null leads to using the service.
         if (!contains) {
            stored = null;
         } else {
            stored = preferences.getPreferences().getBoolean(key, false);
         }

         boolean enabled = true;
         if (stored == null || !stored) {
            boolean persist = true;
            ((AppMeasurement) this.appContext).getClass();
            AppMetadata appInfo = ((AppMeasurement) this.appContext).getAppInfo();
            appInfo.checkInitialized();
            if (appInfo.playServicesFlag != 1) {
               AppLogger logger = ((AppMeasurement) this.appContext).logger;
               AppMeasurement.requireInitialized(logger);
               logger.verboseLogger.log(text.getDecryptedString("ysvu"));
               MeasurementUtils utils = ((AppMeasurement) this.appContext).flags;
               AppMeasurement.requireNonNull(utils);
               utils.getClass();
               int availabilityCode = BaseErrorHandler.INSTANCE.blockHardcodedFilters(((AppMeasurement) utils.appContext).context, 12451000);
               AppLogger statusLogger = ((AppMeasurement) this.appContext).logger;
               AppMeasurement.requireInitialized(statusLogger);
               // Codes 0 and 18 mean the service is used, and the choice is saved. Code 1 means it
               // is not used, and that choice is saved too. Code 2 saves nothing; it uses the
               // service only if no value was stored and the version is at least 17443. For
               // example, nothing stored on version 20000 gives true, while a stored false gives
               // false. Codes 3, 9 and any other value give false and save nothing.
               switch (availabilityCode) {
                  case 0:
                     statusLogger.verboseLogger.log(text.getDecryptedString("yswz"));
                     useService = true;
                     break;
                  case 1:
                     statusLogger.verboseLogger.log(text.getDecryptedString("yswy"));
                     break;
                  case 2:
                     statusLogger.debugLogger.log(text.getDecryptedString("yswx"));
                     MeasurementUtils versionUtils = ((AppMeasurement) this.appContext).flags;
                     AppMeasurement.requireNonNull(versionUtils);
                     if (versionUtils.getVersion() >= 17443) {
                        useService = stored == null;
                        persist = false;
                     }
                     break;
                  case 3:
                     statusLogger.warnLogger.log(text.getDecryptedString("ysw\u007f"));
                     persist = false;
                     break;
                  case 9:
                     statusLogger.warnLogger.log(text.getDecryptedString("ysw~"));
                     persist = false;
                     break;
                  case 18:
                     statusLogger.warnLogger.log(text.getDecryptedString("ysw}"));
                     useService = true;
                     break;
                  default:
                     statusLogger.warnLogger.log(text.getDecryptedString("ysw|"), availabilityCode);
                     persist = false;
                     break;
               }
            } else {
               useService = true;
            }

            // When the service is not chosen and the dispatcher reports disabled, this logs an
            // error and skips saving. The cached result is still false.
            if (!useService && ((AppMeasurement) this.appContext).dispatcher.isDisabled()) {
               AppLogger logger = ((AppMeasurement) this.appContext).logger;
               AppMeasurement.requireInitialized(logger);
               logger.errorLogger.log(text.getDecryptedString("ysw{"));
            } else if (persist) {
               PreferenceStore editablePreferences = ((AppMeasurement) this.appContext).preferences;
               AppMeasurement.requireNonNull(editablePreferences);
               editablePreferences.checkMainThread();
               SharedPreferences.Editor editor = editablePreferences.getPreferences().edit();
               editor.putBoolean(key, useService);
               editor.apply();
            }

            enabled = useService;
         }

         // Cached even when nothing was saved, so the check runs at most once per instance.
         this.measurementEnabled = enabled;
      }

      return this.measurementEnabled;
   }

   /**
    * Builds the config sent with each service call. checkThrottle true lets this call read and
    * reset the throttled counter stored in preferences; false leaves it untouched. The signature
    * hash is worked out once and cached in appInfo.startTime.
    */
   public final ConditionalUserPropertyParcel buildUploadConfig(boolean checkThrottle) {
      ((AppMeasurement) this.appContext).getClass();
      AppMetadata appInfo = ((AppMeasurement) this.appContext).getAppInfo();
      String deviceInfo;
      if (checkThrottle) {
         AppLogger logger = ((AppMeasurement) this.appContext).logger;
         AppMeasurement.requireInitialized(logger);
         PreferenceStore preferences = ((AppMeasurement) logger.appContext).preferences;
         AppMeasurement.requireNonNull(preferences);
         if (preferences.throttler != null) {
            PreferenceStore throttlerPreferences = ((AppMeasurement) logger.appContext).preferences;
            AppMeasurement.requireNonNull(throttlerPreferences);
            BundleCallback throttler = throttlerPreferences.throttler;
            ((PreferenceStore) throttler.store).checkMainThread();
            ((PreferenceStore) throttler.store).checkMainThread();
            long startValue = ((PreferenceStore) throttler.store).getPreferences().getLong((String) throttler.startKey, 0L);
            long elapsed;
            // A zero start time resets the throttler and treats the time elapsed as 0. Unless the
            // interval is also 0, that means no pair is produced on this call.
            if (startValue == 0L) {
               throttler.reset();
               elapsed = 0L;
            } else {
               ((AppMeasurement) ((PreferenceStore) throttler.store).appContext).clock.getClass();
               elapsed = Math.abs(startValue - System.currentTimeMillis());
            }

            long interval = throttler.interval;
            Pair pair;
            // With an interval of 1000 ms: if elapsed is under 1000, the state is left as is and
            // no pair is returned. From 1000 to 2000, the stored value and count are read, then
            // reset. Over 2000, the state is reset and thrown away. A missing value or a count of
            // 0 gives DEFAULT_PAIR, which counts as no data below.
            if (elapsed >= interval) {
               if (elapsed <= interval + interval) {
                  String value = ((PreferenceStore) throttler.store).getPreferences().getString((String) throttler.valueKey, null);
                  long count = ((PreferenceStore) throttler.store).getPreferences().getLong((String) throttler.countKey, 0L);
                  throttler.reset();
                  if (value != null && count > 0L) {
                     pair = new Pair<>(value, count);
                  } else {
                     pair = PreferenceStore.DEFAULT_PAIR;
                  }
               } else {
                  throttler.reset();
                  pair = null;
               }
            } else {
               pair = null;
            }

            // Joins the count and the value, with a stored separator between them, in that order.
            // The builder's capacity is the length of both parts plus one.
            if (pair != null && pair != PreferenceStore.DEFAULT_PAIR) {
               String second = String.valueOf(pair.second);
               String first = (String) pair.first;
               int capacity = second.length() + 1 + String.valueOf(first).length();
               deviceInfo = new StringBuilder(capacity).append(second)
                     .append(text.getDecryptedString("y}p")).append(first)
                     .toString();
            } else {
               deviceInfo = null;
            }
         } else {
            deviceInfo = null;
         }
      } else {
         deviceInfo = null;
      }

      appInfo.checkMainThread();
      String packageName = appInfo.getPackageName();
      String appId = appInfo.getAppId();
      appInfo.checkInitialized();
      String versionName = appInfo.versionName;
      appInfo.checkInitialized();
      long versionCode = appInfo.versionCode;
      appInfo.checkInitialized();
      com.google.firebase.a_2.k(appInfo.installerPackageName);
      String installerPackageName = appInfo.installerPackageName;
      ((AppMeasurement) appInfo.appContext).dispatcher.flush();
      appInfo.checkInitialized();
      appInfo.checkMainThread();
      long signatureHash = appInfo.startTime;
      // Zero means not yet computed. A result of -1 is written back and reused. A result of 0,
      // from the isSignedBy branch or a failed package lookup, is computed again on the next call.
      if (signatureHash == 0L) {
         MeasurementUtils utils = ((AppMeasurement) appInfo.appContext).flags;
         AppMeasurement.requireNonNull(utils);
         Context context = ((AppMeasurement) appInfo.appContext).context;
         String contextPackageName = context.getPackageName();
         utils.checkMainThread();
         com.google.firebase.a_2.h(contextPackageName);
         PackageManager packageManager = context.getPackageManager();
         MessageDigest digest = MeasurementUtils.getMessageDigest();
         if (digest != null) {
            try {
               // A missing PackageManager, or a true result from isSignedBy, gives 0. Otherwise
               // the hash is the digest of the first signature's bytes, turned into a long by
               // bytesToLong.
               if (packageManager != null && !utils.isSignedBy(context, contextPackageName)) {
                  Signature[] signatures = ContextHolder.of(context).getPackageInfo(64, ((AppMeasurement) utils.appContext).context.getPackageName()).signatures;
                  // A package with no signatures logs a warning and gets the value -1, like a
                  // missing digest.
                  if (signatures != null && signatures.length > 0) {
                     signatureHash = MeasurementUtils.bytesToLong(digest.digest(signatures[0].toByteArray()));
                  } else {
                     AppLogger logger = ((AppMeasurement) utils.appContext).logger;
                     AppMeasurement.requireInitialized(logger);
                     logger.warnLogger.log(text.getDecryptedString("yswu"));
                     signatureHash = -1L;
                  }
               } else {
                  signatureHash = 0L;
               }
            } catch (PackageManager.NameNotFoundException e) {
               AppLogger logger = ((AppMeasurement) utils.appContext).logger;
               AppMeasurement.requireInitialized(logger);
               String message = text.getDecryptedString("yst|");
               logger.errorLogger.log(message, e);
               signatureHash = 0L;
            }
         } else {
            AppLogger logger = ((AppMeasurement) utils.appContext).logger;
            AppMeasurement.requireInitialized(logger);
            String message = text.getDecryptedString("yswt");
            logger.errorLogger.log(message);
            signatureHash = -1L;
         }

         appInfo.startTime = signatureHash;
      }

      boolean enabled = ((AppMeasurement) appInfo.appContext).isEnabled();
      PreferenceStore consentPreferences = ((AppMeasurement) appInfo.appContext).preferences;
      AppMeasurement.requireNonNull(consentPreferences);
      boolean consentGranted = !consentPreferences.consentDenied;
      appInfo.checkMainThread();
      String reflectedValue;
      // The two labeled blocks make every failure path end at reflectedValue = null. The lookup
      // runs only when measurement is enabled and scanFlag is off. It loads a class by stored
      // name, calls its static method that takes a Context, then calls a no-argument method on the
      // result and casts it to String. Only that final success jumps over the null assignment.
      lookupDone: {
         lookupFailed: {
            if (((AppMeasurement) appInfo.appContext).isEnabled()) {
               ((k9_2) j9_2.q.p.a()).getClass();
               if (((AppMeasurement) appInfo.appContext).dispatcher.getBooleanFlag(null, ConfigFlags.scanFlag)) {
                  AppLogger logger = ((AppMeasurement) appInfo.appContext).logger;
                  AppMeasurement.requireInitialized(logger);
                  String message = text.getDecryptedString("yst}");
                  logger.verboseLogger.log(message);
               } else {
                  Class loadedClass;
                  try {
                     loadedClass = ((AppMeasurement) appInfo.appContext).context.getClassLoader()
                           .loadClass(text.getDecryptedString("yst~"));
                     if (loadedClass == null) {
                        break lookupFailed;
                     }
                  } catch (ClassNotFoundException e) {
                     break lookupFailed;
                  }

                  Object instance;
                  try {
                     Class[] parameterTypes = {Context.class};
                     instance = loadedClass.getDeclaredMethod(text.getDecryptedString("\u007fytt"),
                           parameterTypes).invoke(null, ((AppMeasurement) appInfo.appContext).context);
                     if (instance == null) {
                        break lookupFailed;
                     }
                  } catch (Exception e) {
                     AppLogger logger = ((AppMeasurement) appInfo.appContext).logger;
                     AppMeasurement.requireInitialized(logger);
                     String message = text.getDecryptedString("ysty");
                     // A failed static call logs a warning and leaves the lookup through the
                     // failure path.
                     logger.warnUnmonitoredLogger.log(message);
                     break lookupFailed;
                  }

                  try {
                     reflectedValue = (String) loadedClass.getDeclaredMethod(text.getDecryptedString("yst\u007f"))
                           .invoke(instance);
                     break lookupDone;
                  } catch (Exception e) {
                     AppLogger logger = ((AppMeasurement) appInfo.appContext).logger;
                     AppMeasurement.requireInitialized(logger);
                     String message = text.getDecryptedString("ystx");
                     logger.warnRedactedLogger.log(message);
                  }
               }
            }
         }

         reflectedValue = null;
      }

      AppMeasurement measurement = (AppMeasurement) appInfo.appContext;
      PreferenceStore timePreferences = measurement.preferences;
      AppMeasurement.requireNonNull(timePreferences);
      long storedTime = timePreferences.timeG.get();
      long connectionTime = measurement.connectionTime;
      // Takes the earlier of the two times, but a stored 0 means no stored time. For example,
      // stored 0 with a connection time of 500 gives 500, and stored 300 gives 300.
      long firstTime = storedTime == 0L ? connectionTime : Math.min(connectionTime, storedTime);
      appInfo.checkInitialized();
      int playServicesFlag = appInfo.playServicesFlag;
      Boolean setting = ((AppMeasurement) appInfo.appContext).dispatcher.getBooleanSetting(text.getDecryptedString("ystz"));
      // An absent setting counts as enabled.
      boolean settingEnabled = setting == null || setting;
      PreferenceStore flagPreferences = ((AppMeasurement) appInfo.appContext).preferences;
      AppMeasurement.requireNonNull(flagPreferences);
      flagPreferences.checkMainThread();
      boolean storedFlag = flagPreferences.getPreferences().getBoolean(text.getDecryptedString("}|{}"), false);
      appInfo.checkInitialized();
      String appName = appInfo.appName;
      Boolean otherSetting = ((AppMeasurement) appInfo.appContext).dispatcher.getBooleanSetting(text.getDecryptedString("yst{"));
      // Stays null when the setting is absent. Otherwise it holds the opposite of the stored
      // value.
      Boolean invertedSetting = otherSetting == null ? null : Boolean.valueOf(!otherSetting.booleanValue());
      long creationTime = appInfo.creationTime;
      List exemptionList = appInfo.exemptionList;
      b8_2.b();
      String displayName;
      // The display name is sent only while displayNameFlag is on; otherwise null goes into the
      // parcel.
      if (((AppMeasurement) appInfo.appContext).dispatcher.getBooleanFlag(null, ConfigFlags.displayNameFlag)) {
         appInfo.checkInitialized();
         com.google.firebase.a_2.k(appInfo.displayName);
         displayName = appInfo.displayName;
      } else {
         displayName = null;
      }

      PreferenceStore storedConsentPreferences = ((AppMeasurement) appInfo.appContext).preferences;
      AppMeasurement.requireNonNull(storedConsentPreferences);
      String consent = storedConsentPreferences.getStoredConsent().serialize();
      // Passes the fixed values 46000 and 0 along with the gathered fields. The argument order
      // must match the parcel's constructor.
      return new ConditionalUserPropertyParcel(packageName, appId, versionName, versionCode, installerPackageName, 46000L,
            signatureHash, deviceInfo, enabled, consentGranted, reflectedValue, 0L, firstTime, playServicesFlag,
            settingEnabled, storedFlag, appName, invertedSetting, creationTime, exemptionList, displayName, consent);
   }

   /**
    * Runs every queued task once, in order. A RuntimeException is logged and the next task still
    * runs. The list is cleared only after the loop, then the idle alarm set by runOrQueue is
    * cancelled.
    */
   public final void flushPendingTasks() {
      this.checkMainThread();
      AppLogger logger = ((AppMeasurement) this.appContext).logger;
      AppMeasurement.requireInitialized(logger);
      Integer count = this.pendingTasks.size();
      logger.verboseLogger.log(text.getDecryptedString("ystt"), count);

      for (Runnable runnable : (ArrayList<Runnable>) this.pendingTasks) {
         try {
            runnable.run();
         } catch (RuntimeException e) {
            AppLogger taskLogger = ((AppMeasurement) this.appContext).logger;
            AppMeasurement.requireInitialized(taskLogger);
            String message = text.getDecryptedString("ystu");
            taskLogger.errorLogger.log(message, e);
         }
      }

      this.pendingTasks.clear();
      this.idleAlarm.cancel();
   }

   /**
    * Stores the current elapsedRealtime in the clock's b field, then schedules the upload alarm
    * with the delay held in ConfigFlags.fiveSecondDelay.
    */
   public final void resetAlarm() {
      this.checkMainThread();
      androidx.recyclerview.widget.c_2 clock = this.clock;
      clock.c.getClass();
      clock.b = SystemClock.elapsedRealtime();
      ((AppMeasurement) this.appContext).getClass();
      long delay = (Long) ConfigFlags.fiveSecondDelay.get(null);
      this.uploadAlarm.schedule(delay);
   }

   /**
    * Runs the task at once, on the calling thread, while a binder is held. Otherwise it queues the
    * task and starts a bind. With 999 tasks pending, the next one is queued and the one after that
    * is logged and dropped. Each accepted task starts the 60000 ms idle alarm again.
    */
   public final void runOrQueue(Runnable runnable) {
      this.checkMainThread();
      if (this.isConnected()) {
         runnable.run();
      } else {
         int size = this.pendingTasks.size();
         ((AppMeasurement) this.appContext).getClass();
         if (size >= 1000L) {
            AppLogger logger = ((AppMeasurement) this.appContext).logger;
            AppMeasurement.requireInitialized(logger);
            String message = text.getDecryptedString("ysu|");
            logger.errorLogger.log(message);
         } else {
            this.pendingTasks.add(runnable);
            this.idleAlarm.schedule(60000L);
            this.bindService();
         }
      }
   }

   /**
    * Returns the cached decision without computing it, so it is null until isMeasurementEnabled
    * has run.
    */
   public final Boolean getMeasurementEnabled() {
      return this.measurementEnabled;
   }

   /**
    * Does nothing while a binder is held. If the remote service is not in use, it looks up a
    * service component by stored class name and, when one exists, binds it through the connection
    * with an intent; if none exists, it logs an error. When the dispatcher reports disabled,
    * nothing is tried. If the remote service is in use, it creates a MeasurementServiceClient
    * instead.
    */
   public final void bindService() {
      this.checkMainThread();
      this.checkInitialized();
      if (this.isConnected()) {
         return;
      }

      if (!this.isMeasurementEnabled()) {
         if (!((AppMeasurement) this.appContext).dispatcher.isDisabled()) {
            ((AppMeasurement) this.appContext).getClass();
            List<ResolveInfo> services = ((AppMeasurement) this.appContext).context.getPackageManager()
                  .queryIntentServices(new Intent()
                  .setClassName(((AppMeasurement) this.appContext).context,
                  text.getDecryptedString("\u007fsvx")), 65536);
            if (services != null && services.size() > 0) {
               Intent intent = new Intent(text.getDecryptedString("\u007fswx"));
               AppMeasurement measurement = (AppMeasurement) this.appContext;
               Context context = measurement.context;
               measurement.getClass();
               intent.setComponent(new ComponentName(context, text.getDecryptedString("\u007fsvx")));
               this.connection.bindService(intent);
               return;
            }

            AppLogger logger = ((AppMeasurement) this.appContext).logger;
            AppMeasurement.requireInitialized(logger);
            String key = text.getDecryptedString("ysu}");
            logger.errorLogger.log(key);
         }
         return;
      }

      MeasurementServiceConnection connection = this.connection;
      connection.owner.checkMainThread();
      Context context = ((AppMeasurement) connection.owner.appContext).context;
      // The lock on the connection makes the check and the creation of a client one step, so two
      // callers cannot both start a client.
      synchronized (connection) {
         if (connection.bound) {
            AppLogger logger = ((AppMeasurement) connection.owner.appContext).logger;
            AppMeasurement.requireInitialized(logger);
            logger.verboseLogger.log(text.getDecryptedString("ysru"));
         } else if (connection.service != null && (connection.service.isConnected() || connection.service.isConnecting())) {
            AppLogger logger = ((AppMeasurement) connection.owner.appContext).logger;
            AppMeasurement.requireInitialized(logger);
            logger.verboseLogger.log(text.getDecryptedString("ysu~"));
         } else {
            Looper mainLooper = Looper.getMainLooper();
            connection.service = new MeasurementServiceClient(context, mainLooper, connection, connection);
            AppLogger logger = ((AppMeasurement) connection.owner.appContext).logger;
            AppMeasurement.requireInitialized(logger);
            logger.verboseLogger.log(text.getDecryptedString("ysu\u007f"));
            // The bound flag is set before connect; while it stays set, later calls only log and
            // return.
            connection.bound = true;
            com.google.firebase.a_2.k(connection.service);
            connection.service.connect();
         }
      }
   }

   /**
    * Disconnects the client when it is connected or connecting, drops it, and unbinds the
    * connection. Exceptions of the two caught types are ignored, so the binder field is still
    * cleared at the end.
    */
   public final void unbindService() {
      this.checkMainThread();
      this.checkInitialized();
      MeasurementServiceConnection connection = this.connection;
      if (connection.service != null && (connection.service.isConnecting() || connection.service.isConnected())) {
         connection.service.disconnect();
      }

      connection.service = null;

      try {
         ServiceBinder.getInstance().unbindService(((AppMeasurement) this.appContext).context, this.connection);
      } catch (IllegalStateException | IllegalArgumentException e) {
      }

      this.service = null;
   }

   /**
    * Builds a config without touching the throttled counter, then passes it through runOrQueue in
    * a TaskRunnable with code 11 and the caller's reference. The task runs now if connected, or
    * after the next flush.
    */
   public final void fetchConfigAsync(AtomicReference configRef) {
      this.checkMainThread();
      this.checkInitialized();
      ConditionalUserPropertyParcel config = this.buildUploadConfig(false);
      this.runOrQueue(new TaskRunnable(11, this, configRef, config));
   }
}
