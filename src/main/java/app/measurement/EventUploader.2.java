package app.measurement;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.u8_2;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import callbacks.ChipGroupHolder;
import clock.Clock;
import collection.ArrayKeyMap;
import tasks.Provider2;
import time.TimeSource;

import protect.strings.decoder.StringDecryptor;

/**
 * Central coordinator for per-app measurement records, consent lookups, the on-disk version file
 * and app-info uploads. Most methods check the priority thread and that the uploader is
 * initialized before touching the database.
 */
public final class EventUploader implements ServiceContainer {
    public static volatile EventUploader instance;
    public boolean initialized = false;
    public final Provider2 uploadTask = new Provider2(11, this);
    public final AppMeasurement appContext;
    public final ConfigDefaults appHost;
    public MeasurementDatabase database;
    public PackageVersionChecker configHelper;
    public final MeasurementHelper bytesHelper;
    public final ConfigStore responseCache;
    public final HashMap audienceRegistry;
    public NetworkChangeReceiver config;
    public boolean adStorageDenied;
    public boolean analyticsDenied;
    public boolean fileLockAttempted;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public ArrayList pendingEvents;
    public ArrayList pendingAudiences;
    public AlarmScheduler alarmScheduler;
    public IdentifierStore identifierStore;
    public final MeasurementHelper appConfig;
    public boolean uploadInProgress;
    public int retryCount;

    /**
     * Must be called on the priority thread after initialization. Returns true as soon as the
     * count query is nonzero, so the second read runs only when that count is zero.
     */
    public final boolean hasData() {
        getDispatcher().checkPriorityThread();
        ensureInitialized();
        checkInitialized(this.database);
        if (this.database.queryForLong(StringDecryptor.getDecryptedString("zxz~"), null) != 0L) {
            return true;
        }
        checkInitialized(this.database);
        return !TextUtils.isEmpty(this.database.readFirstString());
    }

    /**
     * Merges counters only when the right-hand parameter is present and equal to the left-hand
     * one. A missing right value, or a present right value against a missing left value, returns
     * false and leaves both untouched.
     */
    public final boolean matchesAppInstance(com.google.android.gms.internal.measurement.d2_2 left, com.google.android.gms.internal.measurement.d2_2 right) {
        String name = left.p();
        // Asserts the left entry's name before any parameter lookup, so a mismatched entry fails
        // here rather than merging.
        com.google.firebase.a_2.e(StringDecryptor.getDecryptedString("yytz").equals(name));
        MeasurementHelper bytesHelper = this.bytesHelper;
        checkInitialized(bytesHelper);
        com.google.android.gms.internal.measurement.i2_2 param = MeasurementHelper.findParam((com.google.android.gms.internal.measurement.e2_2) left.a(), StringDecryptor.getDecryptedString("zyvu"));
        String value = param == null ? null : param.u();
        checkInitialized(bytesHelper);
        com.google.android.gms.internal.measurement.i2_2 otherParam = MeasurementHelper.findParam((com.google.android.gms.internal.measurement.e2_2) right.a(), StringDecryptor.getDecryptedString("zxz\u007f"));
        if ((otherParam == null ? null : otherParam.u()) == null || !(otherParam == null ? null : otherParam.u()).equals(value)) {
            return false;
        }
        mergeCounters(left, right);
        return true;
    }

    /**
     * Loads or creates the record for metadata.appId, applies consent and metadata, and saves only
     * when something changed. Must run on the priority thread after initialization.
     */
    public final AppMeasurementRecord updateApp(AppMetadata metadata) {
        getDispatcher().checkPriorityThread();
        ensureInitialized();
        com.google.firebase.a_2.k(metadata);
        String appId = metadata.appId;
        com.google.firebase.a_2.h(appId);
        MeasurementDatabase database = this.database;
        checkInitialized(database);
        AppMeasurementRecord app = database.getApp(appId);
        // Stored policy for the app is merged with the consent string carried in the metadata, so
        // both feed every consent check below.
        ConsentSettings consent = getPolicy(appId).merge(ConsentSettings.fromString(metadata.consentString));
        String identifier;
        if (consent.isIdentifierAllowed()) {
            identifier = identifierStore.getIdentifier(appId);
        } else {
            // This placeholder is never stored: every use of the identifier below is guarded by
            // isIdentifierAllowed.
            identifier = StringDecryptor.getDecryptedString("x~");
        }
        updateRecord: {
            if (app == null) {
                app = new AppMeasurementRecord(appContext, appId);
                // generateRandomId returns null when consent does not require an id, so the guard
                // avoids setting a null id on a new record.
                if (consent.isRequired()) {
                    app.setRandomInstanceId(generateRandomId(consent));
                }
                if (consent.isIdentifierAllowed()) {
                    app.setIdentifier(identifier);
                }
            } else {
                if (consent.isIdentifierAllowed() && identifier != null) {
                    TaskExecutorQueue taskRunner = app.owner.taskRunner;
                    AppMeasurement.requireInitialized(taskRunner);
                    taskRunner.checkPriorityThread();
                    // Everything in this block runs only when the identifier actually changed; an
                    // unchanged identifier falls through to the empty-id check below.
                    if (!identifier.equals(app.identifier)) {
                        app.setIdentifier(identifier);
                        i6_2.c();
                        ManifestConfig manifestConfig = getAppConfig();
                        Flag idChangeFlag = ConfigFlags.idChangeFlag;
                        boolean idChangeEnabled = manifestConfig.getBooleanFlag(null, idChangeFlag);
                        String marker = StringDecryptor.getDecryptedString("zxzx");
                        // With both flags on, the random id is regenerated only when the stored id
                        // pair does not start with the marker. With either flag off, it is always
                        // regenerated on an identifier change.
                        if (idChangeEnabled && getAppConfig().getBooleanFlag(null, ConfigFlags.idChangeResetFlag)) {
                            if (!marker.equals(identifierStore.getIdPair(appId, consent).first)) {
                                app.setRandomInstanceId(generateRandomId(consent));
                            }
                        } else {
                            app.setRandomInstanceId(generateRandomId(consent));
                        }
                        i6_2.c();
                        // Writes a one-off user property, stamped with the current time and value
                        // 1, when the first property exists and the second does not. The second
                        // check keeps repeated identifier changes from writing it again.
                        if (getAppConfig().getBooleanFlag(null, idChangeFlag) && !marker.equals(identifierStore.getIdPair(appId, consent).first)) {
                            MeasurementDatabase database1 = this.database;
                            checkInitialized(database1);
                            if (database1.getUserProperty(appId, StringDecryptor.getDecryptedString("~|s\u007f")) != null) {
                                MeasurementDatabase database2 = this.database;
                                checkInitialized(database2);
                                if (database2.getUserProperty(appId, StringDecryptor.getDecryptedString("zxzy")) == null) {
                                    ((TimeSource) getSettingsProvider()).getClass();
                                    long currentTimeMillis = System.currentTimeMillis();
                                    UserProperty property = new UserProperty(metadata.appId,
                                            StringDecryptor.getDecryptedString("~{u"),
                                            StringDecryptor.getDecryptedString("zxzy"),
                                            currentTimeMillis, 1L);
                                    MeasurementDatabase database3 = this.database;
                                    checkInitialized(database3);
                                    database3.setUserProperty(property);
                                }
                            }
                        }
                        // Skips the empty-id fill below, since the random id was already handled
                        // for the changed identifier.
                        break updateRecord;
                    }
                }
                // Covers existing records whose identifier did not change or is not allowed: a
                // missing random id is filled in only when consent requires one.
                if (TextUtils.isEmpty(app.getRandomInstanceId()) && consent.isRequired()) {
                    app.setRandomInstanceId(generateRandomId(consent));
                }
            }
        }
        app.setAppName(metadata.appName);
        app.setAppInstanceId(metadata.appInstanceId);
        b8_2.b();
        if (getAppConfig().getBooleanFlag(app.getAppId(), ConfigFlags.logFlag)) {
            app.setAppVersionTag(metadata.appVersionTag);
        }
        // Empty install source, version string or project id, and a zero version code, keep the
        // stored value. A null signature also keeps the stored value, but an empty signature
        // overwrites it.
        String installSource = metadata.installSource;
        if (!TextUtils.isEmpty(installSource)) {
            app.setInstallSource(installSource);
        }
        long appVersionCode = metadata.appVersionCode;
        if (appVersionCode != 0L) {
            app.setAppVersionCode(appVersionCode);
        }
        String appVersion = metadata.appVersion;
        if (!TextUtils.isEmpty(appVersion)) {
            app.setAppVersion(appVersion);
        }
        app.setSdkVersion(metadata.sdkVersion);
        String signature = metadata.signature;
        if (signature != null) {
            app.setSignature(signature);
        }
        app.setCollectionEnabled(metadata.collectionEnabled);
        app.setUploadDelay(metadata.uploadDelay);
        String projectId = metadata.projectId;
        if (!TextUtils.isEmpty(projectId)) {
            app.setProjectId(projectId);
        }
        // When the skip flag is on, the stored ad-id setting is left as it was.
        if (!getAppConfig().getBooleanFlag(null, ConfigFlags.skipAdIdFlag)) {
            app.setAdIdEnabled(metadata.adIdEnabled);
        }
        AppMeasurement owner = app.owner;
        TaskExecutorQueue taskRunner = owner.taskRunner;
        AppMeasurement.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        boolean dirty = app.dirty;
        boolean personalizedAds = app.personalizedAds;
        boolean sameOverride = false;
        boolean newPersonalizedAds = metadata.personalizedAds;
        // The record is marked dirty whenever a tracked value changes.
        app.dirty = dirty | personalizedAds != newPersonalizedAds;
        app.personalizedAds = newPersonalizedAds;
        TaskExecutorQueue taskRunner1 = owner.taskRunner;
        AppMeasurement.requireInitialized(taskRunner1);
        taskRunner1.checkPriorityThread();
        boolean dirty1 = app.dirty;
        Boolean collectionOverride = app.collectionOverride;
        Boolean newCollectionOverride = metadata.collectionOverride;
        // Both null counts as unchanged. A stored value compares with equals, and a null stored
        // value against a non-null new one leaves sameOverride false, marking the record dirty.
        if (collectionOverride == null && newCollectionOverride == null) {
            sameOverride = true;
        } else if (collectionOverride != null) {
            sameOverride = collectionOverride.equals(newCollectionOverride);
        }
        app.dirty = dirty1 | !sameOverride;
        app.collectionOverride = newCollectionOverride;
        app.setTrackingSetting(metadata.trackingSetting);
        TaskExecutorQueue taskRunner2 = owner.taskRunner;
        AppMeasurement.requireInitialized(taskRunner2);
        taskRunner2.checkPriorityThread();
        // Persists only dirty records, so a call that changes nothing costs no database write.
        if (app.dirty) {
            MeasurementDatabase database4 = this.database;
            checkInitialized(database4);
            database4.saveApp(app);
        }
        return app;
    }

    public final ManifestConfig getAppConfig() {
        AppMeasurement appMeasurement = appContext;
        com.google.firebase.a_2.k(appMeasurement);
        return appMeasurement.dispatcher;
    }

    /**
     * Per-name consent, cached in audienceRegistry. On a cache miss it reads one row, and a
     * missing row falls back to a fixed default string before parsing and storing the result.
     */
    public final ConsentSettings getPolicy(String name) {
        getDispatcher().checkPriorityThread();
        ensureInitialized();
        ConsentSettings settings = (ConsentSettings) this.audienceRegistry.get(name);
        if (settings == null) {
            MeasurementDatabase measurementDatabase = this.database;
            checkInitialized(measurementDatabase);
            com.google.firebase.a_2.k(name);
            measurementDatabase.prepareState();
            measurementDatabase.resetState();
            String[] args = {name};
            SQLiteDatabase db = measurementDatabase.openDatabase();
            String query = StringDecryptor.getDecryptedString("zxzz");
            Cursor cursor = null;
            boolean hasRow;
            String string = null;
            try {
                try {
                    cursor = db.rawQuery(query, args);
                    hasRow = cursor.moveToFirst();
                    if (hasRow) {
                        string = cursor.getString(0);
                    }
                } catch (SQLiteException e) {
                    AppMeasurement appMeasurement = (AppMeasurement) measurementDatabase.owner;
                    AppLogger appLogger = appMeasurement.logger;
                    AppMeasurement.requireInitialized(appLogger);
                    appLogger.errorLogger.log(query, e, StringDecryptor.getDecryptedString("zzs{"));
                    throw e;
                }
            } catch (Throwable t) {
                // Closes the cursor on every failure path before rethrowing; the success path
                // closes it just after.
                if (cursor != null) {
                    cursor.close();
                }
                throw t;
            }
            cursor.close();
            if (!hasRow) {
                string = StringDecryptor.getDecryptedString("yrsx");
            }
            settings = ConsentSettings.fromString(string);
            storeEventFilter(name, settings);
        }
        return settings;
    }

    public final MeasurementDatabase getDatabase() {
        MeasurementDatabase database = this.database;
        checkInitialized(database);
        return database;
    }

    /**
     * Fails fast if the receiver has not been assigned yet instead of returning null.
     */
    public final NetworkChangeReceiver getUploader() {
        NetworkChangeReceiver networkChangeReceiver = this.config;
        if (networkChangeReceiver != null) {
            return networkChangeReceiver;
        }
        throw new IllegalStateException(StringDecryptor.getDecryptedString("zxz{"));
    }

    public final MeasurementHelper getPropertyStore() {
        MeasurementHelper bytesHelper = this.bytesHelper;
        checkInitialized(bytesHelper);
        return bytesHelper;
    }

    public final MeasurementUtils getRandomSource() {
        AppMeasurement appMeasurement = appContext;
        com.google.firebase.a_2.k(appMeasurement);
        MeasurementUtils measurementUtils = appMeasurement.measurementUtils;
        AppMeasurement.requireNonNull(measurementUtils);
        return measurementUtils;
    }

    /**
     * Returns null when consent does not require an id. Otherwise 16 secure-random bytes are read
     * as an unsigned 128-bit magnitude, so the formatted value lies in 0 to 2^128−1 and is never
     * negative.
     */
    public final String generateRandomId(ConsentSettings settings) {
        if (!settings.isRequired()) {
            return null;
        }
        byte[] bytes = new byte[16];
        getRandomSource().getSecureRandom().nextBytes(bytes);
        return String.format(Locale.US, StringDecryptor.getDecryptedString("zxzt"), new BigInteger(1, bytes));
    }

    @Override
    public final Clock getSettingsProvider() {
        AppMeasurement appMeasurement = appContext;
        com.google.firebase.a_2.k(appMeasurement);
        return appMeasurement.clock;
    }

    @Override
    public final TaskExecutorQueue getDispatcher() {
        AppMeasurement appMeasurement = appContext;
        com.google.firebase.a_2.k(appMeasurement);
        TaskExecutorQueue taskExecutorQueue = appMeasurement.taskRunner;
        AppMeasurement.requireInitialized(taskExecutorQueue);
        return taskExecutorQueue;
    }

    @Override
    public final Context getContext() {
        return this.appContext.context;
    }

    @Override
    public final TabIndicatorUtils getTabController() {
        throw null;
    }

    // Compares the version stored in a locked file with the current one and rewrites it when older.
    public final void checkDatabaseVersion() {
        getDispatcher().checkPriorityThread();
        ensureInitialized();
        // Runs at most once per instance. The flag is set before the lock attempt, so a failed
        // lock is not retried on later calls.
        if (this.fileLockAttempted) {
            return;
        }
        this.fileLockAttempted = true;
        getDispatcher().checkPriorityThread();
        FileLock fileLock = this.fileLock;
        int storedVersion = 0;
        boolean locked = true;
        AppMeasurement appMeasurement = this.appContext;
        String lockedMessage = StringDecryptor.getDecryptedString("zxzu");
        // A still-valid lock from an earlier attempt is reused instead of reopening the file.
        if (fileLock != null && fileLock.isValid()) {
            getLogger().verboseLogger.log(lockedMessage);
        } else {
            ((AppMeasurement) this.database.owner).getClass();
            File file = new File(appMeasurement.context.getFilesDir(), StringDecryptor.getDecryptedString("yrpy"));
            try {
                this.fileChannel = new RandomAccessFile(file, StringDecryptor.getDecryptedString("zx{|")).getChannel();
                // tryLock returns null when another process holds the lock. An overlapping lock
                // already held in this JVM throws instead, and both cases skip the version check.
                this.fileLock = this.fileChannel.tryLock();
                if (this.fileLock != null) {
                    getLogger().verboseLogger.log(lockedMessage);
                } else {
                    getLogger().errorLogger.log(StringDecryptor.getDecryptedString("zx{}"));
                    locked = false;
                }
            } catch (FileNotFoundException e) {
                getLogger().errorLogger.log(StringDecryptor.getDecryptedString("zx{x"), e);
                locked = false;
            } catch (IOException e) {
                getLogger().errorLogger.log(StringDecryptor.getDecryptedString("zx{\u007f"), e);
                locked = false;
            } catch (OverlappingFileLockException e) {
                getLogger().warnLogger.log(StringDecryptor.getDecryptedString("zx{~"), e);
                locked = false;
            }
        }
        if (locked) {
            FileChannel fileChannel = this.fileChannel;
            getDispatcher().checkPriorityThread();
            String closedMessage = StringDecryptor.getDecryptedString("zx{y");
            if (fileChannel == null || !fileChannel.isOpen()) {
                getLogger().errorLogger.log(closedMessage);
            } else {
                ByteBuffer buffer = ByteBuffer.allocate(4);
                try {
                    fileChannel.position(0L);
                    int read = fileChannel.read(buffer);
                    // A short read leaves the stored version at 0. A read of -1 means the file is
                    // empty, which is treated as version 0 without a warning.
                    if (read != 4) {
                        if (read != -1) {
                            getLogger().warnLogger.log(StringDecryptor.getDecryptedString("zx{z"), Integer.valueOf(read));
                        }
                    } else {
                        ((Buffer) buffer).flip();
                        // ByteBuffer defaults to big-endian, so the file holds the version as 4
                        // big-endian bytes, matching the putInt below.
                        storedVersion = buffer.getInt();
                    }
                } catch (IOException e) {
                    getLogger().errorLogger.log(StringDecryptor.getDecryptedString("zx{{"), e);
                }
            }
            AppIdentity appIdentity = appMeasurement.getAppInfo();
            appIdentity.resetState();
            int currentVersion = appIdentity.versionCode;
            getDispatcher().checkPriorityThread();
            // A stored version newer than the running one is logged and the file is left
            // unchanged.
            if (storedVersion > currentVersion) {
                getLogger().errorLogger.log(Integer.valueOf(storedVersion), Integer.valueOf(currentVersion), StringDecryptor.getDecryptedString("zx{t"));
                return;
            }
            if (storedVersion < currentVersion) {
                FileChannel fileChannel2 = this.fileChannel;
                getDispatcher().checkPriorityThread();
                if (fileChannel2 == null || !fileChannel2.isOpen()) {
                    getLogger().errorLogger.log(closedMessage);
                } else {
                    ByteBuffer buffer2 = ByteBuffer.allocate(4);
                    buffer2.putInt(currentVersion);
                    ((Buffer) buffer2).flip();
                    try {
                        // Truncates before writing so the file ends up exactly 4 bytes.
                        // force(true) flushes content and metadata, and any other size is logged.
                        fileChannel2.truncate(0L);
                        getAppConfig().getBooleanFlag(null, ConfigFlags.storeFlag);
                        fileChannel2.write(buffer2);
                        fileChannel2.force(true);
                        if (fileChannel2.size() != 4L) {
                            getLogger().errorLogger.log(StringDecryptor.getDecryptedString("zx{u"), Long.valueOf(fileChannel2.size()));
                        }
                        getLogger().verboseLogger.log(Integer.valueOf(storedVersion), Integer.valueOf(currentVersion), StringDecryptor.getDecryptedString("z\u007fr|"));
                        return;
                    } catch (IOException e) {
                        getLogger().errorLogger.log(StringDecryptor.getDecryptedString("z\u007fr}"), e);
                    }
                }
                // Reached only when the write failed or the channel was closed, so the stored
                // version stays older than the current one.
                getLogger().errorLogger.log(Integer.valueOf(storedVersion), Integer.valueOf(currentVersion), StringDecryptor.getDecryptedString("z\u007fr~"));
            }
        }
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException(StringDecryptor.getDecryptedString("z\u007fr\u007f"));
        }
    }

    @Override
    public final AppLogger getLogger() {
        AppMeasurement appMeasurement = appContext;
        com.google.firebase.a_2.k(appMeasurement);
        AppLogger appLogger = appMeasurement.logger;
        AppMeasurement.requireInitialized(appLogger);
        return appLogger;
    }

    /**
     * A record with no usable name (app name, optional version tag and instance id all empty)
     * completes at once with a synthetic 204 response and never builds a URL.
     */
    public final void uploadAppInfo(AppMeasurementRecord appMeasurementRecord) {
        ConfigStore configStore = this.responseCache;
        getDispatcher().checkPriorityThread();
        b8_2.b();
        ManifestConfig manifestConfig = getAppConfig();
        String recordAppId = appMeasurementRecord.getAppId();
        Flag logFlag = ConfigFlags.logFlag;
        if (manifestConfig.getBooleanFlag(recordAppId, logFlag)) {
            if (TextUtils.isEmpty(appMeasurementRecord.getAppName()) && TextUtils.isEmpty(appMeasurementRecord.getAppVersionTag()) && TextUtils.isEmpty(appMeasurementRecord.getAppInstanceId())) {
                String appId = appMeasurementRecord.getAppId();
                com.google.firebase.a_2.k(appId);
                handleUploadResponse(appId, 204, null, null, null);
                return;
            }
        } else if (TextUtils.isEmpty(appMeasurementRecord.getAppName()) && TextUtils.isEmpty(appMeasurementRecord.getAppInstanceId())) {
            String appId = appMeasurementRecord.getAppId();
            com.google.firebase.a_2.k(appId);
            handleUploadResponse(appId, 204, null, null, null);
            return;
        }
        Uri.Builder builder = new Uri.Builder();
        String string = appMeasurementRecord.getAppName();
        boolean empty = TextUtils.isEmpty(string);
        // Path name fallback: app name, then the version tag when the flag is on, then the
        // instance id. An empty result leaves just the path prefix.
        if (empty) {
            b8_2.b();
            if (((AppMeasurement) this.appHost.owner).dispatcher.getBooleanFlag(appMeasurementRecord.getAppId(), logFlag)) {
                string = appMeasurementRecord.getAppVersionTag();
                if (TextUtils.isEmpty(string)) {
                    string = appMeasurementRecord.getAppInstanceId();
                }
            } else {
                string = appMeasurementRecord.getAppInstanceId();
            }
        }
        Flag flag = ConfigFlags.namespaceKey;
        ArrayKeyMap arrayKeyMap = null;
        Uri.Builder encodedAuthority = builder.scheme((String) flag.getValue(null)).encodedAuthority((String) ConfigFlags.pathKey.getValue(null));
        String valueOf = String.valueOf(string);
        int length = valueOf.length();
        String pathPrefix = StringDecryptor.getDecryptedString("z\u007frx");
        Uri.Builder path = encodedAuthority.path(length != 0 ? pathPrefix.concat(valueOf) : new String(pathPrefix));
        String randomInstanceId = appMeasurementRecord.getRandomInstanceId();
        Uri.Builder appendQueryParameter = path.appendQueryParameter(StringDecryptor.getDecryptedString("y|uz"), randomInstanceId)
                .appendQueryParameter(StringDecryptor.getDecryptedString("y|t}"), StringDecryptor.getDecryptedString("~\u007fp"));
        ((AppMeasurement) this.appHost.owner).dispatcher.getSdkVersion();
        String version = String.valueOf(46000L);
        appendQueryParameter.appendQueryParameter(StringDecryptor.getDecryptedString("y|t~"), version);
        u8_2.c();
        // Uri.Builder methods return the same builder, so this parameter lands on the same URL as
        // the chained calls above.
        if (((AppMeasurement) this.appHost.owner).dispatcher.getBooleanFlag(appMeasurementRecord.getAppId(), ConfigFlags.allowFlag)) {
            builder.appendQueryParameter(StringDecryptor.getDecryptedString("z\u007fry"), StringDecryptor.getDecryptedString("xy{"));
        }
        String uploadUrl = builder.build().toString();
        try {
            String appId = appMeasurementRecord.getAppId();
            com.google.firebase.a_2.k(appId);
            URL url = new URL(uploadUrl);
            getLogger().verboseLogger.log(StringDecryptor.getDecryptedString("z\u007frz"), appId);
            checkInitialized(configStore);
            com.google.android.gms.internal.measurement.v1_2 storedConfig = configStore.getConfig(appId);
            checkInitialized(configStore);
            configStore.ensureOpen();
            String sourceName = (String) configStore.sourceNames.getOrDefault(appId, null);
            // Extra request properties are sent only when a stored config exists and a non-empty
            // source name is recorded. Otherwise null is passed.
            if (storedConfig != null && !TextUtils.isEmpty(sourceName)) {
                arrayKeyMap = new ArrayKeyMap();
                arrayKeyMap.put(StringDecryptor.getDecryptedString("z\u007fr{"), sourceName);
            }
            // Set before the task is queued, so the flag is already true whenever the task runs.
            this.uploadInProgress = true;
            MeasurementHelper measurementHelper = this.appConfig;
            checkInitialized(measurementHelper);
            ChipGroupHolder chipGroupHolder = new ChipGroupHolder(7, this);
            measurementHelper.ensureOpen();
            measurementHelper.resetState();
            TaskExecutorQueue taskExecutorQueue = ((AppMeasurement) measurementHelper.owner).taskRunner;
            AppMeasurement.requireInitialized(taskExecutorQueue);
            // The request runs later on the task queue in FIFO order. Its result is delivered
            // through the callback bound to this uploader.
            taskExecutorQueue.enqueueFifo(new UploadTask(measurementHelper, appId, url, null, arrayKeyMap, chipGroupHolder));
            return;
        } catch (MalformedURLException e) {
            AppLogger appLogger = getLogger();
            SensitiveValue sensitiveAppId = AppLogger.wrapSensitive(appMeasurementRecord.getAppId());
            appLogger.errorLogger.log(sensitiveAppId, uploadUrl, StringDecryptor.getDecryptedString("z\u007frt"));
            return;
        }
    }
}
