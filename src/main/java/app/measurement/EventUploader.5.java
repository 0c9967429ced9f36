package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.i6_2;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;

import support.strings.cipher.text;

public final class EventUploader implements ServiceContainer {

    public final MeasurementHelper bytesHelper;
    public final MeasurementHelper bundleUtils;
    public final AppMeasurement appContext;

    public ConfigStore responseCache;
    public MeasurementDatabase database;

    public NetworkChangeReceiver config;
    public EntryCache audienceCache;
    public ServiceMonitor serviceMonitor;

    public ArrayList pendingAudiences;

    public final ConfigHelper configHelper;

    public final HashMap audienceRegistry;


    public final tasks.TaskRunnable uploadTask = new tasks.TaskRunnable(11, this);
    public ArrayList pendingEvents;
    public ArrayList pendingBundles;
    public FileLock fileLock;
    public boolean adStorageDenied;
    public boolean analyticsDenied;

    public final void removeConditionalProperty(ConditionalPropertyParcel parsedExpression, ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        com.google.firebase.a_2.k(parsedExpression);
        com.google.firebase.a_2.h(parsedExpression.appId);
        com.google.firebase.a_2.k(parsedExpression.property);
        com.google.firebase.a_2.h(parsedExpression.property.name);

        getDispatcher().checkOnWorkerThread();
        ensureInitialized();

        if (!hasDataToSend(conditionalUserPropertyParcel)) {
            return;
        } else if (!conditionalUserPropertyParcel.measurementEnabled) {
            upsertAppInfo(conditionalUserPropertyParcel);
        } else {
            MeasurementDatabase database = this.database;
            assertInitialized(database);

            database.beginTransaction2();
            try {
                upsertAppInfo(conditionalUserPropertyParcel);
                String appId = parsedExpression.appId;
                com.google.firebase.a_2.k(appId);

                MeasurementDatabase readDatabase = this.database;
                assertInitialized(readDatabase);
                ConditionalPropertyParcel conditionalUserProperty = readDatabase.readConditionalProperty(appId, parsedExpression.property.name);
                if (conditionalUserProperty == null) {
                    LogWriter warnLogger = getLogger().warnLogger;
                    String warnText = text.getDecryptedString("");
                    warnLogger.logWithTwoArgs(AppLogger.wrapSensitive(parsedExpression.appId),
                            appContext.registry.redactParamName(parsedExpression.property.name), warnText);
                } else {
                    LogWriter debugLogger = getLogger().debugLogger;
                    String updateText = text.getDecryptedString("");
                    debugLogger.logWithTwoArgs(parsedExpression.appId,
                            appContext.registry.redactParamName(parsedExpression.property.name), updateText);

                    MeasurementDatabase deleteDatabase = this.database;
                    assertInitialized(deleteDatabase);
                    deleteDatabase.deleteConditionalProperty(appId, parsedExpression.property.name);
                    if (conditionalUserProperty.active) {
                        MeasurementDatabase database2 = this.database;
                        assertInitialized(database2);
                        database2.deleteUserAttribute(appId, parsedExpression.property.name);
                    }

                    // Send the event attached to the removed conditional property
                    EventParcel eventParcel1 = parsedExpression.expiredEvent;
                    if (eventParcel1 != null) {
                        EventParams eventParams = eventParcel1.params;
                        Bundle bundle = eventParams != null ? eventParams.toBundle() : null;

                        EventParcel eventParcel = getRandomSource().buildEvent(appId, eventParcel1.name, bundle,
                                conditionalUserProperty.origin, eventParcel1.timestamp, true);
                        com.google.firebase.a_2.k(eventParcel);

                        processEvent(eventParcel, conditionalUserPropertyParcel);
                    }
                }

                MeasurementDatabase successDatabase = this.database;
                assertInitialized(successDatabase);
                successDatabase.setTransactionSuccessful();
            } finally {
                MeasurementDatabase endDatabase = this.database;
                assertInitialized(endDatabase);
                endDatabase.endTransaction2();
            }
        }

    }


    public final void setUserProperty(UserPropertyValue userPropertyValue, ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        getDispatcher().checkOnWorkerThread();
        ensureInitialized();
        if (!hasDataToSend(conditionalUserPropertyParcel)) {
            return;
        }

        if (!conditionalUserPropertyParcel.measurementEnabled) {
            upsertAppInfo(conditionalUserPropertyParcel);
            return;
        }

        String propertyName = userPropertyValue.name;
        if (text.getDecryptedString("").equals(propertyName)) {
            Boolean boolean1 = conditionalUserPropertyParcel.propertyOverride;

            if (boolean1 != null) {
                LogWriter userNotify = getLogger().debugLogger;
                userNotify.log(text.getDecryptedString(""));

                ((clock.DefaultClock) getSettingsProvider()).getClass();
                long timeStamp = System.currentTimeMillis();

                // The property is stored again from the boolean setting instead of being removed
                storeUserProperty(
                        new UserPropertyValue(
                                timeStamp,
                                true == boolean1 ? 1L : 0L,
                                text.getDecryptedString(""),
                                text.getDecryptedString("")
                        ),
                        conditionalUserPropertyParcel
                );

                return;
            }
        }

        LogWriter userNotify = getLogger().debugLogger;
        MeasurementConfig dispatcher = appContext.dispatcher;
        String redactedName = appContext.registry.redactParamName(propertyName);
        userNotify.logWithArg(text.getDecryptedString(""), redactedName);

        MeasurementDatabase database = this.database;
        assertInitialized(database);
        database.beginTransaction2();

        try {
            upsertAppInfo(conditionalUserPropertyParcel);
            i6_2.c();
            boolean forceEnabled = dispatcher.getBooleanFlag(null, ConfigFlags.forceFlag);
            String appId = conditionalUserPropertyParcel.appId;

            if (forceEnabled && dispatcher.getBooleanFlag(null, ConfigFlags.forceDeleteFlag)
                    && text.getDecryptedString("").equals(propertyName)) {
                MeasurementDatabase database1 = this.database;
                assertInitialized(database1);
                com.google.firebase.a_2.k(appId);
                database1.deleteUserAttribute(appId, text.getDecryptedString(""));
            }

            MeasurementDatabase database2 = this.database;
            assertInitialized(database2);
            com.google.firebase.a_2.k(appId);
            database2.deleteUserAttribute(appId, propertyName);
            MeasurementDatabase database3 = this.database;
            assertInitialized(database3);
            database3.setTransactionSuccessful();

            userNotify = getLogger().debugLogger;
            String userSuccess = text.getDecryptedString("");
            userNotify.logWithArg(userSuccess, appContext.registry.redactParamName(propertyName));
        } finally {
            MeasurementDatabase endDatabase = this.database;
            assertInitialized(endDatabase);
            endDatabase.endTransaction2();
        }
    }


    public final void deleteAllUserData(ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        String selection = text.getDecryptedString("");
        ArrayList localPendingEvents = this.pendingEvents;
        if (localPendingEvents != null) {
            pendingAudiences = new ArrayList();
            pendingAudiences.addAll(localPendingEvents);
        }
        MeasurementDatabase db = database;
        assertInitialized(db);

        String appId = conditionalUserPropertyParcel.appId;
        String[] selectionArgs = new String[]{appId};

        com.google.firebase.a_2.k(appId);
        com.google.firebase.a_2.h(appId);


        db.assertOnWorkerThread();
        db.checkInitialized();


        try {
            SQLiteDatabase sQLiteDatabase = db.openDatabase();
            int rowsUpdated = 0;

            rowsUpdated += sQLiteDatabase.delete(text.getDecryptedString(""), selection, selectionArgs);
            rowsUpdated += sQLiteDatabase.delete(text.getDecryptedString(""), selection, selectionArgs);
            rowsUpdated += sQLiteDatabase.delete(text.getDecryptedString(""), selection, selectionArgs);
            rowsUpdated += sQLiteDatabase.delete(text.getDecryptedString(""), selection, selectionArgs);
            rowsUpdated += sQLiteDatabase.delete(text.getDecryptedString(""), selection, selectionArgs);
            rowsUpdated += sQLiteDatabase.delete(text.getDecryptedString(""), selection, selectionArgs);
            rowsUpdated += sQLiteDatabase.delete(text.getDecryptedString(""), selection, selectionArgs);
            rowsUpdated += sQLiteDatabase.delete(text.getDecryptedString(""), selection, selectionArgs);
            rowsUpdated += sQLiteDatabase.delete(text.getDecryptedString(""), selection, selectionArgs);
            rowsUpdated += sQLiteDatabase.delete(text.getDecryptedString(""), selection, selectionArgs);
            if (rowsUpdated > 0) {
                AppLogger logger = ((AppMeasurement) db.appContext).logger;
                AppMeasurement.requireInitialized(logger);
                String deletedText = text.getDecryptedString("");
                logger.verboseLogger.logWithTwoArgs(appId, rowsUpdated, deletedText);
            }
        } catch (SQLiteException sQLiteException) {
            AppLogger logger = ((AppMeasurement) db.appContext).logger;
            AppMeasurement.requireInitialized(logger);
            SensitiveValue wrappedAppId = AppLogger.wrapSensitive(appId);
            logger.errorLogger.logWithTwoArgs(wrappedAppId, sQLiteException, text.getDecryptedString(""));
        }

        if (conditionalUserPropertyParcel.measurementEnabled) {
            initializeApp(conditionalUserPropertyParcel);
        }
    }


    public final void updateConditionalEvent(ConditionalPropertyParcel conditionalPropertyParcel, ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        com.google.firebase.a_2.k(conditionalPropertyParcel);
        com.google.firebase.a_2.h(conditionalPropertyParcel.appId);
        com.google.firebase.a_2.k(conditionalPropertyParcel.origin);
        com.google.firebase.a_2.k(conditionalPropertyParcel.property);
        com.google.firebase.a_2.h(conditionalPropertyParcel.property.name);

        getDispatcher().checkOnWorkerThread();
        ensureInitialized();
        if(!hasDataToSend(conditionalUserPropertyParcel)){
            return;
        }


        if(!conditionalUserPropertyParcel.measurementEnabled){
            upsertAppInfo(conditionalUserPropertyParcel);
            return;
        }


        ConditionalPropertyParcel modifiedConditionalPropertyParcel = new ConditionalPropertyParcel(conditionalPropertyParcel);
        boolean bool = false;
        modifiedConditionalPropertyParcel.active = false;

        MeasurementDatabase meData = this.database;

        assertInitialized(meData);

        meData.beginTransaction2();


        try{
            ConditionalPropertyParcel conditionalPropertyParcel1;
            MeasurementDatabase mData = this.database;


            assertInitialized(mData);
            String loggableName = modifiedConditionalPropertyParcel.appId;
            com.google.firebase.a_2.k(loggableName);

            conditionalPropertyParcel1 = mData.readConditionalProperty(loggableName, modifiedConditionalPropertyParcel.property.name);

            if((conditionalPropertyParcel1 != null) && !conditionalPropertyParcel1.origin.equals(modifiedConditionalPropertyParcel.origin)){
                LogWriter userMapping = getLogger().warnLogger;

                String var1 = text.getDecryptedString("");
                String userGot = appContext.registry.redactParamName(modifiedConditionalPropertyParcel.property.name);

                userMapping.logWithThreeArgs(var1, userGot, modifiedConditionalPropertyParcel.origin, conditionalPropertyParcel1.origin);
            }

            if((conditionalPropertyParcel1 != null) && conditionalPropertyParcel1.active){
                modifiedConditionalPropertyParcel.origin = conditionalPropertyParcel1.origin;
                modifiedConditionalPropertyParcel.creationTimestamp = conditionalPropertyParcel1.creationTimestamp;
                modifiedConditionalPropertyParcel.timedOutEvent = conditionalPropertyParcel1.timedOutEvent;
                modifiedConditionalPropertyParcel.triggerEventName = conditionalPropertyParcel1.triggerEventName;
                modifiedConditionalPropertyParcel.triggeredEvent = conditionalPropertyParcel1.triggeredEvent;
                modifiedConditionalPropertyParcel.active = true;

                UserPropertyValue currentProperty = modifiedConditionalPropertyParcel.property;
                String propertyName = currentProperty.name;
                long r = conditionalPropertyParcel1.property.timestamp;
                Object obj = currentProperty.getValue();
                String origin = conditionalPropertyParcel1.property.origin;
                modifiedConditionalPropertyParcel.property = new UserPropertyValue(r, obj, propertyName, origin);

            } else if(TextUtils.isEmpty(modifiedConditionalPropertyParcel.triggerEventName)){
                // Without a trigger event the property becomes active at once
                UserPropertyValue currentProperty = modifiedConditionalPropertyParcel.property;
                String propertyName = currentProperty.name;
                long s = modifiedConditionalPropertyParcel.creationTimestamp;
                Object obj = currentProperty.getValue();
                String origin = modifiedConditionalPropertyParcel.property.origin;
                modifiedConditionalPropertyParcel.property = new UserPropertyValue(s, obj, propertyName, origin);
                modifiedConditionalPropertyParcel.active = true;
                bool = true;
            }

            if(modifiedConditionalPropertyParcel.active){
                UserPropertyValue activeProperty = modifiedConditionalPropertyParcel.property;
                String conditionalAppId = modifiedConditionalPropertyParcel.appId;

                com.google.firebase.a_2.k(conditionalAppId);
                String origin = modifiedConditionalPropertyParcel.origin;
                String propertyName = activeProperty.name;
                long r = activeProperty.timestamp;
                Object obj = activeProperty.getValue();
                com.google.firebase.a_2.k(obj);

                UserPropertyRecord userPropertyRecord = new UserPropertyRecord(conditionalAppId, origin, propertyName, r, obj);

                Object recordValue = userPropertyRecord.value;
                String recordName = userPropertyRecord.name;

                MeasurementDatabase mData2 = this.database;

                assertInitialized(mData2);

                boolean insertUser = mData2.insertUserAttribute(userPropertyRecord);

                if(insertUser){
                    getLogger().debugLogger.logWithThreeArgs(text.getDecryptedString(""),
                            modifiedConditionalPropertyParcel.appId,
                            appContext.registry.redactParamName(recordName),
                            recordValue);
                }

                else{
                    getLogger().errorLogger.logWithThreeArgs(text.getDecryptedString(""),
                            AppLogger.wrapSensitive(modifiedConditionalPropertyParcel.appId),
                            appContext.registry.redactParamName(recordName),
                            recordValue);
                }

                if(bool){
                    EventParcel timedoutEventParcelReceiver = modifiedConditionalPropertyParcel.triggeredEvent;
                    if(timedoutEventParcelReceiver != null){
                        long time = modifiedConditionalPropertyParcel.creationTimestamp;
                        EventParcel timedoutEventParcel = new EventParcel(timedoutEventParcelReceiver, time);
                        processEvent(timedoutEventParcel, conditionalUserPropertyParcel);

                    }
                }

            }

            MeasurementDatabase mData3 = this.database;

            assertInitialized(mData3);

            boolean updatedBlob = mData3.updateBlob(modifiedConditionalPropertyParcel);
            if(updatedBlob){
                LogWriter cConditional = getLogger().debugLogger;
                String conditionalSuccess = text.getDecryptedString("");
                cConditional.logWithThreeArgs(conditionalSuccess,
                        modifiedConditionalPropertyParcel.appId,
                        appContext.registry.redactParamName(modifiedConditionalPropertyParcel.property.name),
                        modifiedConditionalPropertyParcel.property.getValue());

            } else{
                LogWriter cConditional = getLogger().errorLogger;
                String conditionalFailure = text.getDecryptedString("");
                cConditional.logWithThreeArgs(conditionalFailure,
                        AppLogger.wrapSensitive(modifiedConditionalPropertyParcel.appId),
                        appContext.registry.redactParamName(modifiedConditionalPropertyParcel.property.name),
                        modifiedConditionalPropertyParcel.property.getValue());
            }

            MeasurementDatabase mData4 = this.database;
            assertInitialized(mData4);
            mData4.setTransactionSuccessful();
        }
        finally{
            MeasurementDatabase endData = this.database;
            assertInitialized(endData);
            endData.endTransaction2();
        }
    }


    public final void storeEventFilter(String appId, ConsentSettings consentSettings) {
        getDispatcher().checkOnWorkerThread();
        ensureInitialized();
        this.audienceRegistry.put(appId, consentSettings);
        MeasurementDatabase database = this.database;
        assertInitialized(database);
        com.google.firebase.a_2.k(appId);
        database.assertOnWorkerThread();
        database.checkInitialized();
        ContentValues contentValues = new ContentValues();
        contentValues.put(text.getDecryptedString(""), appId);
        contentValues.put(text.getDecryptedString(""), consentSettings.serialize());
        try {
            SQLiteDatabase openDatabase = database.openDatabase();
            if (openDatabase.insertWithOnConflict(text.getDecryptedString(""), null, contentValues, 5) == -1L) {
                AppLogger logger = ((AppMeasurement) database.appContext).logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithArg(text.getDecryptedString(""), AppLogger.wrapSensitive(appId));
            }
        } catch (SQLiteException e) {
            AppLogger logger = ((AppMeasurement) database.appContext).logger;
            AppMeasurement.requireInitialized(logger);
            SensitiveValue wrappedAppId = AppLogger.wrapSensitive(appId);
            logger.errorLogger.logWithTwoArgs(wrappedAppId, e, text.getDecryptedString(""));
        }
    }

    public final void storeUserProperty(UserPropertyValue userPropertyData, ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        getDispatcher().checkOnWorkerThread();
        ensureInitialized();
        if (!hasDataToSend(conditionalUserPropertyParcel)) {
            return;
        }

        if (!conditionalUserPropertyParcel.measurementEnabled) {
            upsertAppInfo(conditionalUserPropertyParcel);
            return;
        }
        int checkOriginLength = getRandomSource().checkOriginLength(userPropertyData.name);
        tasks.TaskRunnable taskRunnable = uploadTask;

        String name = userPropertyData.name;
        if (checkOriginLength != 0) {
            getRandomSource();
            getMeasurementConfig();
            String truncateString = MeasurementUtils.truncateString(24, name, true);
            int nameLength = name != null ? name.length() : 0;
            getRandomSource();
            MeasurementUtils.sendSimpleEvent(taskRunnable, conditionalUserPropertyParcel.appId, checkOriginLength, text.getDecryptedString(""), truncateString, nameLength);
            return;
        }
        int valueError = getRandomSource().getValueError(name, userPropertyData.getValue());
        if (valueError != 0) {
            getRandomSource();
            getMeasurementConfig();
            String truncateString = MeasurementUtils.truncateString(24, name, true);
            Object obj = userPropertyData.getValue();
            int i3 = 0;
            if (obj != null && ((obj instanceof String) || (obj instanceof CharSequence))) {
                i3 = obj.toString().length();
            }
            getRandomSource();
            MeasurementUtils.sendSimpleEvent(taskRunnable, conditionalUserPropertyParcel.appId, valueError, text.getDecryptedString(""), truncateString, i3);
            return;
        }

        Object n3 = getRandomSource().sanitizeUserProperty(name, userPropertyData.getValue());
        if (n3 == null) {
            return;
        }

        String appId = conditionalUserPropertyParcel.appId;
        if (text.getDecryptedString("").equals(name)) {
            long setTimestamp = userPropertyData.timestamp;
            String counterOrigin = userPropertyData.origin;
            com.google.firebase.a_2.k(appId);
            MeasurementDatabase readDatabase = this.database;
            assertInitialized(readDatabase);
            UserPropertyRecord currentRecord = readDatabase.readUserAttribute(appId, text.getDecryptedString(""));
            long longValue;
            if (currentRecord != null && currentRecord.value instanceof Long) {
                longValue = (Long) currentRecord.value;
            } else {
                if (currentRecord != null) {
                    getLogger().warnLogger.logWithArg(text.getDecryptedString(""), currentRecord.value);
                }
                MeasurementDatabase statsDatabase = this.database;
                assertInitialized(statsDatabase);
                EventStats eventStats = statsDatabase.readEventStats(appId, text.getDecryptedString(""));
                if (eventStats != null) {
                    AppLogger logger = getLogger();
                    longValue = eventStats.count;
                    logger.verboseLogger.logWithArg(text.getDecryptedString(""), longValue);
                } else {
                    longValue = 0L;
                }
            }
            // Stores the counter read above, incremented by one
            storeUserProperty(new UserPropertyValue(setTimestamp, longValue + 1L, text.getDecryptedString(""), counterOrigin), conditionalUserPropertyParcel);
        }

        com.google.firebase.a_2.k(appId);
        String origin = userPropertyData.origin;
        com.google.firebase.a_2.k(origin);
        UserPropertyRecord userPropertyRecord = new UserPropertyRecord(appId, origin, userPropertyData.name, userPropertyData.timestamp, n3);
        LogWriter debugNotify = getLogger().verboseLogger;
        MeasurementLogFormatter debugFormatter = appContext.registry;
        String recordName = userPropertyRecord.name;
        String redactedName = debugFormatter.redactParamName(recordName);
        debugNotify.logWithTwoArgs(redactedName, n3, text.getDecryptedString(""));
        MeasurementDatabase database = this.database;
        assertInitialized(database);
        database.beginTransaction2();

        try {
            i6_2.c();
            if (appContext.dispatcher.getBooleanFlag(null, ConfigFlags.forceFlag) && text.getDecryptedString("").equals(recordName)) {
                MeasurementDatabase deleteDatabase = this.database;
                assertInitialized(deleteDatabase);
                deleteDatabase.deleteUserAttribute(appId, text.getDecryptedString(""));
            }

            upsertAppInfo(conditionalUserPropertyParcel);
            MeasurementDatabase insertDatabase = this.database;
            assertInitialized(insertDatabase);

            boolean insertUserAttribute = insertDatabase.insertUserAttribute(userPropertyRecord);

            MeasurementDatabase successDatabase = this.database;
            assertInitialized(successDatabase);

            successDatabase.setTransactionSuccessful();
            if (!insertUserAttribute) {
                LogWriter errorLogger = getLogger().errorLogger;
                String redactMessageArgs = text.getDecryptedString("");
                errorLogger.logWithTwoArgs(appContext.registry.redactParamName(recordName), userPropertyRecord.value, redactMessageArgs);
                getRandomSource();

                MeasurementUtils.sendSimpleEvent(taskRunnable, conditionalUserPropertyParcel.appId, 9, null, null, 0);
            }
        } finally {
            MeasurementDatabase endDatabase = this.database;
            assertInitialized(endDatabase);
            endDatabase.endTransaction2();
        }
    }
}
