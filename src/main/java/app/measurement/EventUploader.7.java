package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import callbacks.DispatchTask;
import clock.DefaultClock;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.i6_2;
import core.strings.decode.text;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class EventUploader implements ServiceContainer {
    public static volatile EventUploader instance;
    public long lastUploadTime;
    public boolean adStorageDenied;
    public boolean analyticsDenied;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public MeasurementDatabase database;
    public NetworkChangeReceiver config;
    public AlarmScheduler alarmScheduler;
    public EntryCache audienceCache;
    public MeasurementHelper bundleUtils;
    public AdIdProvider adIdProvider;
    public PackageVersionChecker configHelper;
    public final DispatchTask uploadTask = new DispatchTask(11, this);
    public final AppMeasurement appContext;
    public final AppStateTracker appStateTracker;
    public final MeasurementHelper bytesHelper;
    public final ConfigStore responseCache;

    public final void processEvent(EventParcel event, AppMetadata appMetadata) {
        try {
            String eventsTable = text.getDecryptedString("");
            String carriedAttributeName = text.getDecryptedString("");
            com.google.firebase.a_2.k(appMetadata);
            String appPackageName = appMetadata.name;
            String appMeasurementUserId = appMetadata.triggerEventName;
            String packageName = appMetadata.packageName;
            com.google.firebase.a_2.h(packageName);
            long startTime = System.nanoTime();
            getDispatcher().checkPriorityThread();
            ensureInitialized();
            String appId = appMetadata.packageName;
            MeasurementHelper helper = this.bytesHelper;
            assertInitialized(helper);
            String origin = appMetadata.origin;
            boolean originEmpty = TextUtils.isEmpty(origin);
            int urgentFlag = 1;
            String expiredEventData = appMetadata.expiredEventData;
            if (originEmpty && TextUtils.isEmpty(expiredEventData)) {
                return;
            }
            boolean active = appMetadata.active;
            if (active) {
                ConfigStore configStore = responseCache;
                assertInitialized(configStore);
                String eventName = event.origin;
                boolean listed = configStore.isAllowed(appId, eventName);
                DispatchTask task = uploadTask;
                String blankEventName = text.getDecryptedString("");
                AppMeasurement measurement = appContext;
                if (listed) {
                    getLogger().getWarnLogger().logWithTwoArgs(AppLogger.wrapSensitive(appId),
                            measurement.getRegistry().formatName(eventName), text.getDecryptedString(""));
                    assertInitialized(configStore);
                    String property = configStore.getProperty(appId, text.getDecryptedString(""));
                    String expectedValue = text.getDecryptedString("");
                    if (!expectedValue.equals(property)) {
                        assertInitialized(configStore);
                        if (!expectedValue.equals(configStore.getProperty(appId, text.getDecryptedString("")))) {
                            if (!blankEventName.equals(eventName)) {
                                getRandomSource();
                                EventBatcher.sendSimpleEvent(task, appId, 11, text.getDecryptedString(""), event.origin,
                                        0);
                                return;
                            }
                            return;
                        }
                    }
                    MeasurementDatabase db = this.database;
                    assertInitialized(db);
                    AppRecord appRecord = db.readEntity(appId);
                    if (appRecord != null) {
                        AppMeasurement recordMeasurement = appRecord.measurementHelper;
                        TaskExecutorQueue taskRunner = recordMeasurement.taskRunner;
                        AppMeasurement.requireInitialized(taskRunner);
                        taskRunner.checkPriorityThread();
                        long lastResetTime = appRecord.lastResetTime;
                        TaskExecutorQueue taskRunner2 = recordMeasurement.taskRunner;
                        AppMeasurement.requireInitialized(taskRunner2);
                        taskRunner2.checkPriorityThread();
                        long max = Math.max(lastResetTime, appRecord.lastTimeUpdate);
                        long elapsed = Math.abs(((DefaultClock) getSettingsProvider()).now() - max);
                        getAppConfig();
                        if (elapsed > (Long) ConfigFlags.shortDelay.get(null)) {
                            getLogger().getDebugLogger().log(text.getDecryptedString(""));
                            uploadAppInfo(appRecord);
                        }
                    }
                    return;
                }
                ConditionalProperty conditionalProperty = ConditionalProperty.fromEvent(event);
                EventBatcher randomSource = getRandomSource();
                ManifestConfig appConfig = getAppConfig();
                randomSource.enforceParamLimit(conditionalProperty,
                        Math.max(Math.min(appConfig.getIntFlag(appId, ConfigFlags.fiftyItemLimit), 100), 25));
                EventParcel realEventParam = conditionalProperty.toEvent();
                String realEventName = realEventParam.origin;
                if (Log.isLoggable(getLogger().getLoggerTag(), 2)) {
                    ConnectionSpecSelector verboseLogger = getLogger().getVerboseLogger();
                    String formattedEvent = measurement.getRegistry().formatEvent(realEventParam);
                    verboseLogger.logWithArg(text.getDecryptedString(""), formattedEvent);
                }
                MeasurementDatabase db = this.database;
                assertInitialized(db);
                db.beginTransaction();
                // Every exit below ends the transaction; a failure is rethrown once it has ended.
                Throwable failure;
                transaction: {
                    boolean matchesValueEvent;
                    try {
                        upsertAppInfo(appMetadata);
                        i6_2.c();
                        if (!getAppConfig().getBooleanFlag(null, ConfigFlags.forceFlag)
                                && getAppConfig().getBooleanFlag(null, ConfigFlags.ignoreFlag)) {
                            MeasurementDatabase cleanupDb = this.database;
                            assertInitialized(cleanupDb);
                            cleanupDb.deleteByKeys(packageName, text.getDecryptedString(""));
                        }
                        matchesValueEvent = text.getDecryptedString("").equals(realEventName);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break transaction;
                    }
                    String negatedEventName = text.getDecryptedString("");
                    int valueEvent;
                    boolean counterEvent;
                    try {
                        if (!matchesValueEvent && !text.getDecryptedString("").equals(realEventName)
                                && !negatedEventName.equals(realEventName)) {
                            valueEvent = 0;
                        } else {
                            valueEvent = 1;
                        }
                        counterEvent = text.getDecryptedString("").equals(realEventName);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break transaction;
                    }
                    Parcel params = realEventParam.params;
                    counterHandled: {
                        counterSkipped: {
                            String attributeSuffix;
                            try {
                                if (!counterEvent) {
                                    if (valueEvent == 0) {
                                        break counterSkipped;
                                    }
                                    valueEvent = 1;
                                }
                                String suffixKey = text.getDecryptedString("");
                                attributeSuffix = params.bundle.getString(suffixKey);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break transaction;
                            }
                            String valueKey = text.getDecryptedString("");
                            BaseBundle paramBundle = params.bundle;
                            valueOutOfRange: {
                                try {
                                    long amount;
                                    if (valueEvent != 0) {
                                        double scaled = params.getDoubleValue() * 1E06;
                                        if (scaled == 0.0) {
                                            scaled = Long.valueOf(paramBundle.getLong(valueKey)).longValue() * 1E06;
                                        }
                                        if (!(scaled <= 9.223372036854776E18) || !(scaled >= -9.223372036854776E18)) {
                                            ConnectionSpecSelector warnLogger = getLogger().getWarnLogger();
                                            String logText = text.getDecryptedString("");
                                            warnLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), scaled, logText);
                                            MeasurementDatabase rangeDb = this.database;
                                            assertInitialized(rangeDb);
                                            rangeDb.markTransactionSuccessful();
                                            break valueOutOfRange;
                                        }
                                        amount = Math.round(scaled);
                                        if (negatedEventName.equals(realEventName)) {
                                            amount = -amount;
                                        }
                                    } else {
                                        amount = Long.valueOf(paramBundle.getLong(valueKey));
                                    }
                                    if (!TextUtils.isEmpty(attributeSuffix)) {
                                        String upperSuffix = attributeSuffix.toUpperCase(Locale.US);
                                        if (upperSuffix.matches(text.getDecryptedString(""))) {
                                            String prefix = text.getDecryptedString("");
                                            String attributeName = upperSuffix.length() != 0 ? prefix.concat(upperSuffix)
                                                    : new String(prefix);
                                            MeasurementDatabase attributeDb = this.database;
                                            assertInitialized(attributeDb);
                                            EventRow existing = attributeDb.readUserAttribute(appId, attributeName);
                                            Object existingValue;
                                            EventRow attribute;
                                            if (existing != null && (existingValue = existing.value) instanceof Long) {
                                                long previous = (Long) existingValue;
                                                String name = realEventParam.name;
                                                long now = ((DefaultClock) getSettingsProvider()).now();
                                                Long total = previous + amount;
                                                attribute = new EventRow(appId, name, attributeName, now, total);
                                            } else {
                                                MeasurementDatabase trimDb = this.database;
                                                assertInitialized(trimDb);
                                                int keepCount = getAppConfig().getIntFlag(appId, ConfigFlags.twoHundredLimit) - 1;
                                                com.google.firebase.a_2.h(appId);
                                                trimDb.assertOpen();
                                                trimDb.assertWritable();
                                                try {
                                                    SQLiteDatabase sqlDatabase = trimDb.openDatabase();
                                                    String[] args = {appId, appId, String.valueOf(keepCount)};
                                                    sqlDatabase.execSQL(text.getDecryptedString(""), args);
                                                } catch (SQLiteException e) {
                                                    ConnectionSpecSelector errorLogger = ((AppMeasurement) trimDb.service).getLogger()
                                                            .getErrorLogger();
                                                    String logText = text.getDecryptedString("");
                                                    errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), e, logText);
                                                }
                                                String name = realEventParam.name;
                                                long now = ((DefaultClock) getSettingsProvider()).now();
                                                Long total = amount;
                                                attribute = new EventRow(appId, name, attributeName, now, total);
                                            }
                                            MeasurementDatabase insertDb = this.database;
                                            assertInitialized(insertDb);
                                            if (!insertDb.insertUserAttribute(attribute)) {
                                                getLogger().getErrorLogger().logWithThreeArgs(text.getDecryptedString(""),
                                                        AppLogger.wrapSensitive(appId),
                                                        measurement.getRegistry().formatUserAttribute(attribute.name),
                                                        attribute.value);
                                                getRandomSource();
                                                EventBatcher.sendSimpleEvent(task, appId, 9, null, null, 0);
                                            }
                                            break counterHandled;
                                        }
                                    }
                                    break counterSkipped;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break transaction;
                                }
                            }
                            MeasurementDatabase endDb = this.database;
                            assertInitialized(endDb);
                            endDb.endTransaction();
                            return;
                        }
                    }
                    tooManyEvents: {
                        tooManyNonReserved: {
                            tooManyBlankEvents: {
                                boolean nonReserved;
                                Bundle bundle;
                                boolean matchesApp;
                                try {
                                    nonReserved = EventBatcher.isNonReservedName(realEventName);
                                    boolean blankName = blankEventName.equals(realEventName);
                                    getRandomSource();
                                    long arrayCount;
                                    if (params == null) {
                                        arrayCount = 0L;
                                    } else {
                                        Iterator<String> keys = params.bundle.keySet().iterator();
                                        arrayCount = 0L;
                                        while (keys.hasNext()) {
                                            String key = keys.next();
                                            Object item = params.bundle.get(key);
                                            if (item instanceof Parcelable[]) {
                                                arrayCount += (long) ((Parcelable[]) item).length;
                                            }
                                        }
                                    }
                                    long eventWeight = arrayCount + 1L;
                                    MeasurementDatabase counterDb = this.database;
                                    assertInitialized(counterDb);
                                    Counters counters = counterDb.updateCounters(currentDay(), appId, eventWeight, true,
                                            nonReserved, false, blankName, false);
                                    long eventCount = counters.eventCount;
                                    getAppConfig();
                                    long eventExcess = eventCount - ((Integer) ConfigFlags.largeEntryLimit.get(null)).intValue();
                                    if (eventExcess > 0L) {
                                        if (eventExcess % 1000L == 1L) {
                                            ConnectionSpecSelector errorLogger = getLogger().getErrorLogger();
                                            String logText = text.getDecryptedString("");
                                            errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), counters.eventCount,
                                                    logText);
                                        }
                                        MeasurementDatabase limitDb = this.database;
                                        assertInitialized(limitDb);
                                        limitDb.markTransactionSuccessful();
                                        break tooManyEvents;
                                    }
                                    if (nonReserved) {
                                        long userPropertyCount = counters.userPropertyCount;
                                        getAppConfig();
                                        long nonReservedExcess = userPropertyCount
                                                - ((Integer) ConfigFlags.batchLimit.get(null)).intValue();
                                        if (nonReservedExcess > 0L) {
                                            if (nonReservedExcess % 1000L == 1L) {
                                                ConnectionSpecSelector errorLogger = getLogger().getErrorLogger();
                                                String logText = text.getDecryptedString("");
                                                errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId),
                                                        counters.userPropertyCount, logText);
                                            }
                                            getRandomSource();
                                            EventBatcher.sendSimpleEvent(task, appId, 16, text.getDecryptedString(""),
                                                    realEventParam.origin, 0);
                                            MeasurementDatabase limitDb = this.database;
                                            assertInitialized(limitDb);
                                            limitDb.markTransactionSuccessful();
                                            break tooManyNonReserved;
                                        }
                                    }
                                    if (blankName) {
                                        long blankExcess = counters.allEventCount - Math.max(0,
                                                Math.min(1000000, getAppConfig().getIntFlag(packageName, ConfigFlags.smallEntryLimit)));
                                        if (blankExcess > 0L) {
                                            if (blankExcess == 1L) {
                                                ConnectionSpecSelector errorLogger = getLogger().getErrorLogger();
                                                String logText = text.getDecryptedString("");
                                                errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId),
                                                        counters.allEventCount, logText);
                                            }
                                            MeasurementDatabase limitDb = this.database;
                                            assertInitialized(limitDb);
                                            limitDb.markTransactionSuccessful();
                                            break tooManyBlankEvents;
                                        }
                                    }
                                    bundle = params.toBundle();
                                    getRandomSource().putObjectSafely(bundle, text.getDecryptedString(""),
                                            realEventParam.name);
                                    matchesApp = getRandomSource().matchesAppId(appId);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break transaction;
                                }
                                String flagKey = text.getDecryptedString("");
                                stored: {
                                    EventRecord record;
                                    try {
                                        if (matchesApp) {
                                            EventBatcher batcher = getRandomSource();
                                            Long one = 1L;
                                            batcher.putObjectSafely(bundle, text.getDecryptedString(""), one);
                                            getRandomSource().putObjectSafely(bundle, flagKey, one);
                                        }
                                        if (text.getDecryptedString("").equals(realEventName)) {
                                            MeasurementDatabase carriedDb = this.database;
                                            assertInitialized(carriedDb);
                                            EventRow carried = carriedDb.readUserAttribute(packageName, carriedAttributeName);
                                            if (carried != null && carried.value instanceof Long) {
                                                getRandomSource().putObjectSafely(bundle, carriedAttributeName, carried.value);
                                            }
                                        }
                                        MeasurementDatabase pruneDb = this.database;
                                        assertInitialized(pruneDb);
                                        com.google.firebase.a_2.h(appId);
                                        pruneDb.assertOpen();
                                        pruneDb.assertWritable();
                                        long deleted;
                                        try {
                                            deleted = pruneDb.openDatabase()
                                                    .delete(eventsTable,
                                                    "",
                                                    new String[]{appId,
                                                    String.valueOf(Math.max(0,
                                                    Math.min(1000000, ((AppMeasurement) pruneDb.service).getAppInfo()
                                                    .getIntFlag(appId, ConfigFlags.poolSize))))});
                                        } catch (SQLiteException e) {
                                            ConnectionSpecSelector errorLogger = ((AppMeasurement) pruneDb.service).getLogger()
                                                    .getErrorLogger();
                                            String logText = text.getDecryptedString("");
                                            errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), e, logText);
                                            deleted = 0L;
                                        }
                                        if (deleted > 0L) {
                                            ConnectionSpecSelector warnLogger = getLogger().getWarnLogger();
                                            String logText = text.getDecryptedString("");
                                            warnLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), deleted, logText);
                                        }
                                        AppMeasurement owner = appContext;
                                        String name = realEventParam.name;
                                        String recordOrigin = realEventParam.origin;
                                        long timestamp = realEventParam.timestamp;
                                        record = new EventRecord(owner, name, appId, recordOrigin, timestamp, bundle);
                                        String recordName = record.name;
                                        MeasurementDatabase statsDb = this.database;
                                        assertInitialized(statsDb);
                                        EventStats stats = statsDb.readEventStats(appId, recordName);
                                        EventStats updatedStats;
                                        if (stats == null) {
                                            MeasurementDatabase nameCountDb = this.database;
                                            assertInitialized(nameCountDb);
                                            long nameCount = nameCountDb.countEventNames(appId);
                                            ManifestConfig limitConfig = getAppConfig();
                                            ConfigFlag nameLimitFlag = ConfigFlags.eventNameLimit;
                                            if (nameCount >= Math.max(Math.min(limitConfig.getIntFlag(appId, nameLimitFlag), 2000), 500)
                                                    && nonReserved) {
                                                ConnectionSpecSelector errorLogger = getLogger().getErrorLogger();
                                                String logText = text.getDecryptedString("");
                                                AppInfoKey sensitiveKey = AppLogger.wrapSensitive(appId);
                                                String formattedName = measurement.getRegistry().formatName(recordName);
                                                ManifestConfig limitConfig2 = getAppConfig();
                                                errorLogger.logWithThreeArgs(logText, sensitiveKey, formattedName,
                                                        Math.max(Math.min(limitConfig2.getIntFlag(appId, nameLimitFlag), 2000), 500));
                                                getRandomSource();
                                                EventBatcher.sendSimpleEvent(task, appId, 8, null, null, 0);
                                                break stored;
                                            }
                                            String statsName = record.name;
                                            long recordTimestamp = record.timestamp;
                                            updatedStats = new EventStats(appId, statsName, 0L, 0L, 0L, recordTimestamp, 0L, null,
                                                    null, null, null);
                                        } else {
                                            record = record.afterPrevious(measurement, stats.lastEventTimestamp);
                                            long recordTimestamp = record.timestamp;
                                            updatedStats = new EventStats(stats.appId, stats.name, stats.lifetimeCount,
                                                    stats.bundledCount, stats.droppedCount, recordTimestamp,
                                                    stats.lastBundledTimestamp, stats.lastSampledTimestamp,
                                                    stats.lastSampleRate, stats.lastSampledCount, stats.sampled);
                                        }
                                        MeasurementDatabase writeStatsDb = this.database;
                                        assertInitialized(writeStatsDb);
                                        writeStatsDb.writeEventStats(updatedStats);
                                        getDispatcher().checkPriorityThread();
                                        ensureInitialized();
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break transaction;
                                    }
                                    String recordAppId = record.appId;
                                    com.google.android.gms.internal.measurement.m2_2 bundleBuilder;
                                    try {
                                        com.google.firebase.a_2.h(recordAppId);
                                        com.google.firebase.a_2.e(recordAppId.equals(packageName));
                                        bundleBuilder = com.google.android.gms.internal.measurement.n2_2.u1();
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.d0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q);
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.C0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q);
                                        if (!TextUtils.isEmpty(packageName)) {
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.I0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    packageName);
                                        }
                                        if (!TextUtils.isEmpty(appMeasurementUserId)) {
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.H0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    appMeasurementUserId);
                                        }
                                        if (!TextUtils.isEmpty(appPackageName)) {
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.J0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    appPackageName);
                                        }
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break transaction;
                                    }
                                    long versionCode = appMetadata.versionCode;
                                    try {
                                        if (versionCode != -2147483648L) {
                                            int version = (int) versionCode;
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.c0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    version);
                                        }
                                        long sdkVersion = appMetadata.sdkVersion;
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.K0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                sdkVersion);
                                        if (!TextUtils.isEmpty(origin)) {
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.X((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    origin);
                                        }
                                        com.google.firebase.a_2.k(packageName);
                                        String serializedConsent = getConsentSettings(packageName)
                                                .merge(ConsentSettings.fromString(appMetadata.consentString)).serialize();
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.o0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                serializedConsent);
                                        b8_2.b();
                                        if (getAppConfig().getBooleanFlag(packageName, ConfigFlags.idFallbackFlag)) {
                                            if (TextUtils.isEmpty(((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q)
                                                    .u()) && !TextUtils.isEmpty(appMetadata.fallbackAppId)) {
                                                String fallbackAppId = appMetadata.fallbackAppId;
                                                if (bundleBuilder.r) {
                                                    bundleBuilder.c();
                                                    bundleBuilder.r = false;
                                                }
                                                com.google.android.gms.internal.measurement.n2_2.n0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                        fallbackAppId);
                                            }
                                            if (TextUtils.isEmpty(((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q)
                                                    .u()) && TextUtils.isEmpty(bundleBuilder.n())
                                                    && !TextUtils.isEmpty(expiredEventData)) {
                                                if (bundleBuilder.r) {
                                                    bundleBuilder.c();
                                                    bundleBuilder.r = false;
                                                }
                                                com.google.android.gms.internal.measurement.n2_2.H((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                        expiredEventData);
                                            }
                                        } else if (TextUtils.isEmpty(((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q)
                                                .u()) && !TextUtils.isEmpty(expiredEventData)) {
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.H((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    expiredEventData);
                                        }
                                        long certificateHash = appMetadata.certificateHash;
                                        if (certificateHash != 0L) {
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.T((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    certificateHash);
                                        }
                                        long moduleVersion = appMetadata.moduleVersion;
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.K((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                moduleVersion);
                                        assertInitialized(helper);
                                        Map idParams = ConfigFlags.parseParams(helper.uploader.appContext.getConfigString());
                                        ArrayList parsedIds;
                                        idsFound: {
                                            if (idParams != null && idParams.size() != 0) {
                                                parsedIds = new ArrayList<>();
                                                int idLimit = (Integer) ConfigFlags.idListLimit.get(null);
                                                Iterator entries = idParams.entrySet().iterator();
                                                while (true) {
                                                    if (entries.hasNext()) {
                                                        Map.Entry entry = (Map.Entry) entries.next();
                                                        if (!((String) entry.getKey())
                                                                .startsWith(text.getDecryptedString(""))) {
                                                            continue;
                                                        }
                                                        try {
                                                            int parsedId = Integer.parseInt((String) entry.getValue());
                                                            if (parsedId == 0) {
                                                                continue;
                                                            }
                                                            parsedIds.add(Integer.valueOf(parsedId));
                                                            if (parsedIds.size() < idLimit) {
                                                                continue;
                                                            }
                                                            ((AppMeasurement) helper.service).getLogger().getWarnLogger()
                                                                    .logWithArg(text.getDecryptedString(""),
                                                                    parsedIds.size());
                                                        } catch (NumberFormatException e) {
                                                            ((AppMeasurement) helper.service).getLogger().getWarnLogger()
                                                                    .logWithArg(text.getDecryptedString(""),
                                                                    e);
                                                            continue;
                                                        }
                                                    }
                                                    if (parsedIds.size() == 0) {
                                                        break;
                                                    }
                                                    break idsFound;
                                                }
                                            }
                                            parsedIds = null;
                                        }
                                        if (parsedIds != null) {
                                            bundleBuilder.p(parsedIds);
                                        }
                                        ConsentSettings consent = getConsentSettings(packageName)
                                                .merge(ConsentSettings.fromString(appMetadata.consentString));
                                        if (consent.allowsAdStorage()) {
                                            Pair adId = this.adIdProvider.getAdIdPair(packageName, consent);
                                            if (!TextUtils.isEmpty((CharSequence) adId.first) && appMetadata.adIdEnabled) {
                                                String first = (String) adId.first;
                                                if (bundleBuilder.r) {
                                                    bundleBuilder.c();
                                                    bundleBuilder.r = false;
                                                }
                                                com.google.android.gms.internal.measurement.n2_2.N((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                        first);
                                                Object second = adId.second;
                                                if (second != null) {
                                                    boolean secondValue = (Boolean) second;
                                                    if (bundleBuilder.r) {
                                                        bundleBuilder.c();
                                                        bundleBuilder.r = false;
                                                    }
                                                    com.google.android.gms.internal.measurement.n2_2.P((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                            secondValue);
                                                }
                                            }
                                        }
                                        measurement.getDeviceInfo().checkInitialized();
                                        String model = Build.MODEL;
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.E0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                model);
                                        measurement.getDeviceInfo().checkInitialized();
                                        String release = Build.VERSION.RELEASE;
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.D0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                release);
                                        int timeOffset = (int) measurement.getDeviceInfo().getTimezoneOffset();
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.G0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                timeOffset);
                                        String localeTag = measurement.getDeviceInfo().getLocaleTag();
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.F0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                localeTag);
                                        ManifestConfig flagConfig = getAppConfig();
                                        ConfigFlag omitFlag = ConfigFlags.omitTrackingFlag;
                                        if (!flagConfig.getBooleanFlag(null, omitFlag)) {
                                            bundleBuilder.E(appMetadata.trackingFlag);
                                        }
                                        if (measurement.isEnabled()) {
                                            bundleBuilder.m();
                                            if (!TextUtils.isEmpty(null)) {
                                                if (bundleBuilder.r) {
                                                    bundleBuilder.c();
                                                    bundleBuilder.r = false;
                                                }
                                                com.google.android.gms.internal.measurement.n2_2 pending = (com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q;
                                                throw null;
                                            }
                                        }
                                        MeasurementDatabase recordDb = this.database;
                                        assertInitialized(recordDb);
                                        AppRecord appRecord = recordDb.readEntity(packageName);
                                        if (appRecord == null) {
                                            appRecord = new AppRecord(measurement, packageName);
                                            appRecord.setAppInstanceId(createAppInstanceId(consent));
                                            appRecord.setInstallerPackage(appMetadata.installerPackage);
                                            appRecord.setOrigin(origin);
                                            if (consent.allowsAdStorage()) {
                                                appRecord.setDeviceIdHash(this.adIdProvider.getDeviceIdHash(packageName));
                                            }
                                            appRecord.setLastBundleIndex(0L);
                                            appRecord.setLastBundleStartTime(0L);
                                            appRecord.setLastBundleEndTime(0L);
                                            appRecord.setName(appPackageName);
                                            appRecord.setVersionCode(versionCode);
                                            appRecord.setTriggerEventName(appMeasurementUserId);
                                            appRecord.setSdkVersion(appMetadata.sdkVersion);
                                            appRecord.setCertificateHash(appMetadata.certificateHash);
                                            appRecord.setActive(active);
                                            if (!getAppConfig().getBooleanFlag(null, omitFlag)) {
                                                appRecord.setTrackingFlag(appMetadata.trackingFlag);
                                            }
                                            appRecord.setModuleVersion(appMetadata.moduleVersion);
                                            MeasurementDatabase writeRecordDb = this.database;
                                            assertInitialized(writeRecordDb);
                                            writeRecordDb.writeAppRecord(appRecord);
                                        }
                                        if (consent.allowsAnalytics() && !TextUtils.isEmpty(appRecord.getAppInstanceId())) {
                                            String appInstanceId = appRecord.getAppInstanceId();
                                            com.google.firebase.a_2.k(appInstanceId);
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.R((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    appInstanceId);
                                        }
                                        if (!TextUtils.isEmpty(appRecord.getSecondaryId())) {
                                            String secondaryId = appRecord.getSecondaryId();
                                            com.google.firebase.a_2.k(secondaryId);
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.b0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    secondaryId);
                                        }
                                        MeasurementDatabase attributesDb = this.database;
                                        assertInitialized(attributesDb);
                                        List attributes = attributesDb.readUserAttributes(packageName);
                                        for (int index = 0; index < attributes.size(); index++) {
                                            com.google.android.gms.internal.measurement.v2_2 propertyBuilder = com.google.android.gms.internal.measurement.w2_2.q();
                                            propertyBuilder.i(((EventRow) attributes.get(index)).name);
                                            propertyBuilder.j(((EventRow) attributes.get(index)).timestamp);
                                            assertInitialized(helper);
                                            Object attributeValue = ((EventRow) attributes.get(index)).value;
                                            com.google.firebase.a_2.k(attributeValue);
                                            if (propertyBuilder.r) {
                                                propertyBuilder.c();
                                                propertyBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.w2_2.x((com.google.android.gms.internal.measurement.w2_2) propertyBuilder.q);
                                            if (propertyBuilder.r) {
                                                propertyBuilder.c();
                                                propertyBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.w2_2.z((com.google.android.gms.internal.measurement.w2_2) propertyBuilder.q);
                                            if (propertyBuilder.r) {
                                                propertyBuilder.c();
                                                propertyBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.w2_2.B((com.google.android.gms.internal.measurement.w2_2) propertyBuilder.q);
                                            if (attributeValue instanceof String) {
                                                String stringValue = (String) attributeValue;
                                                if (propertyBuilder.r) {
                                                    propertyBuilder.c();
                                                    propertyBuilder.r = false;
                                                }
                                                com.google.android.gms.internal.measurement.w2_2.w((com.google.android.gms.internal.measurement.w2_2) propertyBuilder.q,
                                                        stringValue);
                                            } else if (attributeValue instanceof Long) {
                                                propertyBuilder.h((Long) attributeValue);
                                            } else if (attributeValue instanceof Double) {
                                                double doubleValue = (Double) attributeValue;
                                                if (propertyBuilder.r) {
                                                    propertyBuilder.c();
                                                    propertyBuilder.r = false;
                                                }
                                                com.google.android.gms.internal.measurement.w2_2.A((com.google.android.gms.internal.measurement.w2_2) propertyBuilder.q,
                                                        doubleValue);
                                            } else {
                                                AppLogger helperLogger = ((AppMeasurement) helper.service).logger;
                                                AppMeasurement.requireInitialized(helperLogger);
                                                String logText = text.getDecryptedString("");
                                                helperLogger.internalLogger.logWithArg(logText, attributeValue);
                                            }
                                            bundleBuilder.q(propertyBuilder);
                                        }
                                        storeFailed: {
                                            long checksum;
                                            try {
                                                // keeps the IOException handler below legal for the compiler
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                MeasurementDatabase bundleDb = this.database;
                                                assertInitialized(bundleDb);
                                                com.google.android.gms.internal.measurement.n2_2 bundleMessage = (com.google.android.gms.internal.measurement.n2_2) bundleBuilder.a();
                                                bundleDb.assertOpen();
                                                bundleDb.assertWritable();
                                                com.google.firebase.a_2.h(bundleMessage.y1());
                                                byte[] bundleData = bundleMessage.d();
                                                MeasurementHelper bundleHelper = bundleDb.uploader.bytesHelper;
                                                assertInitialized(bundleHelper);
                                                checksum = bundleHelper.computeChecksum(bundleData);
                                                ContentValues bundleValues = new ContentValues();
                                                bundleValues.put(text.getDecryptedString(""),
                                                        bundleMessage.y1());
                                                bundleValues.put(text.getDecryptedString(""),
                                                        Long.valueOf(checksum));
                                                bundleValues.put(text.getDecryptedString(""),
                                                        bundleData);
                                                try {
                                                    bundleDb.openDatabase().insertWithOnConflict(text.getDecryptedString(""),
                                                            null, bundleValues, 4);
                                                } catch (SQLiteException e) {
                                                    ConnectionSpecSelector errorLogger = ((AppMeasurement) bundleDb.service).getLogger()
                                                            .getErrorLogger();
                                                    String logText = text.getDecryptedString("");
                                                    errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(bundleMessage.y1()), e, logText);
                                                    throw e;
                                                }
                                            } catch (IOException e) {
                                                ConnectionSpecSelector errorLogger = getLogger().getErrorLogger();
                                                String logText = text.getDecryptedString("");
                                                errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(bundleBuilder.m()), e, logText);
                                                break storeFailed;
                                            }
                                            MeasurementDatabase eventDb = this.database;
                                            assertInitialized(eventDb);
                                            Iterator<String> recordKeys = record.params.bundle.keySet().iterator();
                                            do {
                                                if (!recordKeys.hasNext()) {
                                                    assertInitialized(configStore);
                                                    boolean immediate = configStore.isImmediateEvent(recordAppId, record.name);
                                                    MeasurementDatabase todayDb = this.database;
                                                    assertInitialized(todayDb);
                                                    Counters todayCounters = todayDb.readCounters(currentDay(), record.appId, false, false);
                                                    if (!immediate || todayCounters.urgentCount >= getAppConfig().getIntFlag(recordAppId, ConfigFlags.urgentEventLimit)) {
                                                        urgentFlag = 0;
                                                    }
                                                    break;
                                                }
                                            } while (!flagKey.equals((String) recordKeys.next()));
                                            eventDb.assertOpen();
                                            eventDb.assertWritable();
                                            com.google.firebase.a_2.h(recordAppId);
                                            MeasurementHelper eventHelper = eventDb.uploader.bytesHelper;
                                            assertInitialized(eventHelper);
                                            com.google.android.gms.internal.measurement.d2_2 eventBuilder = com.google.android.gms.internal.measurement.e2_2.r();
                                            if (eventBuilder.r) {
                                                eventBuilder.c();
                                                eventBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.e2_2 eventMessage = (com.google.android.gms.internal.measurement.e2_2) eventBuilder.q;
                                            com.google.android.gms.internal.measurement.e2_2.D(record.previousTimestamp, eventMessage);
                                            Parcel recordParams = record.params;
                                            for (String paramKey : recordParams.bundle.keySet()) {
                                                com.google.android.gms.internal.measurement.h2_2 paramBuilder = com.google.android.gms.internal.measurement.i2_2.r();
                                                paramBuilder.j(paramKey);
                                                Object paramValue = recordParams.bundle.get(paramKey);
                                                com.google.firebase.a_2.k(paramValue);
                                                eventHelper.setValue(paramBuilder, paramValue);
                                                eventBuilder.j(paramBuilder);
                                            }
                                            byte[] eventData = ((com.google.android.gms.internal.measurement.e2_2) eventBuilder.a()).d();
                                            ContentValues eventValues = new ContentValues();
                                            eventValues.put(text.getDecryptedString(""),
                                                    recordAppId);
                                            eventValues.put(text.getDecryptedString(""),
                                                    record.name);
                                            eventValues.put(text.getDecryptedString(""),
                                                    Long.valueOf(record.timestamp));
                                            eventValues.put(text.getDecryptedString(""),
                                                    Long.valueOf(checksum));
                                            eventValues.put(text.getDecryptedString(""),
                                                    eventData);
                                            eventValues.put(text.getDecryptedString(""),
                                                    Integer.valueOf(urgentFlag));
                                            eventInsertFailed: {
                                                try {
                                                    if (eventDb.openDatabase().insert(eventsTable, null, eventValues) == -1L) {
                                                        ((AppMeasurement) eventDb.service).getLogger().getErrorLogger()
                                                                .logWithArg(text.getDecryptedString(""),
                                                                AppLogger.wrapSensitive(recordAppId));
                                                        break eventInsertFailed;
                                                    }
                                                } catch (SQLiteException e) {
                                                    ConnectionSpecSelector errorLogger = ((AppMeasurement) eventDb.service).getLogger()
                                                            .getErrorLogger();
                                                    String logText = text.getDecryptedString("");
                                                    errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(recordAppId), e, logText);
                                                    break eventInsertFailed;
                                                }
                                                lastUploadTime = 0L;
                                            }
                                        }
                                        MeasurementDatabase successDb = this.database;
                                        assertInitialized(successDb);
                                        successDb.markTransactionSuccessful();
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break transaction;
                                    }
                                    MeasurementDatabase endDb = this.database;
                                    assertInitialized(endDb);
                                    endDb.endTransaction();
                                    updateUploadSchedule();
                                    ConnectionSpecSelector verboseLogger = getLogger().getVerboseLogger();
                                    Long elapsedMillis = (System.nanoTime() - startTime + 500000L) / 1000000L;
                                    verboseLogger.logWithArg(text.getDecryptedString(""), elapsedMillis);
                                    return;
                                }
                                MeasurementDatabase endDb = this.database;
                                assertInitialized(endDb);
                                endDb.endTransaction();
                                return;
                            }
                            MeasurementDatabase endDb = this.database;
                            assertInitialized(endDb);
                            endDb.endTransaction();
                            return;
                        }
                        MeasurementDatabase endDb = this.database;
                        assertInitialized(endDb);
                        endDb.endTransaction();
                        return;
                    }
                    MeasurementDatabase endDb = this.database;
                    assertInitialized(endDb);
                    endDb.endTransaction();
                    return;
                }
                MeasurementDatabase endDb = this.database;
                assertInitialized(endDb);
                endDb.endTransaction();
                throw failure;
            }
            upsertAppInfo(appMetadata);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
