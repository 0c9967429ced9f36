package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.e9_2;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import security.strings.decode.TextCrypto;
import tasks.TaskRunnable;
import util.Clock;

public final class EventUploader implements ServiceContainer {
    public final AppMeasurement appContext;
    public final ConnectionCallback appHost;
    public final MeasurementHelper bytesHelper;
    public AdIdProvider appLogger;
    public MeasurementDatabase database;
    public NetworkChangeReceiver config;
    public PackageVersionChecker configHelper;
    public final ConfigStore responseCache;
    public AlarmScheduler alarmScheduler;
    public boolean uploading;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public boolean analyticsDenied;
    public int retryCount;
    public long lastUploadTime;
    public boolean adStorageDenied;
    public final MeasurementHelper appConfig;
    public MeasurementHelper bundleUtils;
    public EntryCache audienceCache;
    public final TaskRunnable uploadTask = new TaskRunnable(11, this);

    public final void uploadBatch(EventParcel event, ConditionalUserPropertyParcel metadata) {
        com.google.firebase.a_2.k(metadata);
        String appId = metadata.appId;
        com.google.firebase.a_2.h(appId);
        getDispatcher().checkPriorityThread();
        ensureInitialized();

        EventParcel processedEvent = event;
        long timestamp = event.timestamp;
        ((e9_2) d9_2.q.p.a()).getClass();
        if (getAppConfig().getBooleanFlag(/* packageName= */ null, ConfigFlags.rotateFlag)) {
            ConditionalProperty property = ConditionalProperty.fromEvent(event);
            getDispatcher().checkPriorityThread();
            MeasurementUtils.putConditionalFields(null, (Bundle) property.value, false);
            processedEvent = property.toEvent();
        }
        assertInitialized(bytesHelper);
        // Nothing is done for an app that has neither an origin nor an id token.
        if (TextUtils.isEmpty(metadata.origin) && TextUtils.isEmpty(metadata.idToken)) {
            return;
        }
        if (!metadata.active) {
            upsertAppInfo(metadata);
            return;
        }
        List parameters = metadata.parameters;
        if (parameters != null) {
            String origin = processedEvent.origin;
            if (!parameters.contains(origin)) {
                AppLogger logger = getLogger();
                String name = processedEvent.name;
                logger.debugLogger.logWithThreeArgs(TextCrypto.getDecryptedString(""), appId, origin, name);
                return;
            }
            Bundle bundle = processedEvent.params.toBundle();
            bundle.putLong(TextCrypto.getDecryptedString(""), 1L);
            String eventOrigin = processedEvent.origin;
            EventParams params = new EventParams(bundle);
            String eventName = processedEvent.name;
            long eventTimestamp = processedEvent.timestamp;
            processedEvent = new EventParcel(eventOrigin, params, eventName, eventTimestamp);
        }

        MeasurementDatabase database = this.database;
        assertInitialized(database);
        database.beginTransaction2();
        try {
            // 1. Conditional properties whose trigger has timed out.
            MeasurementDatabase database1 = this.database;
            assertInitialized(database1);
            com.google.firebase.a_2.h(appId);
            database1.checkThread();
            database1.ensureActive();
            List timedOutProperties;
            if (timestamp < 0L) {
                AppLogger logger = ((AppMeasurement) database1.service).logger;
                AppMeasurement.requireInitialized(logger);
                LogChannel warnLogger = logger.warnLogger;
                String message = TextCrypto.getDecryptedString("");
                warnLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), timestamp, message);
                timedOutProperties = Collections.emptyList();
            } else {
                String[] selectionArgs = {appId, String.valueOf(timestamp)};
                timedOutProperties = database1.queryConditionalProperties(TextCrypto.getDecryptedString(""), selectionArgs);
            }
            for (ConditionalPropertyParcel next : (List<ConditionalPropertyParcel>) timedOutProperties) {
                if (next != null) {
                    getLogger().verboseLogger.logWithThreeArgs(TextCrypto.getDecryptedString(""), next.name,
                            appContext.registry.formatUserProperty(next.value.name), next.value.getValue());
                    EventParcel triggerEvent = next.triggerEvent;
                    if (triggerEvent != null) {
                        processEvent(new EventParcel(triggerEvent, timestamp), metadata);
                    }
                    MeasurementDatabase database2 = this.database;
                    assertInitialized(database2);
                    database2.removeByKeys(appId, next.value.name);
                }
            }

            // 2. Conditional properties that have expired.
            MeasurementDatabase database3 = this.database;
            assertInitialized(database3);
            com.google.firebase.a_2.h(appId);
            database3.checkThread();
            database3.ensureActive();
            List expiredProperties;
            if (timestamp < 0L) {
                AppLogger logger = ((AppMeasurement) database3.service).logger;
                AppMeasurement.requireInitialized(logger);
                LogChannel warnLogger = logger.warnLogger;
                String message = TextCrypto.getDecryptedString("");
                warnLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), timestamp, message);
                expiredProperties = Collections.emptyList();
            } else {
                String[] selectionArgs = {appId, String.valueOf(timestamp)};
                expiredProperties = database3.queryConditionalProperties(TextCrypto.getDecryptedString(""), selectionArgs);
            }
            ArrayList cancelledEvents = new ArrayList<>(expiredProperties.size());
            for (ConditionalPropertyParcel next : (List<ConditionalPropertyParcel>) expiredProperties) {
                if (next != null) {
                    getLogger().verboseLogger.logWithThreeArgs(TextCrypto.getDecryptedString(""), next.name,
                            appContext.registry.formatUserProperty(next.value.name), next.value.getValue());
                    MeasurementDatabase database4 = this.database;
                    assertInitialized(database4);
                    database4.deleteByKeys(appId, next.value.name);
                    EventParcel expiredEvent = next.expiredEvent;
                    if (expiredEvent != null) {
                        cancelledEvents.add(expiredEvent);
                    }
                    MeasurementDatabase database5 = this.database;
                    assertInitialized(database5);
                    database5.removeByKeys(appId, next.value.name);
                }
            }
            for (EventParcel cancelledEvent : (ArrayList<EventParcel>) cancelledEvents) {
                processEvent(new EventParcel(cancelledEvent, timestamp), metadata);
            }

            // 3. Conditional properties triggered by this event.
            MeasurementDatabase database6 = this.database;
            assertInitialized(database6);
            String triggerName = processedEvent.origin;
            com.google.firebase.a_2.h(appId);
            com.google.firebase.a_2.h(triggerName);
            database6.checkThread();
            database6.ensureActive();
            List triggeredProperties;
            if (timestamp < 0L) {
                AppLogger logger = ((AppMeasurement) database6.service).logger;
                AppMeasurement.requireInitialized(logger);
                logger.warnLogger.logWithThreeArgs(TextCrypto.getDecryptedString(""), AppLogger.wrapSensitive(appId),
                        ((AppMeasurement) database6.service).registry.formatEvent(triggerName), timestamp);
                triggeredProperties = Collections.emptyList();
            } else {
                String[] selectionArgs = {appId, triggerName, String.valueOf(timestamp)};
                triggeredProperties = database6.queryConditionalProperties(TextCrypto.getDecryptedString(""), selectionArgs);
            }
            ArrayList followUpEvents = new ArrayList<>(triggeredProperties.size());
            for (ConditionalPropertyParcel conditionalUserProperty : (List<ConditionalPropertyParcel>) triggeredProperties) {
                if (conditionalUserProperty != null) {
                    UserPropertyValue value = conditionalUserProperty.value;
                    String propertyName = conditionalUserProperty.name;
                    com.google.firebase.a_2.k(propertyName);
                    String propertyOrigin = conditionalUserProperty.origin;
                    String valueName = value.name;
                    Object userPropertyValue = value.getValue();
                    com.google.firebase.a_2.k(userPropertyValue);
                    UserPropertyRecord record = new UserPropertyRecord(propertyName, propertyOrigin, valueName, timestamp, userPropertyValue);
                    Object recordValue = record.value;
                    String recordName = record.name;
                    MeasurementDatabase database7 = this.database;
                    assertInitialized(database7);
                    if (database7.insertUserAttribute(record)) {
                        getLogger().verboseLogger.logWithThreeArgs(TextCrypto.getDecryptedString(""), conditionalUserProperty.name,
                                appContext.registry.formatUserProperty(recordName), recordValue);
                    } else {
                        getLogger().errorLogger.logWithThreeArgs(TextCrypto.getDecryptedString(""),
                                AppLogger.wrapSensitive(conditionalUserProperty.name),
                                appContext.registry.formatUserProperty(recordName), recordValue);
                    }
                    EventParcel timedOutEvent = conditionalUserProperty.timedOutEvent;
                    if (timedOutEvent != null) {
                        followUpEvents.add(timedOutEvent);
                    }
                    conditionalUserProperty.value = new UserPropertyValue(record);
                    conditionalUserProperty.active = true;
                    MeasurementDatabase database8 = this.database;
                    assertInitialized(database8);
                    database8.insertConditionalProperty(conditionalUserProperty);
                }
            }

            processEvent(processedEvent, metadata);
            for (EventParcel followUpEvent : (ArrayList<EventParcel>) followUpEvents) {
                processEvent(new EventParcel(followUpEvent, timestamp), metadata);
            }
            MeasurementDatabase database9 = this.database;
            assertInitialized(database9);
            database9.markTransactionSuccessful();
        } finally {
            MeasurementDatabase database10 = this.database;
            assertInitialized(database10);
            database10.endTransaction2();
        }
    }

    public final void uploadAppInfo(EventParcel event, String appId) {
        MeasurementDatabase database = this.database;
        assertInitialized(database);
        AppMeasurementRecord readResult = database.readEntity(appId);

        if (readResult != null && !TextUtils.isEmpty(readResult.getAdId())) {
            Boolean isVersionMatch = isVersionMatch(readResult);
            if (isVersionMatch == null) {
                if (!TextCrypto.getDecryptedString("").equals(event.origin)) {
                    AppLogger logger = getLogger();
                    AppInfoKey wrapped = AppLogger.wrapSensitive(appId);
                    logger.warnLogger.logWithArg(TextCrypto.getDecryptedString(""), wrapped);
                }
            } else if (!isVersionMatch) {
                AppLogger logger = getLogger();
                AppInfoKey wrapped = AppLogger.wrapSensitive(appId);
                logger.errorLogger.logWithArg(TextCrypto.getDecryptedString(""), wrapped);
                return;
            }

            String appName = readResult.getAppName();
            String adId = readResult.getAdId();
            long firstOpenTime = readResult.getFirstOpenTime();
            AppMeasurement serviceComponent = readResult.measurementHelper;
            Dispatcher taskRunner = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner);
            taskRunner.checkPriorityThread();
            String globalPackageName = readResult.globalPackageName;
            Dispatcher taskRunner1 = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner1);
            taskRunner1.checkPriorityThread();
            long androidId = readResult.androidId;
            Dispatcher taskRunner2 = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner2);
            taskRunner2.checkPriorityThread();
            long locationPermissionChanged = readResult.locationPermissionChanged;
            Dispatcher taskRunner3 = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner3);
            taskRunner3.checkPriorityThread();
            boolean onlyIfPermissionNotGranted = readResult.gRecordTimeOnlyIfPermissionNotGranted;
            String middleName = readResult.getMiddleName();
            Dispatcher taskRunner4 = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner4);
            taskRunner4.checkPriorityThread();
            long leaveOpenPermissionChanged = readResult.leaveOpenPermissionChanged;
            boolean isAppStoreVersion = readResult.isAppStoreVersion();
            String configCollectedDate = readResult.getAppConfigCollectedDate();
            Dispatcher taskRunner5 = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner5);
            taskRunner5.checkPriorityThread();
            Boolean adPersonalization = readResult.adPersonalization;
            long requestSource = readResult.getRequestSource();
            Dispatcher taskRunner6 = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner6);
            taskRunner6.checkPriorityThread();
            ArrayList bundleReceived = readResult.bundleReceived;
            b8_2.b();
            String versionTag = getAppConfig().getBooleanFlag(readResult.getPackageName(), ConfigFlags.appVersionTagFlag)
                    ? readResult.getAppVersionTag() : null;
            String serializedPolicy = getPolicy(appId).serialize();
            loadAndRecord(event, new ConditionalUserPropertyParcel(appId, appName, adId, firstOpenTime, globalPackageName,
                    androidId, locationPermissionChanged, null, onlyIfPermissionNotGranted, false, middleName,
                    leaveOpenPermissionChanged, 0L, 0, isAppStoreVersion, false, configCollectedDate, adPersonalization,
                    requestSource, bundleReceived, versionTag, serializedPolicy));
            return;
        }
        AppLogger logger = getLogger();
        String message = TextCrypto.getDecryptedString("");
        logger.debugLogger.logWithArg(message, appId);
    }

    public final void loadAndRecord(EventParcel event, ConditionalUserPropertyParcel metadata) {
        com.google.firebase.a_2.h(metadata.appId);
        ConditionalProperty conditionalUserProperty = ConditionalProperty.fromEvent(event);
        MeasurementUtils utils = getRandomSource();
        Bundle bundle = (Bundle) conditionalUserProperty.value;
        MeasurementDatabase database = this.database;
        assertInitialized(database);
        String appId = metadata.appId;
        database.checkThread();
        database.ensureActive();
        // Default event parameters stored for the app, if any.
        Bundle newBundle = null;
        Cursor cursor = null;
        try {
            cursor = database.openDatabase().rawQuery(TextCrypto.getDecryptedString(""), new String[]{appId});
            if (!cursor.moveToFirst()) {
                AppLogger logger = ((AppMeasurement) database.service).logger;
                AppMeasurement.requireInitialized(logger);
                logger.verboseLogger.log(TextCrypto.getDecryptedString(""));
            } else {
                byte[] blob = cursor.getBlob(0);
                try {
                    com.google.android.gms.internal.measurement.e2_2 storedParams =
                            (com.google.android.gms.internal.measurement.e2_2) ((com.google.android.gms.internal.measurement.d2_2) MeasurementHelper.mergeFromBytes(
                                    com.google.android.gms.internal.measurement.e2_2.r(), blob)).a();
                    database.owner.verifyReady();
                    List<com.google.android.gms.internal.measurement.i2_2> list = storedParams.v();
                    Bundle params = new Bundle();
                    for (com.google.android.gms.internal.measurement.i2_2 param : list) {
                        String key = param.t();
                        if (param.G()) {
                            params.putDouble(key, param.n());
                        } else if (param.H()) {
                            params.putFloat(key, param.o());
                        } else if (param.K()) {
                            params.putString(key, param.u());
                        } else if (param.I()) {
                            params.putLong(key, param.q());
                        }
                    }
                    newBundle = params;
                } catch (IOException e) {
                    AppLogger logger = ((AppMeasurement) database.service).logger;
                    AppMeasurement.requireInitialized(logger);
                    LogChannel errorLogger = logger.errorLogger;
                    String message = TextCrypto.getDecryptedString("");
                    errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), e, message);
                }
            }
        } catch (SQLiteException e) {
            AppLogger logger = ((AppMeasurement) database.service).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithArg(TextCrypto.getDecryptedString(""), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        utils.mergeBundles(bundle, newBundle);
        MeasurementUtils randomSource = getRandomSource();
        ManifestConfig appConfig = getAppConfig();
        int intFlag = appConfig.getIntFlag(/* packageName= */ appId, ConfigFlags.fiftyItemLimit);
        randomSource.enforceParamLimit(conditionalUserProperty, Math.max(Math.min(intFlag, 100), 25));
        EventParcel copyEvent = conditionalUserProperty.toEvent();
        if (TextCrypto.getDecryptedString("").equals(copyEvent.origin) && TextCrypto.getDecryptedString("").equals(copyEvent.params.bundle.getString(TextCrypto.getDecryptedString("")))) {
            String param2 = copyEvent.params.bundle.getString(TextCrypto.getDecryptedString(""));
            if (!TextUtils.isEmpty(param2)) {
                String name = TextCrypto.getDecryptedString("");
                long eventTimestamp = copyEvent.timestamp;
                String origin = TextCrypto.getDecryptedString("");
                UserPropertyValue userProperty = new UserPropertyValue(eventTimestamp, param2, name, origin);
                storeUserProperty(userProperty, metadata);
            }
        }
        uploadBatch(copyEvent, metadata);
    }

    public final void handleUploadResponse(String appId, int responseCode, Throwable throwable, byte[] response, Map headers) {
        getDispatcher().checkPriorityThread();
        ensureInitialized();
        com.google.firebase.a_2.h(appId);
        try {
            if (response == null) {
                response = new byte[0];
            }
            LogChannel verboseLogger = getLogger().verboseLogger;
            verboseLogger.logWithArg(TextCrypto.getDecryptedString(""), response.length);
            MeasurementDatabase database = this.database;
            assertInitialized(database);
            database.beginTransaction2();
            try {
                MeasurementDatabase database2 = this.database;
                assertInitialized(database2);
                AppMeasurementRecord readResult = database2.readEntity(appId);
                boolean success = false;
                if (responseCode == 200 || responseCode == 204 || responseCode == 304) {
                    if (responseCode == 304) {
                        responseCode = 304;
                    }
                    if (throwable == null) {
                        success = true;
                    }
                }
                if (readResult == null) {
                    getLogger().warnLogger.logWithArg(TextCrypto.getDecryptedString(""), AppLogger.wrapSensitive(appId));
                } else if (!success && responseCode != 404) {
                    Clock currentTimeProvider = getSettingsProvider();
                    currentTimeProvider.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    AppMeasurement serviceComponent = readResult.measurementHelper;
                    AppMeasurement.requireInitialized(serviceComponent.taskRunner);
                    serviceComponent.taskRunner.checkPriorityThread();
                    readResult.dirty |= readResult.gRecordTimeEvenIfPermissionNotGranted != currentTimeMillis;
                    readResult.gRecordTimeEvenIfPermissionNotGranted = currentTimeMillis;
                    MeasurementDatabase database3 = this.database;
                    assertInitialized(database3);
                    database3.upsertEntity(readResult);
                    LogChannel verboseLogger2 = getLogger().verboseLogger;
                    String message = TextCrypto.getDecryptedString("");
                    verboseLogger2.logWithTwoArgs(responseCode, throwable, message);
                    ConfigStore configStore = responseCache;
                    assertInitialized(configStore);
                    configStore.checkThread();
                    configStore.configJsonCache.put(appId, null);
                    PrefLongValue sessionPref = appLogger.sessionPref;
                    Clock currentTimeProvider2 = getSettingsProvider();
                    currentTimeProvider2.getClass();
                    sessionPref.setLong(System.currentTimeMillis());
                    if (responseCode == 503 || responseCode == 429) {
                        PrefLongValue firstRunPref = appLogger.firstRunPref;
                        Clock currentTimeProvider3 = getSettingsProvider();
                        currentTimeProvider3.getClass();
                        firstRunPref.setLong(System.currentTimeMillis());
                    }
                    scheduleUpload();
                } else {
                    List<String> list = headers != null ? (List) headers.get(TextCrypto.getDecryptedString("")) : null;
                    String str = list != null && list.size() > 0 ? list.get(0) : null;
                    if (responseCode == 404 || responseCode == 304) {
                        ConfigStore configStore = responseCache;
                        assertInitialized(configStore);
                        if (configStore.getConfig(appId) == null) {
                            ConfigStore configStore2 = responseCache;
                            assertInitialized(configStore2);
                            configStore2.storeConfig(/* appId= */ appId, /* etag= */ null, null);
                        }
                    } else {
                        ConfigStore configStore3 = responseCache;
                        assertInitialized(configStore3);
                        configStore3.storeConfig(appId, str, response);
                    }
                    Clock currentTimeProvider4 = getSettingsProvider();
                    currentTimeProvider4.getClass();
                    long currentTimeMillis2 = System.currentTimeMillis();
                    readResult.setLastTimeUpdate(currentTimeMillis2);
                    MeasurementDatabase database4 = this.database;
                    assertInitialized(database4);
                    database4.upsertEntity(readResult);
                    if (responseCode == 404) {
                        getLogger().warnRedactedLogger.logWithArg(TextCrypto.getDecryptedString(""), appId);
                    } else {
                        LogChannel verboseLogger3 = getLogger().verboseLogger;
                        String message = TextCrypto.getDecryptedString("");
                        verboseLogger3.logWithTwoArgs(responseCode, response.length, message);
                    }
                    MeasurementHelper networkHelper = appConfig;
                    assertInitialized(networkHelper);
                    if (!networkHelper.isNetworkConnected() || !hasData()) {
                        scheduleUpload();
                    } else {
                        uploadBatches();
                    }
                }
                MeasurementDatabase database5 = this.database;
                assertInitialized(database5);
                database5.markTransactionSuccessful();
            } finally {
                MeasurementDatabase database6 = this.database;
                assertInitialized(database6);
                database6.endTransaction2();
            }
        } finally {
            uploading = false;
            runPendingListeners();
        }
    }
}
