/*
 * Keeps per-app measurement state in a local SQLite database reached through openHelper: app
 * records, ConsentRecord rows, user and conditional properties, serialized event bundles, per-day
 * counters and rows addressed by id lists. Every database handle in the class comes from
 * openDatabase, which checks the worker thread, logs a failure to open, and rethrows it. Writers
 * build ContentValues, many insert with CONFLICT_REPLACE, and log a -1 result or a SQLiteException
 * instead of throwing. queryForLong and queryForLongOrDefault log and rethrow, so a failed count
 * reaches insertConditionalProperty and insertUserAttribute. Work spanning several steps runs
 * between beginTransaction and endTransaction, and it commits only if markTransactionSuccessful
 * was called in between.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.n2_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import bundles.BundleCallback;
import protect.strings.runtime.StringDecryptor;

/**
 * SQLite-backed storage for measurement data.
 */
public final class MeasurementDatabase extends LifecycleComponent {
    /**
     * Filled once while the class initializes, and each element is whatever
     * StringDecryptor.getDecryptedString returns at that moment. An exception from one of these
     * calls in a static initializer surfaces as ExceptionInInitializerError, and
     * MeasurementDatabase then cannot be loaded.
     */
    public static final String[] baseStrings = new String[]{
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
    };

    public static final String[] extraStrings = new String[]{
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
    };

    public static final String[] mainStrings = new String[]{
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""),
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString("")
    };

    public static final String[] auxStrings = new String[]{
            StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString("")
    };

    /**
     * Assigned in the static block and not inline because two of its entries are computed into
     * locals first. A final static field without an initializer must be assigned exactly once
     * there.
     */
    public static final String[] builtStrings;

    /**
     * Set in the static block to shared at index 0 and second at index 1.
     */
    public static final String[] leadStrings;

    /**
     * Shares its first entry with {@link #leadStrings}.
     */
    public static final String[] sharedLeadStrings;

    public static final String[] tailStrings;

    /**
     * Built once in the constructor from the host's clock. Being final, it lives as long as this
     * MeasurementDatabase.
     */
    public final androidx.recyclerview.widget.c_2 cursorHelper;

    /**
     * The database helper instance.
     */
    public final DatabaseHelper openHelper;

    static {
        // These two are evaluated before the two inline calls of the array literal, even though
        // they end up at indexes 2 and 3 of builtStrings.
        String third = StringDecryptor.getDecryptedString("");
        String fourth = StringDecryptor.getDecryptedString("");
        builtStrings = new String[]{
                StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""), third, fourth
        };
        String second = StringDecryptor.getDecryptedString("");
        // One String reference goes into index 0 of both leadStrings and sharedLeadStrings, so the
        // two arrays hold the identical object in that slot.
        String shared = StringDecryptor.getDecryptedString("");
        leadStrings = new String[]{shared, second};
        sharedLeadStrings = new String[]{shared, StringDecryptor.getDecryptedString("")};
        tailStrings = new String[]{
                StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString("")
        };
    }

    /**
     * Java runs super(service) before anything else. The lines after it read host as
     * AppMeasurement, so construction fails with ClassCastException if host is any other type.
     */
    public MeasurementDatabase(EventUploader service) {
        super(service);
        cursorHelper = new androidx.recyclerview.widget.c_2(((AppMeasurement) host).clock);
        ((AppMeasurement) host).getClass();
        // openHelper is the only source of SQLiteDatabase handles in this class. openDatabase asks
        // it for a writable database on every call, and it is built with this instance and the
        // host's Android context.
        openHelper = new DatabaseHelper(this, ((AppMeasurement) host).context);
    }

    /**
     * Stores a value in the content values database object.
     *
     * @param contentValues the content values database object
     * @param value         the value, a String, Long or Double
     */
    public static final void putValue(ContentValues contentValues, Object value) {
        // The column is the same on every call, so one value column holds text, integers or reals
        // depending on the class of the value. readColumnValue later picks the Java type from the
        // SQLite storage type of that column.
        String column = StringDecryptor.getDecryptedString("");
        com.google.firebase.a_2.h(column);
        com.google.firebase.a_2.k(value);

        // Only an exact String, a boxed Long or a boxed Double is accepted. For example, an
        // Integer 5, a Float 1.5f or a Boolean matches none of the instanceof checks and throws
        // IllegalArgumentException, leaving contentValues without a value column.
        if (value instanceof String) {
            contentValues.put(column, (String) value);
        } else if (value instanceof Long) {
            contentValues.put(column, (Long) value);
        } else if (value instanceof Double) {
            contentValues.put(column, (Double) value);
        } else {
            throw new IllegalArgumentException(StringDecryptor.getDecryptedString(""));
        }
    }

    /**
     * An empty override: a cancellation call from the lifecycle base has no effect on this
     * component.
     */
    @Override
    public final void cancelScheduled() {
    }

    /**
     * Deletes old rows at most once per cleanup interval. The interval is measured with
     * SystemClock.elapsedRealtime, and the time of the last run is kept in
     * service.appLogger.errorSampledLogger. The age cutoff is bound with the wall-clock
     * System.currentTimeMillis. A SQLiteException from openDatabase or from the delete is not
     * caught here and reaches the caller.
     */
    public final void deleteStaleRows() {
        checkWorkerThread();
        ensureActive();

        // Returning before openDatabase keeps this cleanup from opening a database when the file
        // is not there yet.
        if (!databaseExists()) {
            return;
        }

        EventUploader service = this.service;
        long lastRun = service.appLogger.errorSampledLogger.get();
        ((AppMeasurement) host).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime restarts from zero at boot, so a value stored before a reboot can be
        // larger than the current one, and Math.abs turns that into a positive gap. For example, a
        // stored 9,000,000 and a current 2,000,000 give a gap of 7,000,000, which is then compared
        // with cleanupInterval.
        long throttleElapsed = Math.abs(elapsedRealtime - lastRun);

        ((AppMeasurement) host).getClass();

        // The comparison is strict: a gap exactly equal to cleanupInterval skips the cleanup until
        // the next call.
        if (throttleElapsed > (Long) ConfigFlags.cleanupInterval.get(null)) {
            // The run time is stored before the delete, so a delete that throws still holds off
            // the next attempt for a full interval.
            service.appLogger.errorSampledLogger.set(elapsedRealtime);
            checkWorkerThread();
            ensureActive();

            if (!databaseExists()) {
                return;
            }

            SQLiteDatabase db = openDatabase();
            ((AppMeasurement) host).clock.getClass();

            // The bind values are positional: index 0 is the current wall-clock time and index 1
            // is the cleanupAge value. Swapping them changes which value each placeholder in the
            // where clause receives.
            String[] bindArgs = new String[2];
            bindArgs[0] = String.valueOf(System.currentTimeMillis());
            ((AppMeasurement) host).getClass();
            bindArgs[1] = String.valueOf(((Long) ConfigFlags.cleanupAge.get(null)).longValue());

            int deleted = db.delete(
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    bindArgs
            );

            // Only a non-zero delete count is logged, at verbose level, with the count as the
            // argument.
            if (deleted > 0) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.verboseLogger.logWithArg(StringDecryptor.getDecryptedString(""), deleted);
            }
        }
    }

    /**
     * Deletes every row matching the given app and name pair.
     *
     * @param packageName the package name
     * @param eventName   the name
     */
    public final void deleteByKeys(String packageName, String eventName) {
        com.google.firebase.a_2.h(packageName);
        com.google.firebase.a_2.h(eventName);
        checkWorkerThread();
        ensureActive();

        // A SQLiteException, including one raised by openDatabase, is logged with the wrapped
        // package name and the registry-formatted name and is then swallowed. The caller cannot
        // tell a failed delete from a delete that matched no rows.
        try {
            SQLiteDatabase db = openDatabase();
            String[] bindArgs = new String[]{packageName, eventName};

            db.delete(
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""), bindArgs);
        } catch (SQLiteException e) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            // As in the other log calls of this method family, the package name passes through
            // AppLogger.wrapSensitive before it is logged.
            AppInfoKey wrappedName = AppLogger.wrapSensitive(packageName);
            String name = ((AppMeasurement) host).registry.formatName(eventName);

            logger.errorLogger.logWithThreeArgs(
                    StringDecryptor.getDecryptedString(""),
                    wrappedName,
                    name,
                    e
            );
        }
    }

    /**
     * Marks the current database transaction as successful.
     */
    public final void markTransactionSuccessful() {
        // Only ensureActive is called directly, and the worker-thread check happens inside
        // openDatabase. Android's SQLiteDatabase throws IllegalStateException if no transaction is
        // open on this thread, or if this one was already marked. Call it once, after the last
        // write that should commit and before endTransaction.
        ensureActive();
        openDatabase().setTransactionSuccessful();
    }

    /**
     * Updates the row for the given record, inserting it if no row was updated.
     *
     * @param record the record to store
     */
    public final void upsertEntity(AppMeasurementRecord record) {
        // The same table name serves both the update and the fallback insert, so both statements
        // always target one table.
        String tableName = StringDecryptor.getDecryptedString("");

        checkWorkerThread();
        ensureActive();

        String packageName = record.getPackageName();
        // The package name is the row key: it fills the first column and is the only argument of
        // the update's where clause.
        com.google.firebase.a_2.k(packageName);

        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.getDecryptedString(""), packageName);
        contentValues.put(StringDecryptor.getDecryptedString(""), record.getAppId());
        contentValues.put(StringDecryptor.getDecryptedString(""), record.getAppName());

        // The taskRunner of the record's own measurementHelper is checked before each direct field
        // read below. The getter-based reads such as getAppId, getFirstOpenTime and isAppStarted
        // get no inline check in this method.
        TaskExecutorQueue taskRunner = record.measurementHelper.taskRunner;
        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        String firebaseInstanceId = record.firebaseInstanceId;
        contentValues.put(StringDecryptor.getDecryptedString(""), firebaseInstanceId);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long uploadDelay = record.uploadDelay;
        contentValues.put(StringDecryptor.getDecryptedString(""), uploadDelay);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long endTime = record.endTime;
        contentValues.put(StringDecryptor.getDecryptedString(""), endTime);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long startTime = record.startTime;
        contentValues.put(StringDecryptor.getDecryptedString(""), startTime);
        contentValues.put(StringDecryptor.getDecryptedString(""), record.getAdId());

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        String countryCode = record.countryCode;
        contentValues.put(StringDecryptor.getDecryptedString(""), countryCode);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long trialStartTime = record.trialStartTime;
        contentValues.put(StringDecryptor.getDecryptedString(""), trialStartTime);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long lastBundleTime = record.lastBundleTime;
        contentValues.put(StringDecryptor.getDecryptedString(""), lastBundleTime);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Boolean appOptedOut = record.appOptedOut;
        contentValues.put(StringDecryptor.getDecryptedString(""), appOptedOut);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long previousTime = record.previousTime;
        contentValues.put(StringDecryptor.getDecryptedString(""), previousTime);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long lastUpdatedTime = record.lastUpdatedTime;
        contentValues.put(StringDecryptor.getDecryptedString(""), lastUpdatedTime);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long cumulativeTime = record.cumulativeTime;
        contentValues.put(StringDecryptor.getDecryptedString(""), cumulativeTime);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long currentTime = record.currentTime;
        contentValues.put(StringDecryptor.getDecryptedString(""), currentTime);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long lastTimeUpdate = record.lastTimeUpdate;
        contentValues.put(StringDecryptor.getDecryptedString(""), lastTimeUpdate);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long lastResetTime = record.lastResetTime;
        contentValues.put(StringDecryptor.getDecryptedString(""), lastResetTime);

        Long firstOpenTime = record.getFirstOpenTime();
        contentValues.put(StringDecryptor.getDecryptedString(""), firstOpenTime);
        contentValues.put(StringDecryptor.getDecryptedString(""), record.getAppInstanceId());

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long sessionStartTime = record.sessionStartTime;
        contentValues.put(StringDecryptor.getDecryptedString(""), sessionStartTime);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long sessionCount = record.sessionCount;
        contentValues.put(StringDecryptor.getDecryptedString(""), sessionCount);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        String pendingReferrer = record.pendingReferrer;
        contentValues.put(StringDecryptor.getDecryptedString(""), pendingReferrer);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        Long creationTime = record.creationTime;
        contentValues.put(StringDecryptor.getDecryptedString(""), creationTime);

        Boolean appStarted = record.isAppStarted();
        contentValues.put(StringDecryptor.getDecryptedString(""), appStarted);
        contentValues.put(StringDecryptor.getDecryptedString(""), record.getAppVersion());
        Long lastSessionTime = record.getLastSessionTime();
        contentValues.put(StringDecryptor.getDecryptedString(""), lastSessionTime);

        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        List<String> eventNames = record.eventNames;

        // A null list leaves the column out of contentValues, so an update keeps the stored list
        // and an insert leaves the column at its default. An empty list is handled the same way
        // but also logs a warning. For example, the list [a, b] is stored as one string with the
        // separator between the names, and readEntity splits it back apart.
        if (eventNames != null) {
            if (eventNames.size() == 0) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.warnLogger.logWithArg(StringDecryptor.getDecryptedString(""), packageName);
            } else {
                String serialized = TextUtils.join(StringDecryptor.getDecryptedString(""), eventNames);
                contentValues.put(StringDecryptor.getDecryptedString(""), serialized);
            }
        }

        // readEntity repeats this b8_2.b() call and the same logFlag check before reading the
        // matching column, so the write side and the read side decide the same way for a package.
        b8_2.b();
        // The version tag column is written only when ConfigFlags.logFlag is enabled for this
        // package. Otherwise an update leaves the stored tag unchanged.
        if (((AppMeasurement) host).dispatcher.isEnabled(packageName, ConfigFlags.logFlag)) {
            contentValues.put(StringDecryptor.getDecryptedString(""), record.getAppVersionTag());
        }

        try {
            SQLiteDatabase db = openDatabase();
            // The && below short-circuits. The insert runs only when the update touched zero rows,
            // and an error is logged only when that insert also returns -1. For example, with an
            // existing row the update returns 1 and no insert follows. With no row, the update
            // returns 0 and the insert returns a row id, so nothing is logged.
            String[] updateArgs = new String[]{packageName};

            // No row was updated, so insert the record.
            if (db.update(tableName, contentValues, StringDecryptor.getDecryptedString(""), updateArgs) == 0L
                    && db.insertWithOnConflict(tableName, null, contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
            }
        } catch (SQLiteException exception) {
            // Any SQLiteException here, including one from openDatabase, is logged and swallowed,
            // so the caller gets no signal that the record was not stored.
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            AppInfoKey wrappedName = AppLogger.wrapSensitive(packageName);

            logger.errorLogger.logWithTwoArgs(
                    wrappedName,
                    exception,
                    StringDecryptor.getDecryptedString("")
            );
        }
    }

    /**
     * Inserts or replaces the row of the given event record.
     *
     * @param event the event to insert
     */
    public final void insertEvent(ConsentRecord event) {
        com.google.firebase.a_2.k(event);
        checkWorkerThread();
        ensureActive();

        ContentValues contentValues = new ContentValues();
        // event.appId is the package key, used both in the row and in every log message of this
        // method.
        String packageName = event.appId;
        contentValues.put(StringDecryptor.getDecryptedString(""), packageName);
        contentValues.put(StringDecryptor.getDecryptedString(""), event.name);
        Long timestamp = event.timestamp;
        contentValues.put(StringDecryptor.getDecryptedString(""), timestamp);
        Long updatedTimestamp = event.updatedTimestamp;
        contentValues.put(StringDecryptor.getDecryptedString(""), updatedTimestamp);
        Long grantedTimestamp = event.grantedTimestamp;
        contentValues.put(StringDecryptor.getDecryptedString(""), grantedTimestamp);
        Long deniedTimestamp = event.deniedTimestamp;
        contentValues.put(StringDecryptor.getDecryptedString(""), deniedTimestamp);
        contentValues.put(StringDecryptor.getDecryptedString(""), event.resetTimestamp);
        contentValues.put(StringDecryptor.getDecryptedString(""), event.adStorageGranted);
        contentValues.put(StringDecryptor.getDecryptedString(""), event.analyticsStorageGranted);
        Long lastUpdated = event.lastUpdated;
        contentValues.put(StringDecryptor.getDecryptedString(""), lastUpdated);

        // dmaEnabled TRUE is stored as 1, while FALSE and null both store SQL NULL.
        // readEventRecord then reads both of those back as null, and reads the 1 as TRUE.
        Long isDMAEnabled = null;
        Boolean isDMAStatus = event.dmaEnabled;

        if (isDMAStatus != null && isDMAStatus) {
            // Stored as null unless true.
            isDMAEnabled = 1L;
        }
        contentValues.put(StringDecryptor.getDecryptedString(""), isDMAEnabled);

        try {
            SQLiteDatabase db = openDatabase();
            // With CONFLICT_REPLACE, a later insert whose unique key matches an existing row
            // replaces that row instead of failing. A result of -1 means the insert failed, and it
            // is only logged.
            long newRowId = db.insertWithOnConflict(
                    StringDecryptor.getDecryptedString(""), null, contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE);
            if (newRowId == -1L) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
            }
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithTwoArgs(
                    AppLogger.wrapSensitive(packageName),
                    exception,
                    StringDecryptor.getDecryptedString("")
            );
        }
    }

    /**
     * Updates a blob and a string value in the row of the given package.
     *
     * @param packageName the package name
     * @param stringValue the string value to store
     * @param dataBlob    the bytes to store in the blob column
     */
    public final void updateBlob(String packageName, String stringValue, byte[] dataBlob) {
        com.google.firebase.a_2.h(packageName);

        checkWorkerThread();
        ensureActive();

        // Only these two columns change, and every other column of the row keeps its value.
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.getDecryptedString(""), dataBlob);
        contentValues.put(StringDecryptor.getDecryptedString(""), stringValue);

        try {
            SQLiteDatabase db = openDatabase();
            String[] valuesToQuery = new String[]{packageName};

            // There is no insert fallback. If no row exists for the package, update returns 0 and
            // the bytes are dropped after an error log, so the row must already exist before this
            // is called.
            long rowsAffected = db.update(StringDecryptor.getDecryptedString(""),
                    contentValues, StringDecryptor.getDecryptedString(""), valuesToQuery);

            if (rowsAffected == 0L) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
            }
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithTwoArgs(
                    AppLogger.wrapSensitive(packageName),
                    exception,
                    StringDecryptor.getDecryptedString("")
            );
        }
    }

    /**
     * Returns true if the measurement database file exists.
     *
     * @return true if the measurement database file exists
     */
    public final boolean databaseExists() {
        // getDatabasePath only resolves a path in the app's database directory, and File.exists
        // tests it, so this check neither opens nor creates the database.
        Context context = ((AppMeasurement) host).context;
        ((AppMeasurement) host).getClass();
        return context.getDatabasePath(StringDecryptor.getDecryptedString("")).exists();
    }

    /**
     * Inserts or replaces an event bundle row.
     *
     * @param packageName the package name
     * @param timestamp   the value stored beside the bundle
     * @param id          the id
     * @param bundle      the bundle
     */
    public final void insertEventBundle(String packageName, Long timestamp, long id, e2_2 bundle) {
        checkWorkerThread();
        ensureActive();

        com.google.firebase.a_2.k(bundle);
        com.google.firebase.a_2.h(packageName);

        // The byte array from bundle.d() is what gets stored in the blob column, and its length is
        // what gets logged.
        byte[] bundleAsBytes = bundle.d();

        AppLogger logger = ((AppMeasurement) host).logger;
        AppMeasurement.requireInitialized(logger);
        String name = ((AppMeasurement) host).registry.formatLabel(packageName);
        // The length is boxed to Integer for the logger's object-argument signature. This log
        // names the package through registry.formatLabel and not through wrapSensitive.
        Integer byteLogging = bundleAsBytes.length;

        logger.verboseLogger.logWithTwoArgs(name, byteLogging, StringDecryptor.getDecryptedString(""));

        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.getDecryptedString(""), packageName);
        // timestamp may be null, in which case ContentValues stores SQL NULL in that column.
        contentValues.put(StringDecryptor.getDecryptedString(""), timestamp);
        contentValues.put(StringDecryptor.getDecryptedString(""), Long.valueOf(id));
        contentValues.put(StringDecryptor.getDecryptedString(""), bundleAsBytes);

        try {
            SQLiteDatabase db = openDatabase();
            // Replaces any row that clashes on a unique key. A -1 result and any SQLiteException
            // are logged and swallowed, so the caller cannot tell whether the bundle was stored.
            long row = db.insertWithOnConflict(
                    StringDecryptor.getDecryptedString(""),
                    null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);

            if (row == -1L) {
                AppLogger errorLogger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(errorLogger);
                errorLogger.errorLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
            }
        } catch (SQLiteException exception) {
            AppLogger errorLogger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(errorLogger);
            errorLogger.errorLogger.logWithTwoArgs(
                    AppLogger.wrapSensitive(packageName),
                    exception,
                    StringDecryptor.getDecryptedString("")
            );
        }
    }

    /**
     * Inserts a conditional property into the database.
     *
     * @param conditionalUserProperty the conditional property
     * @return false if the row limit for a new property was reached, true otherwise
     */
    public final boolean insertConditionalProperty(ConditionalPropertyParcel conditionalUserProperty) {
        checkWorkerThread();
        ensureActive();

        // The name field of the parcel serves as the package key here, while the property's own
        // name is value.name.
        String packageName = conditionalUserProperty.name;
        com.google.firebase.a_2.k(packageName);

        // The row limit applies only when readUserAttribute finds nothing for this package and
        // value.name, and that includes a failed read or an unreadable value. A count of 1000 or
        // more then rejects the property: with 999 rows the property is stored as the 1000th, and
        // with 1000 the method returns false. A SQLiteException from queryForLong is not caught
        // here.
        if (readUserAttribute(packageName, conditionalUserProperty.value.name) == null) {
            String[] arguments = new String[]{packageName};
            long values = queryForLong(StringDecryptor.getDecryptedString(""), arguments);

            ((AppMeasurement) host).getClass();
            if (values >= 1000L) {
                return false;
            }
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.getDecryptedString(""), packageName);
        contentValues.put(StringDecryptor.getDecryptedString(""), conditionalUserProperty.origin);
        String entityName = conditionalUserProperty.value.name;
        contentValues.put(StringDecryptor.getDecryptedString(""), entityName);

        // The value must be non-null and a String, Long or Double. Otherwise putValue throws
        // before anything is written, after the limit query has already run.
        Object entityValue = conditionalUserProperty.value.getValue();
        com.google.firebase.a_2.k(entityValue);
        putValue(contentValues, entityValue);

        Boolean active = conditionalUserProperty.active;
        contentValues.put(StringDecryptor.getDecryptedString(""), active);
        contentValues.put(StringDecryptor.getDecryptedString(""), conditionalUserProperty.triggerEventName);
        Long triggerTimeout = conditionalUserProperty.triggerTimeout;
        contentValues.put(StringDecryptor.getDecryptedString(""), triggerTimeout);

        MeasurementUtils flags = ((AppMeasurement) host).flags;
        AppMeasurement.requireNonNull(flags);
        flags.getClass();
        // The three event parcels are stored as blobs produced by MeasurementUtils.marshall. The
        // read methods turn them back with bytesHelper.unmarshalParcelable and
        // EventParcel.CREATOR, so a change to the EventParcel parcel layout affects rows that are
        // already stored.
        byte[] triggerEventBytes = MeasurementUtils.marshall(conditionalUserProperty.triggerEvent);
        contentValues.put(StringDecryptor.getDecryptedString(""), triggerEventBytes);
        Long creationTimestamp = conditionalUserProperty.creationTimestamp;
        contentValues.put(StringDecryptor.getDecryptedString(""), creationTimestamp);

        MeasurementUtils flagsMarshallUtilities = ((AppMeasurement) host).flags;
        AppMeasurement.requireNonNull(flagsMarshallUtilities);
        EventParcel timedOutEvent = conditionalUserProperty.timedOutEvent;
        flagsMarshallUtilities.getClass();
        byte[] timedOutEventBytes = MeasurementUtils.marshall(timedOutEvent);
        contentValues.put(StringDecryptor.getDecryptedString(""), timedOutEventBytes);
        // value.timestamp fills the property timestamp column, which the readers pass back into
        // UserPropertyValue.
        Long propertyTimestamp = conditionalUserProperty.value.timestamp;
        contentValues.put(StringDecryptor.getDecryptedString(""), propertyTimestamp);
        Long timeToLive = conditionalUserProperty.timeToLive;
        contentValues.put(StringDecryptor.getDecryptedString(""), timeToLive);

        MeasurementUtils flagsMarshUtilities = ((AppMeasurement) host).flags;
        AppMeasurement.requireNonNull(flagsMarshUtilities);
        flagsMarshUtilities.getClass();
        byte[] expiredEventBytes = MeasurementUtils.marshall(conditionalUserProperty.expiredEvent);
        contentValues.put(StringDecryptor.getDecryptedString(""), expiredEventBytes);

        try {
            SQLiteDatabase db = openDatabase();
            long row = db.insertWithOnConflict(
                    StringDecryptor.getDecryptedString(""), null, contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE
            );

            if (row == -1L) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
            }
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithTwoArgs(
                    AppLogger.wrapSensitive(packageName),
                    exception,
                    StringDecryptor.getDecryptedString(""));
        }

        // This line is reached both after a successful insert and after an insert failure that was
        // only logged. Only the limit check above returns false.
        return true;
    }

    /**
     * Inserts a user property into the database.
     *
     * @param userProperty the user property
     * @return false if the row limit for a new property was reached, true otherwise
     */
    public final boolean insertUserAttribute(UserPropertyRecord userProperty) {
        checkWorkerThread();
        ensureActive();

        String packageName = userProperty.packageName;
        String name = userProperty.name;
        // Looking up the existing row decides whether a limit applies. Replacing a stored property
        // adds no row, so a property that already exists is never rejected.
        UserPropertyRecord dbUserProperty = readUserAttribute(packageName, name);

        String origin = userProperty.origin;
        if (dbUserProperty == null) {
            // A new property is only added while its row limit is not reached.
            if (MeasurementUtils.isNonReservedName(name)) {
                // For names that are not reserved, the configured listLimit is clamped into the
                // range 25 to 100 before it is compared with the package's row count. For example,
                // a listLimit of 10 gives 25, 500 gives 100, and 60 stays 60. With a limit of 25,
                // the 26th new property is refused.
                String[] arguments = new String[]{packageName};
                if (queryForLong(StringDecryptor.getDecryptedString(""), arguments)
                        >= Math.max(Math.min(((AppMeasurement) host).dispatcher
                        .getIntValue(packageName, ConfigFlags.listLimit), 100), 25)) {
                    return false;
                }
            } else if (!StringDecryptor.getDecryptedString("").equals(name)) {
                // Reserved names are counted per package and origin against a fixed cap of 25. One
                // fixed name, checked just above, skips every limit.
                String[] arguments = new String[]{packageName, origin};
                long values = queryForLong(StringDecryptor.getDecryptedString(""), arguments);

                ((AppMeasurement) host).getClass();
                if (values >= 25L) {
                    return false;
                }
            }
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.getDecryptedString(""), packageName);
        contentValues.put(StringDecryptor.getDecryptedString(""), origin);
        contentValues.put(StringDecryptor.getDecryptedString(""), name);
        Long timestamp = userProperty.timestamp;
        contentValues.put(StringDecryptor.getDecryptedString(""), timestamp);

        // The value must be a String, Long or Double. Any other type makes putValue throw before
        // the database is touched, after the limit queries have already run.
        putValue(contentValues, userProperty.value);

        try {
            SQLiteDatabase db = openDatabase();
            long row = db.insertWithOnConflict(StringDecryptor.getDecryptedString(""),
                    null, contentValues, SQLiteDatabase.CONFLICT_REPLACE
            );

            if (row == -1L) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
            }
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(packageName), exception,
                    StringDecryptor.getDecryptedString(""));
        }

        // true is returned whether the insert succeeded or failed and was only logged. Only the
        // two limit checks return false.
        return true;
    }

    /**
     * Loads the next stored bundle and passes its events to the callback until
     * the callback declines one.
     *
     * @param firstTimestamp    the first timestamp bound
     * @param endTimestamp      the second timestamp bound, or -1 for none
     * @param onEventBundleRead the accumulator used to capture loaded bundles
     */
    public final void loadBundles(long firstTimestamp, long endTimestamp, BundleCallback onEventBundleRead) {
        checkWorkerThread();
        ensureActive();

        // The finally block closes only the cursor assigned last. Each earlier cursor is therefore
        // closed explicitly before the variable is reused.
        Cursor cursor = null;
        // This stays null if the first query throws, so an error logged from the catch block then
        // carries a null package name.
        String packageName = null;
        // Always null here, so the first branch below is the one taken.
        String appIdFilter = null;

        try {
            SQLiteDatabase db = openDatabase();
            // This is the clause for the case without an end bound. It is replaced when
            // endTimestamp is not -1.
            String timestampClause = StringDecryptor.getDecryptedString("");
            String bundleKey;

            if (TextUtils.isEmpty(appIdFilter)) {
                // The bind order must match the clause in use. With an end bound, the end value
                // comes first and firstTimestamp second; without one, only firstTimestamp is
                // bound. For example, first 500 and end 900 give ["900", "500"], and end -1 gives
                // ["500"].
                String[] queryBindArgs = endTimestamp != -1L
                        ? new String[]{String.valueOf(endTimestamp), String.valueOf(firstTimestamp)}
                        : new String[]{String.valueOf(firstTimestamp)};
                if (endTimestamp != -1L) {
                    timestampClause = StringDecryptor.getDecryptedString("");
                }

                // The added constant only presizes the builder. The query text is the fixed head,
                // then the chosen clause, then the fixed tail.
                cursor = db.rawQuery(new StringBuilder(timestampClause.length() + 148)
                        .append(StringDecryptor.getDecryptedString(""))
                        .append(timestampClause)
                        .append(StringDecryptor.getDecryptedString(""))
                        .toString(), queryBindArgs);

                // With no matching row there is nothing to load, so the method returns without
                // touching the callback and finally closes the cursor.
                if (!cursor.moveToFirst()) {
                    return;
                }
                // Column 0 gives the package and column 1 the key. Together they select both the
                // bundle row and its events below.
                packageName = cursor.getString(0);
                bundleKey = cursor.getString(1);
                cursor.close();
            } else {
                String[] queryBindArgs = endTimestamp != -1L
                        ? new String[]{appIdFilter, String.valueOf(endTimestamp)}
                        : new String[]{appIdFilter};
                if (endTimestamp != -1L) {
                    timestampClause = StringDecryptor.getDecryptedString("");
                }

                cursor = db.rawQuery(new StringBuilder(timestampClause.length() + 84)
                        .append(StringDecryptor.getDecryptedString(""))
                        .append(timestampClause)
                        .append(StringDecryptor.getDecryptedString(""))
                        .toString(), queryBindArgs);

                if (!cursor.moveToFirst()) {
                    return;
                }
                bundleKey = cursor.getString(0);
                cursor.close();
            }

            String[] bundleColumns = new String[]{StringDecryptor.getDecryptedString("")};
            String[] bundleArgs = new String[]{packageName, bundleKey};
            // Only column 0 of this query is read. A second row only produces a warning below, and
            // the first row is the one used.
            cursor = db.query(StringDecryptor.getDecryptedString(""),
                    bundleColumns, StringDecryptor.getDecryptedString(""),
                    bundleArgs, null, null,
                    StringDecryptor.getDecryptedString(""), "");

            // A key with no bundle row is logged as an error. The callback stays untouched and no
            // events are read.
            if (!cursor.moveToFirst()) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
                return;
            }

            byte[] rawBundle = cursor.getBlob(0);
            n2_2 bundle;
            try {
                // The blob goes through MeasurementHelper.mergeFromBytes with n2_2.u1(), and the
                // result of a() is cast to n2_2. An IOException from an unreadable blob ends the
                // load after it is logged.
                bundle = (n2_2) ((m2_2) MeasurementHelper.mergeFromBytes(n2_2.u1(), rawBundle)).a();
            } catch (IOException exception) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithTwoArgs(
                        AppLogger.wrapSensitive(packageName),
                        exception,
                        StringDecryptor.getDecryptedString(""));
                return;
            }

            if (cursor.moveToNext()) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.warnLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
            }

            cursor.close();
            // The bundle is handed to the callback before any event is read. The callback
            // therefore holds it even when no events follow or the load stops part way.
            onEventBundleRead.bundle = bundle;

            String selection;
            String[] args;
            // The event selection mirrors the first query: with an end bound, the extra argument
            // goes last. For example, end 900 gives [package, key, "900"].
            if (endTimestamp != -1L) {
                selection = StringDecryptor.getDecryptedString("");
                args = new String[]{packageName, bundleKey, String.valueOf(endTimestamp)};
            } else {
                args = new String[]{packageName, bundleKey};
                selection = StringDecryptor.getDecryptedString("");
            }

            String[] eventColumns = new String[]{
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString("")
            };
            cursor = db.query(StringDecryptor.getDecryptedString(""),
                    eventColumns, selection, args, null, null,
                    StringDecryptor.getDecryptedString(""), null);

            // A bundle with no events logs a warning and returns, with the bundle already set on
            // the callback.
            if (!cursor.moveToFirst()) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.warnLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
                return;
            }

            do {
                long id = cursor.getLong(0);
                // Indexes follow eventColumns: 0 is read as the id, 1 as the string passed to m, 2
                // as the event timestamp and 3 as the serialized event.
                byte[] bundleBytes = cursor.getBlob(3);
                d2_2 bundleBuilder;

                try {
                    bundleBuilder = (d2_2) MeasurementHelper.mergeFromBytes(e2_2.r(), bundleBytes);
                } catch (IOException exception) {
                    AppLogger logger = ((AppMeasurement) host).logger;
                    AppMeasurement.requireInitialized(logger);
                    logger.errorLogger.logWithTwoArgs(
                            AppLogger.wrapSensitive(packageName),
                            exception,
                            StringDecryptor.getDecryptedString(""));
                    // Inside a do-while, continue jumps to the moveToNext() condition. One
                    // unreadable event is skipped and the remaining rows still load.
                    continue;
                }

                bundleBuilder.m(cursor.getString(1));
                long eventTimestamp = cursor.getLong(2);
                if (bundleBuilder.r) {
                    bundleBuilder.c();
                    bundleBuilder.r = false;
                }
                e2_2.C(eventTimestamp, (e2_2) bundleBuilder.q);

                // When addEvent returns false the load stops, and the rows after that one are left
                // unread. Their cursor is closed in finally.
                if (!onEventBundleRead.addEvent(id, (e2_2) bundleBuilder.a())) {
                    return;
                }
            } while (cursor.moveToNext());
        } catch (SQLiteException exception) {
            // A SQLiteException anywhere, including in openDatabase, is logged and swallowed. The
            // callback may then hold a bundle with only some of its events.
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithTwoArgs(
                    AppLogger.wrapSensitive(packageName),
                    exception,
                    StringDecryptor.getDecryptedString(""));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Deletes the rows matching the given app and name pair.
     *
     * @param packageName the package name
     * @param eventName   the name
     */
    public final void removeByKeys(String packageName, String eventName) {
        com.google.firebase.a_2.h(packageName);
        com.google.firebase.a_2.h(eventName);
        checkWorkerThread();
        ensureActive();

        // Same shape as deleteByKeys but with its own table and where-clause strings. Failures are
        // logged with the formatted name and swallowed.
        try {
            SQLiteDatabase db = openDatabase();
            String[] bindArgs = new String[]{packageName, eventName};

            db.delete(StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""), bindArgs);
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            AppInfoKey appId = AppLogger.wrapSensitive(packageName);
            String eventNameString = ((AppMeasurement) host).registry.formatName(eventName);

            logger.errorLogger.logWithThreeArgs(
                    StringDecryptor.getDecryptedString(""),
                    appId,
                    eventNameString,
                    exception
            );
        }
    }

    /**
     * Returns the first column of the first row of a query as a long.
     *
     * @param query the query to perform
     * @param args  the arguments for the query
     * @return the queried value
     * @throws SQLiteException if the query fails or returns no row
     */
    public final long queryForLong(String query, String[] args) {
        // openDatabase runs outside the try, so a failure to open is reported only by
        // openDatabase's own warning and not by the catch below.
        SQLiteDatabase db = openDatabase();
        Cursor cursor = null;

        try {
            cursor = db.rawQuery(query, args);

            // For example, a count query whose first row holds 7 returns 7. Any further rows or
            // columns are ignored.
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            } else {
                // An empty result is thrown as SQLiteException inside the try, so the catch below
                // logs it with the query and rethrows it, just as for a failed query. Callers
                // cannot tell the two cases apart.
                throw new SQLiteException(StringDecryptor.getDecryptedString(""));
            }
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithTwoArgs(
                    query,
                    exception,
                    StringDecryptor.getDecryptedString(""));
            throw exception;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the first column of the first row of a query as a long, or a
     * default value if there is no row.
     *
     * @param sql          the query to perform
     * @param args         the arguments for the query
     * @param defaultValue default value
     * @return the queried value
     * @throws SQLiteException if the query fails
     */
    public final long queryForLongOrDefault(String sql, String[] args, long defaultValue) {
        SQLiteDatabase db = openDatabase();
        Cursor cursor = null;

        try {
            cursor = db.rawQuery(sql, args);

            // Only an empty result yields defaultValue, while errors are logged and rethrown and
            // never defaulted. For example, incrementCount passes -1 to detect a missing row, and
            // queryCount passes 0.
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            } else {
                return defaultValue;
            }
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithTwoArgs(
                    sql,
                    exception,
                    StringDecryptor.getDecryptedString(""));
            throw exception;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Increments a counter column for the given package, creating its row if needed.
     *
     * @param packageName the package name
     * @return the count before the increment, or -1 if the row could not be written
     */
    public final long incrementCount(String packageName) {
        String countQuery = StringDecryptor.getDecryptedString("");
        com.google.firebase.a_2.h(packageName);
        String columnName = StringDecryptor.getDecryptedString("");
        com.google.firebase.a_2.h(columnName);

        checkWorkerThread();
        ensureActive();

        SQLiteDatabase db = openDatabase();
        // The read, the optional insert and the update share one transaction. Only the path that
        // reaches setTransactionSuccessful commits, and every return of -1 and every caught
        // exception leaves endTransaction in finally to roll back.
        db.beginTransaction();

        // This stays 0 until the read succeeds. An exception from the first query therefore
        // returns 0, and a later exception returns the count that was read.
        long previousCount = 0L;
        try {
            StringBuilder query = new StringBuilder(48).append(countQuery);
            String[] args = new String[]{packageName};
            // A result of -1 marks a missing row, which the branch below creates.
            long currentCount = queryForLongOrDefault(query.toString(), args, -1L);

            String tableName = StringDecryptor.getDecryptedString("");
            String appIdColumn = StringDecryptor.getDecryptedString("");

            // No row yet, so create one with zero counts.
            if (currentCount == -1L) {
                // The new row sets columnName and one other column to 0, so the update that
                // follows has a row to change.
                ContentValues values = new ContentValues();
                values.put(appIdColumn, packageName);
                Integer zero = 0;
                values.put(columnName, zero);
                values.put(StringDecryptor.getDecryptedString(""), zero);

                if (db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                    AppLogger logger = ((AppMeasurement) host).logger;
                    AppMeasurement.requireInitialized(logger);
                    logger.errorLogger.logWithTwoArgs(
                            AppLogger.wrapSensitive(packageName),
                            columnName,
                            StringDecryptor.getDecryptedString("")
                    );
                    return -1L;
                }
                currentCount = 0L;
            }
            previousCount = currentCount;

            ContentValues values = new ContentValues();
            values.put(appIdColumn, packageName);
            // For example, a stored 4 becomes 5 and 4 is returned. When no row exists, one is
            // inserted as 0 and updated to 1, and 0 is returned.
            values.put(columnName, Long.valueOf(1L + currentCount));

            String[] bindArgs = new String[]{packageName};

            // An update that matches no rows counts as a failure and rolls back, including the row
            // inserted just before it.
            if (db.update(tableName, values, StringDecryptor.getDecryptedString(""), bindArgs) == 0L) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithTwoArgs(
                        AppLogger.wrapSensitive(packageName),
                        columnName,
                        StringDecryptor.getDecryptedString("")
                );
                return -1L;
            }

            db.setTransactionSuccessful();
            return currentCount;
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithThreeArgs(
                    StringDecryptor.getDecryptedString(""),
                    AppLogger.wrapSensitive(packageName),
                    columnName,
                    exception
            );
            return previousCount;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Gets a count for the given app.
     *
     * @param appId the app id
     * @return the count, or 0 if there is no row
     */
    public final long queryCount(String appId) {
        // A missing row counts as 0. A failed query is logged and rethrown by
        // queryForLongOrDefault and is not defaulted. The only worker-thread check on this path is
        // the one inside openDatabase.
        com.google.firebase.a_2.h(appId);

        String[] arguments = new String[]{appId};
        return queryForLongOrDefault(StringDecryptor.getDecryptedString(""), arguments, 0L);
    }

    /**
     * Wrapper around getWritableDatabase() that logs failures before rethrowing them.
     *
     * @return a writable database of the helper
     */
    public final SQLiteDatabase openDatabase() {
        // Every database access in this class passes through here, so this check enforces the
        // worker thread even for methods that make no check of their own.
        checkWorkerThread();

        try {
            return openHelper.getWritableDatabase();
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.warnLogger.logWithArg(StringDecryptor.getDecryptedString(""), exception);
            // The exception is rethrown after the warning, so callers' own SQLiteException
            // handlers still see it, and many of them log it a second time.
            throw exception;
        }
    }

    /**
     * Reads the stored record of an application.
     *
     * @param packageName the package name
     * @return the record, or null if there is none or reading failed
     */
    public final AppMeasurementRecord readEntity(String packageName) {
        com.google.firebase.a_2.h(packageName);
        checkWorkerThread();
        ensureActive();

        Cursor cursor = null;

        try {
            SQLiteDatabase db = openDatabase();
            // The cursor reads indexes 0 to 27 below by their position in this array, so inserting
            // a name shifts every later index.
            String[] columns = new String[]{
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString("")
            };

            String[] selectionArgs = new String[]{packageName};
            cursor = db.query(StringDecryptor.getDecryptedString(""), columns,
                    StringDecryptor.getDecryptedString(""), selectionArgs, null, null, null);

            // A missing row returns null without any log.
            if (!cursor.moveToFirst()) {
                return null;
            }

            // The record is built on service.measurement. Its measurementHelper supplies the
            // taskRunner that is checked before the direct field writes.
            AppMeasurementRecord record = new AppMeasurementRecord(service.measurement, packageName);
            AppMeasurement appContext = record.measurementHelper;

            record.setAppId(cursor.getString(0));
            record.setAppName(cursor.getString(1));
            record.setFirebaseInstanceId(cursor.getString(2));
            record.setUploadDelay(cursor.getLong(3));
            record.setEndTime(cursor.getLong(4));
            record.setStartTime(cursor.getLong(5));
            record.setAdId(cursor.getString(6));
            record.setCountryCode(cursor.getString(7));
            record.setTrialStartTime(cursor.getLong(8));
            record.setLastBundleTime(cursor.getLong(9));
            // A null opt-out column reads as true, and so does any non-zero integer; only a stored
            // 0 gives false. Column 23 follows the same rule for appStarted.
            record.setAppOptedOut(cursor.isNull(10) || cursor.getInt(10) != 0);
            record.setPreviousTime(cursor.getLong(11));
            record.setLastUpdatedTime(cursor.getLong(12));
            record.setCumulativeTime(cursor.getLong(13));
            record.setCurrentTime(cursor.getLong(14));
            record.setLastTimeUpdate(cursor.getLong(15));

            // lastResetTime and appStarted are assigned directly and not through a setter. changed
            // is ORed with true by hand when the new value differs from the current one.
            long lastResetTime = cursor.getLong(16);
            TaskExecutorQueue taskRunner = appContext.taskRunner;
            AppMeasurement.requireInitialized(taskRunner);
            taskRunner.checkPriorityThread();
            record.changed |= record.lastResetTime != lastResetTime;
            record.lastResetTime = lastResetTime;

            // A null first-open column becomes Integer.MIN_VALUE, which keeps it apart from a
            // stored 0.
            record.setFirstOpenTime(cursor.isNull(17) ? Integer.MIN_VALUE : cursor.getInt(17));
            record.setAppInstanceId(cursor.getString(18));
            record.setSessionStartTime(cursor.getLong(19));
            record.setSessionCount(cursor.getLong(20));
            record.setPendingReferrer(cursor.getString(21));

            // While ConfigFlags.offFlag is enabled, the creation time is not read and keeps
            // whatever value the new record holds. Otherwise a null column reads as 0.
            if (!((AppMeasurement) host).dispatcher.isEnabled(null, ConfigFlags.offFlag)) {
                record.setCreationTime(cursor.isNull(22) ? 0L : cursor.getLong(22));
            }

            boolean appStarted = cursor.isNull(23) || cursor.getInt(23) != 0;

            taskRunner = appContext.taskRunner;
            AppMeasurement.requireInitialized(taskRunner);
            taskRunner.checkPriorityThread();
            record.changed |= record.appStarted != appStarted;
            record.appStarted = appStarted;

            record.setAppVersion(cursor.getString(24));
            record.setLastSessionTime(cursor.isNull(25) ? 0L : cursor.getLong(25));

            if (!cursor.isNull(26)) {
                // The split uses limit -1, so trailing empty entries are kept. Arrays.asList
                // returns a fixed-size list backed by the split array.
                record.setEventNames(Arrays.asList(cursor.getString(26)
                        .split(StringDecryptor.getDecryptedString(""), -1)));
            }

            b8_2.b();
            if (((AppMeasurement) host).dispatcher.isEnabled(packageName, ConfigFlags.logFlag)) {
                record.setAppVersionTag(cursor.getString(27));
            }

            taskRunner = appContext.taskRunner;
            AppMeasurement.requireInitialized(taskRunner);
            taskRunner.checkPriorityThread();
            // changed is cleared last, so the setters above do not leave a freshly loaded record
            // marked as modified.
            record.changed = false;

            // A second row for the package is logged as an error, but the first row is still the
            // one returned.
            if (cursor.moveToNext()) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
            }

            return record;
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithTwoArgs(
                    AppLogger.wrapSensitive(packageName),
                    exception,
                    StringDecryptor.getDecryptedString(""));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads a conditional property by app id and property name.
     *
     * @param appId        the app id associated with the property
     * @param propertyName the property name
     * @return the property, or null if there is none or reading failed
     */
    public final ConditionalPropertyParcel readConditionalProperty(String appId, String propertyName) {
        EventUploader service = this.service;

        com.google.firebase.a_2.h(appId);
        com.google.firebase.a_2.h(propertyName);
        checkWorkerThread();
        ensureActive();

        Cursor cursor = null;

        try {
            SQLiteDatabase db = openDatabase();
            String[] columns = new String[]{
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString("")
            };

            String[] selectionArgs = new String[]{appId, propertyName};
            cursor = db.query(StringDecryptor.getDecryptedString(""),
                    columns, StringDecryptor.getDecryptedString(""), selectionArgs, null, null, null);

            if (!cursor.moveToFirst()) {
                return null;
            }

            // A null origin is replaced by a fixed default string, so the objects built below
            // never receive a null origin.
            String origin = cursor.getString(0);
            if (origin == null) {
                origin = StringDecryptor.getDecryptedString("");
            }
            // The value may be null for a NULL or BLOB column. readColumnValue logs that case, and
            // the property is still built with the null.
            Object value = readColumnValue(cursor, 1);
            boolean active = cursor.getInt(2) != 0;
            String triggerEventName = cursor.getString(3);
            long triggerTimeout = cursor.getLong(4);
            MeasurementHelper triggerHelper = service.bytesHelper;
            // triggerHelper and bytesHelper are the same service.bytesHelper, and checkInitialized
            // runs before each of the three unmarshal calls.
            MeasurementHelper bytesHelper = service.bytesHelper;

            EventUploader.checkInitialized(triggerHelper);
            byte[] triggerBlob = cursor.getBlob(5);
            Parcelable.Creator<EventParcel> creator = EventParcel.CREATOR;
            EventParcel triggerEvent = (EventParcel) triggerHelper.unmarshalParcelable(triggerBlob, creator);
            long creationTimestamp = cursor.getLong(6);
            EventUploader.checkInitialized(bytesHelper);
            EventParcel timedOutEvent = (EventParcel) bytesHelper.unmarshalParcelable(cursor.getBlob(7), creator);
            // Index 8 is the property timestamp given to UserPropertyValue, and index 6 is the
            // creation timestamp of the parcel. Their positions in the columns array must stay in
            // this order.
            long propertyTimestamp = cursor.getLong(8);
            long timeToLive = cursor.getLong(9);
            EventUploader.checkInitialized(bytesHelper);
            EventParcel expiredEvent = (EventParcel) bytesHelper.unmarshalParcelable(cursor.getBlob(10), creator);

            UserPropertyValue userProperty = new UserPropertyValue(propertyTimestamp, value, propertyName, origin);
            // The constructor order differs from the column order: triggerTimeout comes after
            // triggerEvent, and timeToLive comes after timedOutEvent.
            ConditionalPropertyParcel conditionalUserProperty = new ConditionalPropertyParcel(appId, origin,
                    userProperty, creationTimestamp, active, triggerEventName,
                    triggerEvent, triggerTimeout, timedOutEvent, timeToLive, expiredEvent
            );

            // A duplicate row is logged with the formatted property name, and the first row is the
            // one returned.
            if (cursor.moveToNext()) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId),
                        ((AppMeasurement) host).registry.formatName(propertyName),
                        StringDecryptor.getDecryptedString(""));
            }

            return conditionalUserProperty;
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithThreeArgs(
                    StringDecryptor.getDecryptedString(""),
                    AppLogger.wrapSensitive(appId),
                    ((AppMeasurement) host).registry.formatName(propertyName),
                    exception
            );
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Increments the error and debug counters of the given package by one.
     *
     * @param dayId       the day id
     * @param packageName the package name
     * @param updateError whether to increment the error count
     * @param updateDebug whether to increment the debug count
     * @return the counters
     */
    public final Counters incrementCounters(long dayId, String packageName, boolean updateError, boolean updateDebug) {
        // For example, updateError true and updateDebug false add 1 to errorCount only. The event,
        // batch and warning counts are still rewritten, with the values the current day already
        // had.
        return updateCounters(dayId, packageName, 1L, false, false, updateError, false, updateDebug);
    }

    /**
     * Updates the daily counters of a package. Stored counts are only carried
     * over when they belong to the same day.
     *
     * @param dayId       the day id
     * @param packageName the name of the package
     * @param incrementBy the amount to increment each selected count by
     * @param updateEvent increment the event count
     * @param updateBatch increment the batch count
     * @param updateError increment the error count
     * @param updateWarn  increment the warning count
     * @param updateDebug increment the debug count
     * @return the counters; left at their defaults if there is no row or reading failed
     */
    public final Counters updateCounters(long dayId, String packageName, long incrementBy, boolean updateEvent,
                                         boolean updateBatch, boolean updateError, boolean updateWarn,
                                         boolean updateDebug) {
        String debugColumn = StringDecryptor.getDecryptedString("");
        String warningColumn = StringDecryptor.getDecryptedString("");
        String errorColumn = StringDecryptor.getDecryptedString("");
        String batchColumn = StringDecryptor.getDecryptedString("");
        String eventColumn = StringDecryptor.getDecryptedString("");
        String dayColumn = StringDecryptor.getDecryptedString("");

        com.google.firebase.a_2.h(packageName);
        checkWorkerThread();
        ensureActive();

        String[] bindArgs = new String[]{packageName};
        // This object is returned on every path. After a missing row, its fields hold what a new
        // Counters starts with. After an exception in the update, it keeps the incremented values
        // even though nothing was written.
        Counters counters = new Counters();

        Cursor cursor = null;

        try {
            SQLiteDatabase db = openDatabase();
            String[] queryColumns = new String[]{dayColumn, eventColumn, batchColumn, errorColumn,
                    warningColumn, debugColumn};
            String[] queryBindArgs = new String[]{packageName};
            cursor = db.query(StringDecryptor.getDecryptedString(""), queryColumns,
                    StringDecryptor.getDecryptedString(""), queryBindArgs, null, null, null);

            // With no row for the package, a warning is logged and nothing is inserted, so
            // counters are kept only for packages whose row already exists.
            if (!cursor.moveToFirst()) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.warnLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
                return counters;
            }

            // Stored counts are carried over only when the stored day equals dayId. For example,
            // take a stored day 100 with eventCount 7 and a call with updateEvent and incrementBy
            // 1. For day 100 it writes 8. For day 101 it ignores the 7, writes the new-Counters
            // value plus 1, and sets the day column to 101.
            if (cursor.getLong(0) == dayId) {
                counters.eventCount = cursor.getLong(1);
                counters.batchCount = cursor.getLong(2);
                counters.errorCount = cursor.getLong(3);
                counters.warningCount = cursor.getLong(4);
                counters.debugCount = cursor.getLong(5);
            }

            if (updateEvent) {
                counters.eventCount += incrementBy;
            }
            if (updateBatch) {
                counters.batchCount += incrementBy;
            }
            if (updateError) {
                counters.errorCount += incrementBy;
            }
            if (updateWarn) {
                counters.warningCount += incrementBy;
            }
            if (updateDebug) {
                counters.debugCount += incrementBy;
            }

            // The day and all five counts are rewritten every time, including those not selected.
            // This is how a new day resets the counts that were not incremented.
            ContentValues values = new ContentValues();
            values.put(dayColumn, Long.valueOf(dayId));
            values.put(batchColumn, Long.valueOf(counters.batchCount));
            values.put(eventColumn, Long.valueOf(counters.eventCount));
            values.put(errorColumn, Long.valueOf(counters.errorCount));
            values.put(warningColumn, Long.valueOf(counters.warningCount));
            values.put(debugColumn, Long.valueOf(counters.debugCount));

            db.update(StringDecryptor.getDecryptedString(""), values,
                    StringDecryptor.getDecryptedString(""), bindArgs);
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            AppInfoKey appId = AppLogger.wrapSensitive(packageName);
            logger.errorLogger.logWithTwoArgs(
                    appId, exception,
                    StringDecryptor.getDecryptedString(""));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return counters;
    }

    /**
     * Reads the event record of a given app id and event name.
     *
     * @param packageName the package name
     * @param eventName   the event name
     * @return the record, or null if there is none or reading failed
     */
    public final ConsentRecord readEventRecord(String packageName, String eventName) {
        com.google.firebase.a_2.h(packageName);
        com.google.firebase.a_2.h(eventName);
        checkWorkerThread();
        ensureActive();

        // The cursor reads indexes 0 to 8 below by their position in this list.
        List<String> eventColumns = new ArrayList<>(Arrays.asList(
                StringDecryptor.getDecryptedString(""),
                StringDecryptor.getDecryptedString(""),
                StringDecryptor.getDecryptedString(""),
                StringDecryptor.getDecryptedString(""),
                StringDecryptor.getDecryptedString(""),
                StringDecryptor.getDecryptedString(""),
                StringDecryptor.getDecryptedString(""),
                StringDecryptor.getDecryptedString(""),
                StringDecryptor.getDecryptedString("")
        ));

        Cursor cursor = null;

        try {
            SQLiteDatabase db = openDatabase();
            String[] columns = eventColumns.toArray(new String[0]);
            String[] selectionArgs = new String[]{packageName, eventName};
            cursor = db.query(StringDecryptor.getDecryptedString(""), columns,
                    StringDecryptor.getDecryptedString(""), selectionArgs, null, null, null);

            if (!cursor.moveToFirst()) {
                return null;
            }

            long timestamp = cursor.getLong(0);
            long updatedTimestamp = cursor.getLong(1);
            long grantedTimestamp = cursor.getLong(2);
            // Columns 0 to 2 are read as plain longs. Columns 3 and 8 turn NULL into 0, and
            // columns 4 to 6 keep NULL as a null Long.
            long deniedTimestamp = cursor.isNull(3) ? 0L : cursor.getLong(3);
            Long resetTimestamp = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
            Long adStorageGranted = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
            Long analyticsStorageGranted = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
            // This gives TRUE only for a stored 1, FALSE for any other number, and null for NULL.
            // insertEvent writes only 1 or NULL, so its FALSE and null inputs both read back as
            // null.
            Boolean dmaEnabled = !cursor.isNull(7) ? Boolean.valueOf(cursor.getLong(7) == 1L) : null;
            long lastUpdated = cursor.isNull(8) ? 0L : cursor.getLong(8);

            // The constructor takes lastUpdated right after updatedTimestamp, which is not the
            // column order. Column 8 goes in fifth.
            ConsentRecord event = new ConsentRecord(
                    packageName,
                    eventName,
                    timestamp,
                    updatedTimestamp,
                    lastUpdated,
                    grantedTimestamp,
                    deniedTimestamp,
                    resetTimestamp,
                    adStorageGranted,
                    analyticsStorageGranted,
                    dmaEnabled
            );

            if (cursor.moveToNext()) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
            }
            return event;
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithThreeArgs(
                    StringDecryptor.getDecryptedString(""),
                    AppLogger.wrapSensitive(packageName),
                    ((AppMeasurement) host).registry.formatLabel(eventName),
                    exception
            );
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads a user property of a given package by name.
     *
     * @param packageName  the package name
     * @param userProperty the user property name
     * @return the property, or null if there is none, its value is unreadable or reading failed
     */
    public final UserPropertyRecord readUserAttribute(String packageName, String userProperty) {
        com.google.firebase.a_2.h(packageName);
        com.google.firebase.a_2.h(userProperty);
        checkWorkerThread();
        ensureActive();

        Cursor cursor = null;

        try {
            SQLiteDatabase db = openDatabase();
            String[] columns = new String[]{
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString("")
            };
            String[] selectionArgs = new String[]{packageName, userProperty};

            cursor = db.query(StringDecryptor.getDecryptedString(""), columns,
                    StringDecryptor.getDecryptedString(""), selectionArgs, null, null, null);

            // A missing row returns null without any log.
            if (!cursor.moveToFirst()) {
                return null;
            }

            long timestamp = cursor.getLong(0);
            Object value = readColumnValue(cursor, 1);

            // An unreadable value makes the whole property count as absent. insertUserAttribute
            // and insertConditionalProperty then apply their limits for new properties.
            if (value == null) {
                return null;
            }

            String origin = cursor.getString(2);
            // The constructor takes origin before the property name, the reverse of this method's
            // argument order.
            UserPropertyRecord userProperty1 = new UserPropertyRecord(packageName, origin,
                    userProperty, timestamp, value);

            if (cursor.moveToNext()) {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithArg(
                        StringDecryptor.getDecryptedString(""),
                        AppLogger.wrapSensitive(packageName)
                );
            }

            return userProperty1;
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithThreeArgs(
                    StringDecryptor.getDecryptedString(""),
                    AppLogger.wrapSensitive(packageName),
                    ((AppMeasurement) host).registry.formatName(userProperty),
                    exception
            );
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads the value at the given column according to its stored type.
     *
     * @param cursor      the cursor to read
     * @param columnIndex the column to retrieve
     * @return a Long, Double or String, or null for null, blob and unknown types
     */
    public final Object readColumnValue(Cursor cursor, int columnIndex) {
        int columnType = cursor.getType(columnIndex);

        // The storage type decides the Java type: INTEGER comes back as Long and FLOAT as Double,
        // the same classes putValue accepts. For example, a stored integer 3 is returned as Long
        // 3, and a stored text "3" as the String "3".
        switch (columnType) {
            // NULL, BLOB and unknown types all log an error and return null, so a null result here
            // always means the value could not be used.
            case Cursor.FIELD_TYPE_NULL: {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.log(StringDecryptor.getDecryptedString(""));
                return null;
            }
            case Cursor.FIELD_TYPE_INTEGER: {
                return cursor.getLong(columnIndex);
            }
            case Cursor.FIELD_TYPE_FLOAT: {
                return cursor.getDouble(columnIndex);
            }
            case Cursor.FIELD_TYPE_STRING: {
                return cursor.getString(columnIndex);
            }
            case Cursor.FIELD_TYPE_BLOB: {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.log(StringDecryptor.getDecryptedString(""));
                return null;
            }
            default: {
                AppLogger logger = ((AppMeasurement) host).logger;
                AppMeasurement.requireInitialized(logger);
                // The type code is boxed so it can go to the object-argument logger.
                Integer type = columnType;
                logger.errorLogger.logWithArg(StringDecryptor.getDecryptedString(""), type);
                return null;
            }
        }
    }

    /**
     * Reads the first string column in the first row of a fixed query.
     *
     * @return the string, or null if there is no row or the query failed
     */
    public final String readFirstString() {
        // openDatabase sits outside the try, so a failure to open propagates. Only a failure of
        // the query itself is logged and turned into null.
        SQLiteDatabase db = openDatabase();
        Cursor cursor = null;

        try {
            cursor = db.rawQuery(StringDecryptor.getDecryptedString(""), null);

            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            } else {
                return null;
            }
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithArg(StringDecryptor.getDecryptedString(""), exception);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the conditional user properties of a package, optionally filtered.
     *
     * @param packageName the package name
     * @param origin      the origin, or empty for any
     * @param namePrefix  the name prefix, or empty for any
     * @return the list of matching conditional user properties
     */
    public final List<ConditionalPropertyParcel> readConditionalProperties(String packageName, String origin,
                                                                           String namePrefix) {
        com.google.firebase.a_2.h(packageName);
        checkWorkerThread();
        ensureActive();

        // Arguments are added in the same order as the clause fragments, so the n-th fragment
        // appended must use the n-th placeholder. The capacity of 3 covers the package plus both
        // optional filters.
        List<String> queryArgs = new ArrayList<>(3);
        queryArgs.add(packageName);
        StringBuilder queryBuilder = new StringBuilder(StringDecryptor.getDecryptedString(""));

        // TextUtils.isEmpty treats null and the empty string alike, so either one means no origin
        // filter.
        if (!TextUtils.isEmpty(origin)) {
            queryArgs.add(origin);
            queryBuilder.append(StringDecryptor.getDecryptedString(""));
        }

        if (!TextUtils.isEmpty(namePrefix)) {
            // The prefix gets a fixed suffix appended before it is bound, so callers pass the bare
            // prefix. For example, a prefix p with both filters set gives the args [package,
            // origin, p plus suffix].
            queryArgs.add(String.valueOf(namePrefix).concat(StringDecryptor.getDecryptedString("")));
            queryBuilder.append(StringDecryptor.getDecryptedString(""));
        }

        String[] args = queryArgs.toArray(new String[queryArgs.size()]);
        return queryConditionalProperties(queryBuilder.toString(), args);
    }

    /**
     * Queries the conditional user property table.
     *
     * @param query the selection to use
     * @param args  the selection arguments
     * @return the matching conditional user properties, or an empty list if the query failed
     */
    public final List<ConditionalPropertyParcel> queryConditionalProperties(String query, String[] args) {
        EventUploader service = this.service;
        checkWorkerThread();
        ensureActive();

        // On success this mutable list is returned. On failure the immutable
        // Collections.emptyList() is returned instead, so callers must not add to the result.
        List<ConditionalPropertyParcel> conditionalProperties = new ArrayList<>();
        String limit = StringDecryptor.getDecryptedString("");

        Cursor cursor = null;

        try {
            SQLiteDatabase db = openDatabase();
            String tableName = StringDecryptor.getDecryptedString("");
            String[] queryColumns = new String[]{
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString("")
            };
            String sortOrder = StringDecryptor.getDecryptedString("");
            ((AppMeasurement) host).getClass();

            // The limit string and the cap in the loop both bound the number of rows turned into
            // objects.
            cursor = db.query(tableName, queryColumns, query, args, null, null, sortOrder, limit);

            if (cursor.moveToFirst()) {
                do {
                    int size = conditionalProperties.size();
                    ((AppMeasurement) host).getClass();
                    // The size is checked before each row is read, so at most 1000 properties are
                    // returned, and an error is logged once if more rows remain. For example, 1005
                    // matching rows give 1000 entries.
                    if (size >= 1000) {
                        AppLogger logger = ((AppMeasurement) host).logger;
                        AppMeasurement.requireInitialized(logger);
                        String message = StringDecryptor.getDecryptedString("");
                        ((AppMeasurement) host).getClass();
                        logger.errorLogger.logWithArg(message, 1000);
                        break;
                    }

                    String appId = cursor.getString(0);
                    String origin = cursor.getString(1);
                    String name = cursor.getString(2);
                    Object value = readColumnValue(cursor, 3);
                    boolean active = cursor.getInt(4) != 0;
                    String triggerEventName = cursor.getString(5);
                    long triggerTimeout = cursor.getLong(6);
                    MeasurementHelper triggerHelper = service.bytesHelper;
                    MeasurementHelper bytesHelper = service.bytesHelper;

                    EventUploader.checkInitialized(triggerHelper);
                    byte[] triggerBlob = cursor.getBlob(7);
                    Parcelable.Creator<EventParcel> creator = EventParcel.CREATOR;
                    EventParcel triggerEvent = (EventParcel) triggerHelper.unmarshalParcelable(triggerBlob, creator);
                    long creationTimestamp = cursor.getLong(8);
                    EventUploader.checkInitialized(bytesHelper);
                    EventParcel timedOutEvent = (EventParcel) bytesHelper.unmarshalParcelable(cursor.getBlob(9),
                            creator);
                    // Column 10 feeds the UserPropertyValue timestamp and column 8 the creation
                    // timestamp, so their positions in queryColumns must not be swapped.
                    long triggeredTimestamp = cursor.getLong(10);
                    long timeToLive = cursor.getLong(11);
                    EventUploader.checkInitialized(bytesHelper);
                    EventParcel expiredEvent = (EventParcel) bytesHelper.unmarshalParcelable(cursor.getBlob(12),
                            creator);

                    UserPropertyValue userProperty = new UserPropertyValue(triggeredTimestamp, value, name, origin);
                    // The constructor order differs from the column order, as in
                    // readConditionalProperty.
                    conditionalProperties.add(new ConditionalPropertyParcel(
                            appId, origin, userProperty, creationTimestamp, active,
                            triggerEventName, triggerEvent, triggerTimeout,
                            timedOutEvent, timeToLive, expiredEvent));
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithArg(StringDecryptor.getDecryptedString(""), exception);
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return conditionalProperties;
    }

    /**
     * Returns the user attributes stored for an application.
     *
     * @param packageName the package name
     * @return the user attributes, or an empty list if the query failed
     */
    public final List<UserPropertyRecord> readUserAttributes(String packageName) {
        com.google.firebase.a_2.h(packageName);
        checkWorkerThread();
        ensureActive();

        List<UserPropertyRecord> userAttributes = new ArrayList<>();
        String limit = StringDecryptor.getDecryptedString("");

        Cursor cursor = null;

        try {
            SQLiteDatabase db = openDatabase();
            String tableName = StringDecryptor.getDecryptedString("");
            String[] queryColumns = new String[]{
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString("")
            };
            String query = StringDecryptor.getDecryptedString("");
            String[] args = new String[]{packageName};
            String sortOrder = StringDecryptor.getDecryptedString("");
            ((AppMeasurement) host).getClass();
            // The loop has no 1000-entry cap of its own, so the result size is bounded only by the
            // limit string.
            cursor = db.query(tableName, queryColumns, query, args, null, null, sortOrder, limit);

            if (cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(0);
                    String origin = cursor.getString(1);
                    // A null origin is replaced by the same kind of fixed default used in
                    // readConditionalProperty.
                    if (origin == null) {
                        origin = StringDecryptor.getDecryptedString("");
                    }
                    long timestamp = cursor.getLong(2);
                    Object value = readColumnValue(cursor, 3);

                    // Rows whose value cannot be read are logged and skipped, so the result can
                    // hold fewer entries than there are matching rows.
                    if (value == null) {
                        AppLogger logger = ((AppMeasurement) host).logger;
                        AppMeasurement.requireInitialized(logger);
                        logger.errorLogger.logWithArg(
                                StringDecryptor.getDecryptedString(""),
                                AppLogger.wrapSensitive(packageName)
                        );
                    } else {
                        userAttributes.add(new UserPropertyRecord(packageName, origin, name, timestamp, value));
                    }
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            AppInfoKey appId = AppLogger.wrapSensitive(packageName);
            logger.errorLogger.logWithTwoArgs(
                    appId,
                    exception,
                    StringDecryptor.getDecryptedString(""));
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return userAttributes;
    }

    /**
     * Returns the user properties of an application, optionally filtered.
     *
     * @param packageName the package name
     * @param origin      the origin, or empty for any
     * @param namePrefix  the name prefix, or empty for any
     * @return the matching user properties, or an empty list if the query failed
     */
    public final List<UserPropertyRecord> readUserAttributesFiltered(String packageName, String origin,
                                                                     String namePrefix) {
        com.google.firebase.a_2.h(packageName);
        checkWorkerThread();
        ensureActive();

        List<UserPropertyRecord> userAttributes = new ArrayList<>();
        String limit = StringDecryptor.getDecryptedString("");
        Cursor cursor = null;

        try {
            // The selection is built inside the try, with the same pairing of arguments and
            // fragments as in readConditionalProperties.
            List<String> queryArgs = new ArrayList<>(3);
            queryArgs.add(packageName);
            StringBuilder queryBuilder = new StringBuilder(StringDecryptor.getDecryptedString(""));

            if (!TextUtils.isEmpty(origin)) {
                queryArgs.add(origin);
                queryBuilder.append(StringDecryptor.getDecryptedString(""));
            }

            if (!TextUtils.isEmpty(namePrefix)) {
                queryArgs.add(String.valueOf(namePrefix).concat(StringDecryptor.getDecryptedString("")));
                queryBuilder.append(StringDecryptor.getDecryptedString(""));
            }

            String[] args = queryArgs.toArray(new String[queryArgs.size()]);
            SQLiteDatabase db = openDatabase();
            String tableName = StringDecryptor.getDecryptedString("");
            // The loop reads index 0 as the name, 1 as the timestamp, 2 as the value and 3 as the
            // origin. This order differs from readUserAttributes, so the two column arrays cannot
            // be shared.
            String[] queryColumns = new String[]{
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString(""),
                    StringDecryptor.getDecryptedString("")
            };
            String query = queryBuilder.toString();
            String sortOrder = StringDecryptor.getDecryptedString("");
            ((AppMeasurement) host).getClass();
            cursor = db.query(tableName, queryColumns, query, args, null, null, sortOrder, limit);

            if (cursor.moveToFirst()) {
                do {
                    int size = userAttributes.size();
                    ((AppMeasurement) host).getClass();
                    // Same cap as queryConditionalProperties: at most 1000 entries, with one error
                    // logged when more rows remain.
                    if (size >= 1000) {
                        AppLogger logger = ((AppMeasurement) host).logger;
                        AppMeasurement.requireInitialized(logger);
                        String message = StringDecryptor.getDecryptedString("");
                        ((AppMeasurement) host).getClass();
                        logger.errorLogger.logWithArg(message, 1000);
                        break;
                    }

                    String name = cursor.getString(0);
                    long timestamp = cursor.getLong(1);
                    Object value = readColumnValue(cursor, 2);
                    // This reassigns the origin parameter. From the first row on, the log calls
                    // below, including the one in the catch block, see that row's origin and not
                    // the filter the caller passed. Unlike readUserAttributes, a null origin is
                    // not replaced here.
                    origin = cursor.getString(3);

                    if (value == null) {
                        AppLogger logger = ((AppMeasurement) host).logger;
                        AppMeasurement.requireInitialized(logger);
                        logger.errorLogger.logWithThreeArgs(
                                StringDecryptor.getDecryptedString(""),
                                AppLogger.wrapSensitive(packageName),
                                origin, namePrefix
                        );
                    } else {
                        userAttributes.add(new UserPropertyRecord(packageName, origin, name, timestamp, value));
                    }
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException exception) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithThreeArgs(
                    StringDecryptor.getDecryptedString(""),
                    AppLogger.wrapSensitive(packageName),
                    origin, exception
            );
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return userAttributes;
    }

    /**
     * Begins a database transaction. Pair it with {@link #endTransaction()}.
     */
    public final void beginTransaction() {
        ensureActive();
        // Android allows transactions to nest on one thread. Each beginTransaction needs its own
        // endTransaction, and the outer transaction commits only if every level was marked
        // successful.
        openDatabase().beginTransaction();
    }

    /**
     * Deletes the rows with the ids in the provided list.
     *
     * @param rowIds the list of row ids to delete
     */
    public final void deleteRowsByIds(List<Long> rowIds) {
        com.google.firebase.a_2.k(rowIds);
        checkWorkerThread();
        ensureActive();

        // The ids are written into the SQL text and not bound. As longs, they can only contribute
        // digits and a minus sign.
        StringBuilder deleteQuery = new StringBuilder(StringDecryptor.getDecryptedString(""));

        // The separator goes before every id except the first. For example, [3, 7, 9] gives the
        // prefix, 3, separator, 7, separator, 9, then the closing text.
        for (int i = 0; i < rowIds.size(); i++) {
            if (i != 0) {
                deleteQuery.append(StringDecryptor.getDecryptedString(""));
            }
            // A null element makes longValue throw NullPointerException before any SQL runs.
            deleteQuery.append(rowIds.get(i).longValue());
        }

        deleteQuery.append(StringDecryptor.getDecryptedString(""));

        SQLiteDatabase db = openDatabase();
        String queryString = deleteQuery.toString();
        // selectionArgs is null because nothing is bound. A SQLiteException here is not caught and
        // reaches the caller.
        int count = db.delete(StringDecryptor.getDecryptedString(""), queryString, null);

        // A mismatch is only logged, with both numbers. Duplicate ids or ids that no longer exist
        // make the deleted count smaller than the list size. An empty list gives 0 and 0, so
        // nothing is logged.
        if (count != rowIds.size()) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            Integer deleted = count;
            Integer expected = rowIds.size();
            logger.errorLogger.logWithTwoArgs(deleted, expected, StringDecryptor.getDecryptedString(""));
        }
    }

    /**
     * Ends the current database transaction.
     *
     * @see #beginTransaction()
     */
    public final void endTransaction() {
        ensureActive();
        // Commits if markTransactionSuccessful ran since the matching beginTransaction, and
        // otherwise rolls back. Without an open transaction, Android's SQLiteDatabase throws
        // IllegalStateException.
        openDatabase().endTransaction();
    }

    /**
     * Runs a statement for the rows with the given ids, after warning if a
     * count query over those ids is positive.
     *
     * @param ids the ids, must not be empty
     */
    public final void deleteEntries(List<?> ids) {
        // statementSuffix is fetched before the argument check but used only by the final execSQL.
        String statementSuffix = StringDecryptor.getDecryptedString("");

        checkWorkerThread();
        ensureActive();

        // An empty list throws IllegalArgumentException before the file check, so this
        // precondition is enforced even when no database exists.
        if (ids.size() == 0) {
            throw new IllegalArgumentException(StringDecryptor.getDecryptedString(""));
        }

        // With no database file, nothing is counted or executed.
        if (!databaseExists()) {
            return;
        }

        // TextUtils.join uses each element's toString, so the ids can be any objects. For example,
        // [4, 8] joins to 4, separator, 8, and the fixed opening and closing text are then added
        // around it to form idList.
        String joined = TextUtils.join(StringDecryptor.getDecryptedString(""), ids);
        int length = String.valueOf(joined).length();
        String idList = new StringBuilder(length + 2).append(StringDecryptor.getDecryptedString(""))
                .append(joined).append(StringDecryptor.getDecryptedString("")).toString();

        // A count above 0 only logs a warning, and the statement below runs either way. A failure
        // of this count query is thrown from queryForLong, and because it sits outside the try,
        // the statement is skipped.
        if (queryForLong(new StringBuilder(idList.length() + 80).append(StringDecryptor.getDecryptedString(""))
                .append(idList).append(StringDecryptor.getDecryptedString("")).toString(), null) > 0L) {
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.warnLogger.log(StringDecryptor.getDecryptedString(""));
        }

        try {
            SQLiteDatabase db = openDatabase();
            int capacity = idList.length() + 127;
            db.execSQL(new StringBuilder(capacity).append(StringDecryptor.getDecryptedString(""))
                    .append(idList).append(statementSuffix).toString());
        } catch (SQLiteException e) {
            // Errors from the statement are logged and swallowed, so the caller cannot tell
            // whether it ran.
            AppLogger logger = ((AppMeasurement) host).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithArg(StringDecryptor.getDecryptedString(""), e);
        }
    }
}
