/*
 * Builds a per-package ConditionalUserPropertyParcel from a stored measurement record, and turns
 * the current time into a day number. getAppInfo reads the record through the database field and
 * returns null when the record is missing, its ad-id value is empty, or isVersionMatch reports a
 * mismatch with the installed package. It then copies the record's fields into the parcel.
 * currentDay keeps a random offset in the appHost preferences, which must be initialized and
 * accessed on the worker thread.
 */
package measurement;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import clock.TimeSource;
import com.google.android.gms.internal.measurement.b8_2;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;

import guard.text.codec.StringDecryptor;
import wrappers.PackageInfoWrappers;

public final class ServiceContext implements ServiceContainer {
    public EntryCache appLogger;
    public PackageVersionChecker configHelper;
    public NetworkChangeReceiver config;
    public FileChannel fileChannel;
    public boolean adStorageDenied;
    public final MeasurementRuntime flags;
    public AdIdProvider appHost;
    public FileLock fileLock;
    public MeasurementDatabase database;
    public final ServiceHelper helper;

    public final long currentDay() {
        ((TimeSource) getSettingsProvider()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        AdIdProvider prefs = this.appHost;
        prefs.checkInitialized();
        prefs.checkOnWorkerThread();
        PrefLongValue offsetPref = prefs.dayOffset;
        long offset = offsetPref.getLong();
        // A random offset of up to one day is picked once and kept, so day boundaries differ per install.
        if (offset == 0) {
            MeasurementUtils utils = ((MeasurementRuntime) prefs.owner).flags;
            MeasurementRuntime.requireNonNull(utils);
            // nextInt gives 0 to 86399999, so the offset lands in 1 to 86400000 and is never 0.
            // That keeps 0 free as the "not yet chosen" marker checked above.
            offset = 1 + utils.getRandom().nextInt(86400000);
            offsetPref.setLong(offset);
        }
        // Example: time 86,000,000 ms plus offset 500,000 gives 86,500,000 ms, which is 86,500 s,
        // then 1,441 min, then 24 h, so the result is day 1.
        return ((currentTimeMillis + offset) / 1000) / 60 / 60 / 24;
    }

    /**
     * Returns null when no usable record exists or the installed package's version disagrees with
     * it; otherwise returns a parcel filled from the record and the package's policy.
     */
    public final ConditionalUserPropertyParcel getAppInfo(String packageName) {
        MeasurementDatabase appStorageProvider = this.database;
        assertInitialized(appStorageProvider);
        AppMeasurementRecord record = appStorageProvider.readEntity(packageName);
        // A missing record and an empty ad-id value are treated alike: both are logged at debug
        // level and yield null.
        if (record == null || TextUtils.isEmpty(record.getAdId())) {
            AppLogger appLogger = getLogger();
            String message = StringDecryptor.getDecryptedString("z~p{");
            appLogger.debugLogger.log(message, packageName);
            return null;
        }
        Boolean versionMatches = isVersionMatch(record);
        // Only an explicit FALSE rejects the record; null, meaning the package was not found, lets
        // the method continue.
        if (versionMatches != null && !versionMatches) {
            AppLogger appLogger = getLogger();
            AppInfoKey id = AppLogger.wrapSensitive(packageName);
            String message = StringDecryptor.getDecryptedString("z~pz");
            appLogger.errorLogger.log(message, id);
            return null;
        }
        String packageName2 = record.getGmpAppId();
        String adId = record.getAdId();
        long firstOpenTime = record.getFirstOpenTime();
        MeasurementRuntime runtime = record.measurementHelper;
        TaskExecutorQueue flags = runtime.taskRunner;
        // Each of these record fields is read only after the runtime's task runner is confirmed
        // initialized and the call is on its priority thread.
        MeasurementRuntime.requireInitialized(flags);
        flags.checkPriorityThread();
        String countryCode = record.countryCode;
        flags = runtime.taskRunner;
        MeasurementRuntime.requireInitialized(flags);
        flags.checkPriorityThread();
        long trialStartTime = record.trialStartTime;
        flags = runtime.taskRunner;
        MeasurementRuntime.requireInitialized(flags);
        flags.checkPriorityThread();
        long lastBundleTime = record.lastBundleTime;
        flags = runtime.taskRunner;
        MeasurementRuntime.requireInitialized(flags);
        flags.checkPriorityThread();
        boolean appOptedOut = record.appOptedOut;
        String appInstanceId = record.getAppInstanceId();
        flags = runtime.taskRunner;
        MeasurementRuntime.requireInitialized(flags);
        flags.checkPriorityThread();
        long creationTime = record.creationTime;
        boolean appStarted = record.isAppStarted();
        String appVersion = record.getAppVersion();
        flags = runtime.taskRunner;
        MeasurementRuntime.requireInitialized(flags);
        flags.checkPriorityThread();
        Boolean adsEnabled = record.adsEnabled;
        long eventDispatchTime = record.getLastSessionTime();
        flags = runtime.taskRunner;
        MeasurementRuntime.requireInitialized(flags);
        flags.checkPriorityThread();
        ArrayList propertyPaths = record.eventNames;
        b8_2.b();
        String flag = null;
        // The version tag is included only when the log flag is enabled for this package;
        // otherwise the parcel gets null.
        if (getAppConfig().getBooleanFlag(packageName, ConfigFlags.logFlag)) {
            flag = record.getAppVersionTag();
        }
        String remoteConfig = getPolicy(packageName).encode();
        // The null, false, 0L and 0 arguments are fixed here and do not come from the record.
        return new ConditionalUserPropertyParcel(packageName, packageName2, adId, firstOpenTime, countryCode, trialStartTime, lastBundleTime, null, appOptedOut, false, appInstanceId, creationTime, 0L, 0, appStarted, false, appVersion, adsEnabled, eventDispatchTime, propertyPaths, flag, remoteConfig);
    }

    public final Boolean isVersionMatch(AppMeasurementRecord record) {
        try {
            // When the stored value equals Integer.MIN_VALUE, the record is matched by comparing
            // its ad-id string with the installed versionName.
            if (record.getFirstOpenTime() == -2147483648L) {
                String versionName = PackageInfoWrappers.of(this.flags.context).getPackageInfo(0, record.getPackageName()).versionName;
                String adId = record.getAdId();
                if (adId != null && adId.equals(versionName)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            // Otherwise the stored first-open value is compared numerically with the installed
            // versionCode, widened to long.
            long v = (long) PackageInfoWrappers.of(this.flags.context).getPackageInfo(0, record.getPackageName()).versionCode;
            if (record.getFirstOpenTime() == v) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }
}
