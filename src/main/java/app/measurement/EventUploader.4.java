package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import app.measurement.pkg.PackageHelper;
import app.measurement.service.ServiceBinder;
import app.measurement.tasks.TaskRunnable;
import app.measurement.time.Clock;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

import protect.strings.decoder.StringDecryptor;

public final class EventUploader implements ServiceContainer {
    public ArrayList pendingBundles;
    public boolean adStorageDenied;
    public boolean analyticsDenied;
    public FileLock fileLock;
    public MeasurementDatabase database;
    public NetworkChangeReceiver config;
    public EntryCache audienceCache;
    public AdIdProvider appLogger;
    public PackageVersionChecker configHelper;
    public final TaskRunnable uploadTask = new TaskRunnable(11, this);
    public final AppMeasurement appContext;
    public final ConfigDefaults appHost;
    public final ConfigStore responseCache;

    // Updates the stored record and user properties of the given app and logs the resulting
    // events, all within one database transaction.
    public final void processEvent(AppMetadata prop) {
        try {
        String decryptedString = StringDecryptor.getDecryptedString("");
        String decryptedString2 = StringDecryptor.getDecryptedString("");
        String decryptedString3 = StringDecryptor.getDecryptedString("");
        String decryptedString4 = StringDecryptor.getDecryptedString("");
        String decryptedString5 = StringDecryptor.getDecryptedString("");
        String decryptedString6 = StringDecryptor.getDecryptedString("");
            getDispatcher().checkPriorityThread();
            ensureInitialized();
            com.google.firebase.a_2.k(prop);
            String str = prop.appId;
            com.google.firebase.a_2.h(str);
            if (hasDataToSend(prop)) {
                MeasurementDatabase measurementDatabase = this.database;
                requireInitialized(measurementDatabase);
                AppMeasurementRecord readEntity = measurementDatabase.readEntity(str);
                String str2 = prop.origin;
                if (readEntity != null && TextUtils.isEmpty(readEntity.getAppName()) && !TextUtils.isEmpty(str2)) {
                    readEntity.setLastTimeUpdate(0L);
                    MeasurementDatabase measurementDatabase2 = this.database;
                    requireInitialized(measurementDatabase2);
                    measurementDatabase2.upsertEntity(readEntity);
                    ConfigStore configStore = this.responseCache;
                    requireInitialized(configStore);
                    configStore.ensureLoaded();
                    configStore.configs.remove(str);
                }
                if (!prop.active) {
                    upsertAppInfo(prop);
                    return;
                }
                long j = prop.triggerTimeout;
                if (j == 0) {
                    ((Clock) getSettingsProvider()).getClass();
                    j = System.currentTimeMillis();
                }
                long j2 = j;
                AppMeasurement appMeasurement = this.appContext;
                DeviceInfo deviceInfo = appMeasurement.getMetadata();
                Context context = appMeasurement.context;
                deviceInfo.clearCache();
                deviceInfo.cachedFlag = null;
                deviceInfo.cachedLong = 0L;
                int i = prop.eventCount;
                if (i != 0 && i != 1) {
                    AppLogger logger = getLogger();
                    AppInfoKey wrapSensitive = AppLogger.wrapSensitive(str);
                    Integer valueOf = Integer.valueOf(i);
                    logger.warnLogger.logWithTwoArgs(wrapSensitive, valueOf, StringDecryptor.getDecryptedString(""));
                    i = 0;
                }
                MeasurementDatabase measurementDatabase3 = this.database;
                requireInitialized(measurementDatabase3);
                measurementDatabase3.beginTransaction2();
                try {
                    MeasurementDatabase measurementDatabase4 = this.database;
                    requireInitialized(measurementDatabase4);
                    UserPropertyRecord readUserAttribute = measurementDatabase4.readUserAttribute(str, StringDecryptor.getDecryptedString(""));
                    if (readUserAttribute == null || StringDecryptor.getDecryptedString("").equals(readUserAttribute.origin)) {
                        Boolean bool = prop.flagValue;
                        if (bool != null) {
                            String decryptedString7 = StringDecryptor.getDecryptedString("");
                            Long valueOf2 = true != bool.booleanValue() ? 0L : 1L;
                            String decryptedString8 = StringDecryptor.getDecryptedString("");
                            UserPropertyValue userPropertyValue = new UserPropertyValue(j2, valueOf2, decryptedString7, decryptedString8);
                            if (readUserAttribute == null || !readUserAttribute.value.equals(userPropertyValue.longValue)) {
                                storeUserProperty(userPropertyValue, prop);
                            }
                        } else if (readUserAttribute != null) {
                            String decryptedString9 = StringDecryptor.getDecryptedString("");
                            String decryptedString10 = StringDecryptor.getDecryptedString("");
                            setUserProperty(new UserPropertyValue(j2, null, decryptedString9, decryptedString10), prop);
                        }
                    }
                    MeasurementDatabase measurementDatabase5 = this.database;
                    requireInitialized(measurementDatabase5);
                    com.google.firebase.a_2.k(str);
                    AppMeasurementRecord readEntity2 = measurementDatabase5.readEntity(str);
                    if (readEntity2 != null) {
                        getRandomSource();
                        if (MeasurementUtils.isValueChanged(str2, readEntity2.getAppName(), prop.expiredEventData, readEntity2.getAppVersion())) {
                            AppLogger logger2 = getLogger();
                            logger2.warnLogger.logWithArg(StringDecryptor.getDecryptedString(""), AppLogger.wrapSensitive(readEntity2.getPackageName()));
                            MeasurementDatabase measurementDatabase6 = this.database;
                            requireInitialized(measurementDatabase6);
                            String packageName = readEntity2.getPackageName();
                            measurementDatabase6.requireWritable();
                            measurementDatabase6.requireOpen();
                            com.google.firebase.a_2.h(packageName);
                            try {
                                SQLiteDatabase readableDatabase = measurementDatabase6.openDatabase();
                                String[] strArr = {packageName};
                                int delete = readableDatabase.delete(StringDecryptor.getDecryptedString(""), decryptedString6, strArr) + readableDatabase.delete(StringDecryptor.getDecryptedString(""), decryptedString6, strArr) + readableDatabase.delete(StringDecryptor.getDecryptedString(""), decryptedString6, strArr) + readableDatabase.delete(StringDecryptor.getDecryptedString(""), decryptedString6, strArr) + readableDatabase.delete(StringDecryptor.getDecryptedString(""), decryptedString6, strArr) + readableDatabase.delete(StringDecryptor.getDecryptedString(""), decryptedString6, strArr) + readableDatabase.delete(StringDecryptor.getDecryptedString(""), decryptedString6, strArr) + readableDatabase.delete(StringDecryptor.getDecryptedString(""), decryptedString6, strArr) + readableDatabase.delete(StringDecryptor.getDecryptedString(""), decryptedString6, strArr) + readableDatabase.delete(StringDecryptor.getDecryptedString(""), decryptedString6, strArr);
                                if (delete > 0) {
                                    AppMeasurement appMeasurement2 = (AppMeasurement) measurementDatabase6.owner;
                                    AppLogger logger3 = appMeasurement2.logger;
                                    AppMeasurement.requireReady(logger3);
                                    logger3.verboseLogger.logWithTwoArgs(packageName, Integer.valueOf(delete), StringDecryptor.getDecryptedString(""));
                                }
                            } catch (SQLiteException e) {
                                AppMeasurement appMeasurement3 = (AppMeasurement) measurementDatabase6.owner;
                                AppLogger logger4 = appMeasurement3.logger;
                                AppMeasurement.requireReady(logger4);
                                logger4.errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(packageName), e, StringDecryptor.getDecryptedString(""));
                            }
                            readEntity2 = null;
                        }
                    }
                    if (readEntity2 != null) {
                        boolean versionChanged = readEntity2.getFirstOpenTime() != -2147483648L && readEntity2.getFirstOpenTime() != prop.creationTime;
                        String adId = readEntity2.getAdId();
                        if (versionChanged | (readEntity2.getFirstOpenTime() == -2147483648L && adId != null && !adId.equals(prop.name))) {
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecryptor.getDecryptedString(""), adId);
                            EventParams eventParams = new EventParams(bundle);
                            String decryptedString11 = StringDecryptor.getDecryptedString("");
                            String decryptedString12 = StringDecryptor.getDecryptedString("");
                            uploadBatch(new EventParcel(decryptedString11, eventParams, decryptedString12, j2), prop);
                        }
                    }
                    upsertAppInfo(prop);
                    ConsentRecord readEventRecord;
                    int recordVariant;
                    if (i == 0) {
                        MeasurementDatabase measurementDatabase7 = this.database;
                        requireInitialized(measurementDatabase7);
                        readEventRecord = measurementDatabase7.readEventRecord(str, StringDecryptor.getDecryptedString(""));
                        recordVariant = 0;
                    } else {
                        MeasurementDatabase measurementDatabase7 = this.database;
                        requireInitialized(measurementDatabase7);
                        readEventRecord = measurementDatabase7.readEventRecord(str, StringDecryptor.getDecryptedString(""));
                        recordVariant = 1;
                    }
                    if (readEventRecord != null) {
                        if (prop.sendRelaunchEvent) {
                            Bundle bundle = new Bundle();
                            EventParams eventParams = new EventParams(bundle);
                            String decryptedString11 = StringDecryptor.getDecryptedString("");
                            String decryptedString12 = StringDecryptor.getDecryptedString("");
                            loadAndRecord(new EventParcel(decryptedString11, eventParams, decryptedString12, j2), prop);
                        }
                    } else {
                        // Rounds the event time up to the start of the next hour.
                        long j3 = (j2 / 3600000L + 1L) * 3600000L;
                        String decryptedString13 = StringDecryptor.getDecryptedString("");
                        String decryptedString14 = StringDecryptor.getDecryptedString("");
                        String decryptedString15 = StringDecryptor.getDecryptedString("");
                        String decryptedString16 = StringDecryptor.getDecryptedString("");
                        boolean z = prop.expiredEventSuppressed;
                        if (recordVariant != 0) {
                            UserPropertyValue userPropertyValue2 = new UserPropertyValue(j2, Long.valueOf(j3), StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""));
                            storeUserProperty(userPropertyValue2, prop);
                            getDispatcher().checkPriorityThread();
                            ensureInitialized();
                            Bundle bundle2 = new Bundle();
                            bundle2.putLong(decryptedString15, 1L);
                            bundle2.putLong(decryptedString14, 1L);
                            bundle2.putLong(decryptedString16, 1L);
                            if (z) {
                                bundle2.putLong(decryptedString13, 1L);
                            }
                            EventParams eventParams2 = new EventParams(bundle2);
                            String decryptedString17 = StringDecryptor.getDecryptedString("");
                            String decryptedString18 = StringDecryptor.getDecryptedString("");
                            loadAndRecord(new EventParcel(decryptedString17, eventParams2, decryptedString18, j2), prop);
                        } else {
                            UserPropertyValue userPropertyValue3 = new UserPropertyValue(j2, Long.valueOf(j3), StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""));
                            storeUserProperty(userPropertyValue3, prop);
                            getDispatcher().checkPriorityThread();
                            PackageVersionChecker packageVersionChecker = this.configHelper;
                            com.google.firebase.a_2.k(packageVersionChecker);
                            boolean isEmpty = str.isEmpty();
                            AppMeasurement appMeasurement4 = packageVersionChecker.app;
                            if (isEmpty) {
                                AppLogger logger5 = appMeasurement4.logger;
                                AppMeasurement.requireReady(logger5);
                                logger5.warnSampledLogger.log(StringDecryptor.getDecryptedString(""));
                            } else {
                                TaskExecutorQueue taskQueue = appMeasurement4.taskRunner;
                                AppMeasurement.requireReady(taskQueue);
                                taskQueue.checkPriorityThread();
                                if (!packageVersionChecker.isPlayServicesCompatible()) {
                                    AppLogger logger6 = appMeasurement4.logger;
                                    AppMeasurement.requireReady(logger6);
                                    logger6.infoLogger.log(StringDecryptor.getDecryptedString(""));
                                } else {
                                    AppMeasurementServiceConnection appMeasurementServiceConnection = new AppMeasurementServiceConnection(packageVersionChecker, str);
                                    TaskExecutorQueue taskQueue2 = appMeasurement4.taskRunner;
                                    AppMeasurement.requireReady(taskQueue2);
                                    Context context2 = appMeasurement4.context;
                                    taskQueue2.checkPriorityThread();
                                    String decryptedString19 = StringDecryptor.getDecryptedString("");
                                    Intent intent = new Intent(decryptedString19);
                                    String decryptedString20 = StringDecryptor.getDecryptedString("");
                                    intent.setComponent(new ComponentName(decryptedString3, decryptedString20));
                                    PackageManager packageManager = context2.getPackageManager();
                                    AppLogger logger7 = appMeasurement4.logger;
                                    if (packageManager == null) {
                                        AppMeasurement.requireReady(logger7);
                                        logger7.warnSampledLogger.log(StringDecryptor.getDecryptedString(""));
                                    } else {
                                        List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
                                        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                                            ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                                            if (serviceInfo != null) {
                                                String str5 = serviceInfo.packageName;
                                                if (serviceInfo.name != null && decryptedString3.equals(str5) && packageVersionChecker.isPlayServicesCompatible()) {
                                                    Intent intent2 = new Intent(intent);
                                                    try {
                                                        boolean bindService = ServiceBinder.getInstance().bindService(context2, intent2, appMeasurementServiceConnection, 1);
                                                        AppMeasurement.requireReady(logger7);
                                                        String decryptedString21 = StringDecryptor.getDecryptedString("");
                                                        String str6 = true != bindService ? "" : decryptedString21;
                                                        logger7.verboseLogger.logWithArg("", str6);
                                                    } catch (RuntimeException e2) {
                                                        AppMeasurement.requireReady(logger7);
                                                        logger7.errorLogger.logWithArg(StringDecryptor.getDecryptedString(""), e2.getMessage());
                                                    }
                                                } else {
                                                    AppMeasurement.requireReady(logger7);
                                                    logger7.warnLogger.log(StringDecryptor.getDecryptedString(""));
                                                }
                                            }
                                        } else {
                                            AppMeasurement.requireReady(logger7);
                                            logger7.infoLogger.log(StringDecryptor.getDecryptedString(""));
                                        }
                                    }
                                }
                            }
                            getDispatcher().checkPriorityThread();
                            ensureInitialized();
                            Bundle bundle3 = new Bundle();
                            bundle3.putLong(decryptedString15, 1L);
                            bundle3.putLong(decryptedString14, 1L);
                            bundle3.putLong(decryptedString5, 0L);
                            bundle3.putLong(decryptedString4, 0L);
                            bundle3.putLong(decryptedString2, 0L);
                            bundle3.putLong(decryptedString, 0L);
                            bundle3.putLong(decryptedString16, 1L);
                            if (z) {
                                bundle3.putLong(decryptedString13, 1L);
                            }
                            MeasurementDatabase measurementDatabase7 = this.database;
                            requireInitialized(measurementDatabase7);
                            com.google.firebase.a_2.h(str);
                            measurementDatabase7.requireOpen();
                            measurementDatabase7.requireWritable();
                            long queryFirstOpenTime = measurementDatabase7.queryFirstOpenTime(str);
                            if (context.getPackageManager() == null) {
                                AppLogger logger9 = getLogger();
                                logger9.errorLogger.logWithArg(StringDecryptor.getDecryptedString(""), AppLogger.wrapSensitive(str));
                            } else {
                                PackageInfo packageInfo;
                                try {
                                    packageInfo = PackageHelper.forContext(context).getPackageInfo(0, str);
                                } catch (PackageManager.NameNotFoundException e3) {
                                    AppLogger logger10 = getLogger();
                                    logger10.errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(str), e3, StringDecryptor.getDecryptedString(""));
                                    packageInfo = null;
                                }
                                ApplicationInfo applicationInfo = null;
                                if (packageInfo != null && packageInfo.firstInstallTime != 0) {
                                    int isFirstInstall;
                                    if (packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
                                        if (getAppConfig().getBooleanFlag(null, ConfigFlags.previewFlag)) {
                                            if (queryFirstOpenTime == 0L) {
                                                bundle3.putLong(decryptedString5, 1L);
                                                queryFirstOpenTime = 0L;
                                            }
                                        } else {
                                            bundle3.putLong(decryptedString5, 1L);
                                        }
                                        isFirstInstall = 0;
                                    } else {
                                        isFirstInstall = 1;
                                    }
                                    UserPropertyValue userPropertyValue4 = new UserPropertyValue(j2, 1 != isFirstInstall ? 0L : 1L, StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""));
                                    storeUserProperty(userPropertyValue4, prop);
                                }
                                try {
                                    applicationInfo = PackageHelper.forContext(context).context.getPackageManager().getApplicationInfo(str, 0);
                                } catch (PackageManager.NameNotFoundException e4) {
                                    AppLogger logger11 = getLogger();
                                    logger11.errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(str), e4, StringDecryptor.getDecryptedString(""));
                                }
                                if (applicationInfo != null) {
                                    if ((applicationInfo.flags & 1) != 0) {
                                        bundle3.putLong(decryptedString2, 1L);
                                    }
                                    if ((applicationInfo.flags & 128) != 0) {
                                        bundle3.putLong(decryptedString, 1L);
                                    }
                                }
                            }
                            if (queryFirstOpenTime >= 0) {
                                bundle3.putLong(decryptedString4, queryFirstOpenTime);
                            }
                            EventParams eventParams3 = new EventParams(bundle3);
                            String decryptedString22 = StringDecryptor.getDecryptedString("");
                            String decryptedString23 = StringDecryptor.getDecryptedString("");
                            loadAndRecord(new EventParcel(decryptedString22, eventParams3, decryptedString23, j2), prop);
                        }
                        if (!getAppConfig().getBooleanFlag(str, ConfigFlags.offFlag)) {
                            Bundle bundle4 = new Bundle();
                            bundle4.putLong(decryptedString16, 1L);
                            bundle4.putLong(StringDecryptor.getDecryptedString(""), 1L);
                            String decryptedString24 = StringDecryptor.getDecryptedString("");
                            EventParams eventParams4 = new EventParams(bundle4);
                            String decryptedString25 = StringDecryptor.getDecryptedString("");
                            loadAndRecord(new EventParcel(decryptedString24, eventParams4, decryptedString25, j2), prop);
                        }
                    }
                    MeasurementDatabase measurementDatabase8 = this.database;
                    requireInitialized(measurementDatabase8);
                    measurementDatabase8.markTransactionSuccessful();
                } finally {
                    MeasurementDatabase measurementDatabase9 = this.database;
                    requireInitialized(measurementDatabase9);
                    measurementDatabase9.endTransaction2();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
