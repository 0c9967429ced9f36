package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import api.ConnectionListenerHub;
import app.fonts.TaskRunnable;
import app.measurement.AdIdProvider;
import app.measurement.AppInstanceParams;
import app.measurement.AppLogger;
import app.measurement.AppMeasurement;
import app.measurement.ConditionalPropertyParcel;
import app.measurement.ConditionalUserPropertyParcel;
import app.measurement.ConnectionSpecSelector;
import app.measurement.ConsentSettings;
import app.measurement.DeviceInfo;
import app.measurement.EntryCache;
import app.measurement.EventEntry;
import app.measurement.EventManager;
import app.measurement.EventServiceBinder;
import app.measurement.EventUploader;
import app.measurement.ManifestConfig;
import app.measurement.MeasurementBinder;
import app.measurement.MeasurementDatabase;
import app.measurement.MeasurementServiceConnection;
import app.measurement.MeasurementUtils;
import app.measurement.NetworkChangeReceiver;
import app.measurement.PackageVersionChecker;
import app.measurement.PrefLongValue;
import app.measurement.PreferenceStore;
import app.measurement.ServiceContainer;
import app.measurement.ServiceUploader;
import app.measurement.SqliteStore;
import app.measurement.TabIndicatorUtils;
import app.measurement.TaskExecutorQueue;
import appinfo.ContextHolder;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import core.util.strings.text;
import measurement.AlarmScheduler;
import measurement.AppContext;
import measurement.AppLifecycle;
import measurement.AppMetadata;
import measurement.DelayedTask;
import measurement.FeatureFlags;
import measurement.InstallTracker;
import measurement.MeasurementHelper;
import time.TimeSource;

/**
 * The analytics core's roles of app.dispatch.TaskRunner (its kinds 9 to 17), moved here with their
 * lines unchanged. This file belongs to the analytics core and stays out of the build with it (it is
 * listed in build.excluded); TaskRunner's kinds 9 to 17 throw until it comes in. primary and secondary
 * are what TaskRunner held for the kind.
 */
public final class MeasurementRunnables implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public MeasurementRunnables(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                ((ServiceContainer) this.primary).checkState();
                // On the main thread this same runnable is re-posted to the scheduler, so the
                // delayed work only runs off the main thread.
                if (TabIndicatorUtils.onMainThread()) {
                    ((ServiceContainer) this.primary).getScheduler().post(this);
                } else {
                    // scheduledAt is cleared before firing, so a second run, or a delay already
                    // reset to 0, does nothing.
                    boolean wasScheduled = ((DelayedTask) this.secondary).scheduledAt != 0L;
                    ((DelayedTask) this.secondary).scheduledAt = 0L;
                    if (wasScheduled) {
                        ((DelayedTask) this.secondary).fire();
                    }
                }
                return;
            }

            case 10: {
                AppMeasurement outer = (AppMeasurement) this.secondary;
                AppInstanceParams params = (AppInstanceParams) this.primary;

                TaskExecutorQueue queue = outer.scheduler;
                // Initialization must run on the scheduler's worker thread.
                AppMeasurement.requireInitialized(queue);
                queue.checkOnWorkerThread();

                ManifestConfig otherData = outer.config;
                ((AppMeasurement) otherData.owner).getClass();
                // Device info, metadata, the sqlite store and the service uploader are each built
                // and initialized before the setup blocks below.
                DeviceInfo deviceData = new DeviceInfo(outer);
                deviceData.initializeEarly();
                outer.deviceInfo = deviceData;

                AppMetadata appMetadata = new AppMetadata(outer, params.appInfo);
                appMetadata.initialize();
                outer.appMetadata = appMetadata;

                SqliteStore sqlite = new SqliteStore(outer);
                sqlite.initialize();
                outer.database = sqlite;

                ServiceUploader uploader2 = new ServiceUploader(outer);
                uploader2.initialize();
                outer.serviceClient = uploader2;

                MeasurementUtils deviceUtils = outer.utils;
                // Each setup block throws if it has already run, so this initialization can
                // succeed only once per component.
                if (deviceUtils.initialized) {
                    throw new IllegalStateException(text.getDecryptedString("}|{~"));
                }
                deviceUtils.setUpUtils();
                ((AppMeasurement) deviceUtils.owner).markComponentReady();
                deviceUtils.initialized = true;

                PreferenceStore preferences = outer.preferences;
                if (preferences.initialized) {
                    throw new IllegalStateException(text.getDecryptedString("}|{~"));
                }
                preferences.setUpPrefs();
                ((AppMeasurement) preferences.owner).markComponentReady();
                preferences.initialized = true;

                AppMetadata svc = outer.appMetadata;
                if (svc.initialized) {
                    throw new IllegalStateException(text.getDecryptedString("}|{~"));
                }
                svc.setUpMetadata();
                ((AppMeasurement) svc.owner).markComponentReady();
                svc.initialized = true;

                AppLogger logger = outer.logger;
                AppMeasurement.requireInitialized(logger);
                otherData.loadDefaults();
                Long logValue = 46000L;
                String valueKey = text.getDecryptedString("}|tu");
                ConnectionSpecSelector accessHelper = logger.verbose;
                accessHelper.logValue(valueKey, logValue);

                AppMeasurement.requireInitialized(logger);
                accessHelper.log(text.getDecryptedString("}|u|"));

                String token = appMetadata.getAppIdentifier();
                if (TextUtils.isEmpty(outer.overrideAppId)) {
                    if (deviceUtils.isValidIdentifier(token)) {
                        AppMeasurement.requireInitialized(logger);
                        accessHelper.log(text.getDecryptedString("}|u}"));
                    } else {
                        AppMeasurement.requireInitialized(logger);
                        String identifier = String.valueOf(token);
                        int len = identifier.length();
                        String msg = text.getDecryptedString("}|u~");
                        accessHelper.log(len != 0 ? msg.concat(identifier) : new String(msg));
                    }
                }

                AppMeasurement.requireInitialized(logger);
                String bulkType = text.getDecryptedString("}|u\u007f");
                logger.info.log(bulkType);

                // A mismatch between expected and actual init counts is only logged, and startup
                // continues.
                int expected = outer.expectedInitCount;
                AtomicInteger counter = outer.initCount;
                if (expected != counter.get()) {
                    AppMeasurement.requireInitialized(logger);
                    Integer expectedBoxed = outer.expectedInitCount;
                    Integer actualBoxed = counter.get();
                    logger.error.logPair(expectedBoxed, actualBoxed, text.getDecryptedString("}|ux"));
                }

                outer.ready = true;

                p0_2 initParams = params.initParams;
                TaskExecutorQueue uploadQueue = outer.scheduler;
                AppMeasurement.requireInitialized(uploadQueue);
                uploadQueue.checkOnWorkerThread();

                PreferenceStore store = outer.preferences;
                AppMeasurement.requireNonNull(store);
                ConsentSettings initialSettings = store.getConsent();
                store.checkOnWorkerThread();
                int storedSource = store.getPrefs().getInt(text.getDecryptedString("}|uy"), 100);

                ManifestConfig otherConfig = outer.config;
                Object configOwner = otherConfig.owner;
                Boolean dbLaunch = otherConfig.getBooleanSetting(text.getDecryptedString("}|uz"));
                Boolean cloudLaunch = otherConfig.getBooleanSetting(text.getDecryptedString("}|u{"));
                long acquisitionTime = outer.startTime;
                EventManager mgr2 = outer.eventManager;

                int source;
                ConsentSettings consent;
                // Manifest consent wins with source -10 when either setting is present and the
                // store accepts -10. Otherwise consent comes from the init bundle at source 30, or
                // stays null, in which case only the stored consent read above is applied.
                if (dbLaunch == null && cloudLaunch == null || !store.canApplyConsent(-10)) {
                    boolean noAppId = TextUtils.isEmpty(outer.getAppMetadata().getAppId());
                    ConsentSettings emptySettings = ConsentSettings.EMPTY;
                    source = 30;
                    // When an app id exists and the stored source is 0, 10, 30 or 40, empty
                    // settings are written at -10 and no bundle consent is read.
                    if (!noAppId && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        AppMeasurement.requireActive(mgr2);
                        mgr2.setConsent(emptySettings, -10, acquisitionTime);
                        consent = null;
                        source = 100;
                    } else {
                        ((n7_2) m7_2.q.p.a()).getClass();
                        if ((!otherConfig.isFeatureOn(null, FeatureFlags.skipBundleConsent) || TextUtils.isEmpty(outer.getAppMetadata().getAppId())) && initParams != null) {
                            Bundle bundle = initParams.v;
                            if (bundle != null && store.canApplyConsent(30)) {
                                consent = ConsentSettings.fromBundle(bundle);
                                // Bundle consent equal to EMPTY is dropped, so an empty bundle
                                // never overrides the stored settings.
                                if (consent.equals(emptySettings)) {
                                    consent = null;
                                    source = 100;
                                }
                            } else {
                                consent = null;
                                source = 100;
                            }
                        } else {
                            consent = null;
                            source = 100;
                        }
                    }
                } else {
                    consent = new ConsentSettings(dbLaunch, cloudLaunch);
                    source = -10;
                }

                // Only a freshly resolved consent is persisted with its source. In every case,
                // applyConsent below receives either that consent or the value already stored.
                if (consent != null) {
                    AppMeasurement.requireActive(mgr2);
                    mgr2.setConsent(consent, source, acquisitionTime);
                    initialSettings = consent;
                }

                AppMeasurement.requireActive(mgr2);
                mgr2.applyConsent(initialSettings);

                PrefLongValue firstOpen = store.firstOpenTime;
                long prevFirstOpen = firstOpen.get();
                AppLogger log2 = outer.logger;
                // First-open time is written only when none is stored (0).
                if (prevFirstOpen == 0L) {
                    AppMeasurement.requireInitialized(log2);
                    Long time = acquisitionTime;
                    log2.debug.logValue(text.getDecryptedString("}|ut"), time);
                    firstOpen.set(acquisitionTime);
                }

                AppMeasurement.requireActive(mgr2);
                InstallTracker tracker = mgr2.installTracker;
                // A pending referrer is cleared only when it is both pending and expired.
                if (tracker.isPending() && tracker.isExpired()) {
                    PreferenceStore trackerPrefs = tracker.owner.preferences;
                    AppMeasurement.requireNonNull(trackerPrefs);
                    trackerPrefs.pendingReferrer.h(null);
                }

                boolean canUpload = outer.canUpload();
                MeasurementUtils utils = outer.utils;
                // If uploading is not possible, these configuration errors are logged only while
                // measurement is enabled.
                if (!canUpload) {
                    if (outer.isEnabled()) {
                        AppMeasurement.requireNonNull(utils);
                        if (!utils.hasRequirement(text.getDecryptedString("}|uu"))) {
                            AppMeasurement.requireInitialized(log2);
                            log2.error.log(text.getDecryptedString("}|z|"));
                        }
                        if (!utils.hasRequirement(text.getDecryptedString("}|z}"))) {
                            AppMeasurement.requireInitialized(log2);
                            log2.error.log(text.getDecryptedString("}|z~"));
                        }
                        Context appCtx2 = outer.context;
                        if (!ContextHolder.of(appCtx2).isRestricted() && !otherConfig.skipsComponentChecks()) {
                            if (!MeasurementUtils.isReceiverDeclared(appCtx2)) {
                                AppMeasurement.requireInitialized(log2);
                                log2.error.log(text.getDecryptedString("}|z\u007f"));
                            }
                            if (!MeasurementUtils.isServiceDeclared(appCtx2)) {
                                AppMeasurement.requireInitialized(log2);
                                log2.error.log(text.getDecryptedString("}|zx"));
                            }
                        }
                        AppMeasurement.requireInitialized(log2);
                        log2.error.log(text.getDecryptedString("}|zy"));
                    }
                } else {
                    boolean noAppId = TextUtils.isEmpty(outer.getAppMetadata().getAppId());
                    com.bumptech.glide.i_2 instanceIdPref = store.instanceId;
                    appIdCheck:
                    {
                        // With neither an app id nor a fallback id, the change check and the id
                        // save are skipped entirely.
                        if (noAppId) {
                            AppMetadata metadata = outer.getAppMetadata();
                            metadata.checkInitialized();
                            if (TextUtils.isEmpty(metadata.fallbackAppId)) {
                                break appIdCheck;
                            }
                        }
                        AppMeasurement.requireNonNull(utils);
                        String appId = outer.getAppMetadata().getAppId();
                        store.checkOnWorkerThread();
                        SharedPreferences savedPrefs = store.getPrefs();
                        String appIdKey = text.getDecryptedString("}|zz");
                        String storedAppId = savedPrefs.getString(appIdKey, null);
                        AppMetadata currentMetadata = outer.getAppMetadata();
                        currentMetadata.checkInitialized();
                        String fallbackId = currentMetadata.fallbackAppId;
                        store.checkOnWorkerThread();
                        SharedPreferences savedPrefs2 = store.getPrefs();
                        String fallbackKey = text.getDecryptedString("}|z{");
                        String storedFallback = savedPrefs2.getString(fallbackKey, null);
                        utils.getClass();
                        // On an app id or fallback id change, every preference is wiped except the
                        // measurement-enabled flag, which is read first and written back. Local
                        // data is cleared, the service reconnects, first-open restarts at this
                        // start time, and the instance id is dropped.
                        if (MeasurementUtils.appIdChanged(appId, storedAppId, fallbackId, storedFallback)) {
                            AppMeasurement.requireInitialized(log2);
                            log2.verbose.log(text.getDecryptedString("}|zt"));
                            store.checkOnWorkerThread();
                            Boolean enabled = store.getMeasurementEnabled();
                            SharedPreferences.Editor editor = store.getPrefs().edit();
                            editor.clear();
                            editor.apply();
                            if (enabled != null) {
                                store.setMeasurementEnabled(enabled);
                            }
                            outer.getStore().reset();
                            outer.serviceClient.clearLocalData();
                            outer.serviceClient.reconnect();
                            firstOpen.set(acquisitionTime);
                            instanceIdPref.h(null);
                        }
                        // Both ids are saved on every start that reaches here, so the next start
                        // compares against them.
                        String newAppId = outer.getAppMetadata().getAppId();
                        store.checkOnWorkerThread();
                        SharedPreferences.Editor editor = store.getPrefs().edit();
                        editor.putString(appIdKey, newAppId);
                        editor.apply();
                        AppMetadata latestMetadata = outer.getAppMetadata();
                        latestMetadata.checkInitialized();
                        String newFallbackId = latestMetadata.fallbackAppId;
                        store.checkOnWorkerThread();
                        SharedPreferences.Editor editor2 = store.getPrefs().edit();
                        editor2.putString(fallbackKey, newFallbackId);
                        editor2.apply();
                    }
                    // The stored instance id is cleared whenever the current consent disallows it.
                    if (!store.getConsent().allowsInstanceId()) {
                        instanceIdPref.h(null);
                    }
                    AppMeasurement.requireActive(mgr2);
                    String instanceId = instanceIdPref.f();
                    mgr2.cachedInstanceId.set(instanceId);
                    ((k7_2) j7_2.q.p.a()).getClass();
                    if (otherConfig.isFeatureOn(null, FeatureFlags.verifyClassPresence)) {
                        AppMeasurement.requireNonNull(utils);
                        try {
                            ((AppMeasurement) utils.owner).context.getClassLoader()
                                    .loadClass(text.getDecryptedString("}|zu"));
                        } catch (ClassNotFoundException e2) {
                            com.bumptech.glide.i_2 optional = store.optionalValue;
                            if (!TextUtils.isEmpty(optional.f())) {
                                AppMeasurement.requireInitialized(log2);
                                log2.warn.log(text.getDecryptedString("}|{|"));
                                optional.h(null);
                            }
                        }
                    }

                    // Without either id, the run stops here, skipping enablement, lifecycle
                    // refresh and the instance id request. initFlag is still set, as on the normal
                    // exit.
                    if (TextUtils.isEmpty(outer.getAppMetadata().getAppId())) {
                        AppMetadata md3 = outer.getAppMetadata();
                        md3.checkInitialized();
                        if (TextUtils.isEmpty(md3.fallbackAppId)) {
                            store.initFlag.set(true);
                            return;
                        }
                    }

                    boolean enabledNow = outer.isEnabled();
                    SharedPreferences sp = store.prefs;
                    // The default is written only when no value is stored and the manifest has no
                    // data collection setting.
                    if ((sp == null ? true : !sp.contains(text.getDecryptedString("}|{}"))) && !otherConfig.hasDataCollectionSetting()) {
                        store.setDefaultEnabled(!enabledNow);
                    }
                    if (enabledNow) {
                        AppMeasurement.requireActive(mgr2);
                        mgr2.onEnabled();
                    }

                    AppLifecycle lifecycle = outer.lifecycle;
                    AppMeasurement.requireActive(lifecycle);
                    lifecycle.store.refresh();

                    outer.getServiceClient().requestInstanceId(new AtomicReference<>());
                    ServiceUploader fetcher = outer.getServiceClient();
                    Bundle consentFlags = store.consentPrefs.toBundle();
                    fetcher.checkOnWorkerThread();
                    fetcher.checkInitialized();
                    ConditionalUserPropertyParcel cup = fetcher.buildMetadata(false);
                    fetcher.enqueue(new TaskRunnable(13, fetcher, cup, consentFlags));
                }

                store.initFlag.set(true);
                return;
            }

            case 11: {
                MeasurementBinder binder2 = (MeasurementBinder) this.secondary;
                binder2.uploader.ensureStarted();
                ConditionalPropertyParcel parcel = (ConditionalPropertyParcel) this.primary;
                // A null property value means removal. Both paths require an app id and do nothing
                // when no app info exists for it.
                if (parcel.property.getValue() == null) {
                    EventUploader uploader = binder2.uploader;
                    uploader.getClass();
                    String appId = parcel.appId;
                    com.google.firebase.a_2.k(appId);
                    ConditionalUserPropertyParcel cup = uploader.findAppInfo(appId);
                    if (cup != null) {
                        uploader.removeProperty(parcel, cup);
                    }
                } else {
                    EventUploader uploader = binder2.uploader;
                    uploader.getClass();
                    String appId = parcel.appId;
                    com.google.firebase.a_2.k(appId);
                    ConditionalUserPropertyParcel cup = uploader.findAppInfo(appId);
                    if (cup != null) {
                        uploader.setProperty(parcel, cup);
                    }
                }
                return;
            }

            case 12: {
                EventManager mgr3 = (EventManager) this.secondary;
                mgr3.setMeasurementEnabled((Boolean) this.primary, true);
                return;
            }

            case 13: {
                Object outer2 = this.secondary;
                ServiceUploader fetcher2 = (ServiceUploader) outer2;
                EventServiceBinder bridge = fetcher2.service;
                // With no bound service, the entry is dropped after logging an error.
                if (bridge == null) {
                    AppLogger al = ((AppMeasurement) fetcher2.owner).logger;
                    AppMeasurement.requireInitialized(al);
                    String msg = text.getDecryptedString("}|t{");
                    al.error.log(msg);
                } else {
                    try {
                        EventEntry entry = (EventEntry) this.primary;
                        // A null entry is reported as timestamp 0 with null name and class, plus
                        // the package name.
                        if (entry == null) {
                            bridge.reportEntry(0L, null, null, ((AppMeasurement) ((ServiceUploader) outer2).owner).context.getPackageName());
                        } else {
                            bridge.reportEntry(entry.timestamp, entry.name, entry.className, ((AppMeasurement) ((ServiceUploader) outer2).owner).context.getPackageName());
                        }
                        ((ServiceUploader) outer2).onServiceCallComplete();
                    } catch (RemoteException re) {
                        AppLogger logger2 = ((AppMeasurement) fetcher2.owner).logger;
                        AppMeasurement.requireInitialized(logger2);
                        String msg = text.getDecryptedString("}|tt");
                        logger2.error.logValue(msg, re);
                    }
                }
                return;
            }

            case 14:
                ServiceUploader.onServiceDisconnected(((MeasurementServiceConnection) this.secondary).client, (ComponentName) this.primary);
                return;

            case 15: {
                EventUploader mgr4 = (EventUploader) this.primary;
                mgr4.ensureStarted();
                Runnable r = (Runnable) this.secondary;
                // The pending list is touched only on the worker thread. It is created lazily, the
                // runnable is appended to the end, and the list is drained right away.
                mgr4.getScheduler().checkOnWorkerThread();
                if (mgr4.pendingTasks == null) {
                    mgr4.pendingTasks = new ArrayList<>();
                }
                mgr4.pendingTasks.add(r);
                mgr4.drainPending();
                return;
            }

            case 16: {
                EventManager mgr = ((AppMeasurementDynamiteService) this.secondary).b.eventManager;
                AppMeasurement.requireActive(mgr);
                ConnectionListenerHub hub2 = (ConnectionListenerHub) this.primary;
                mgr.checkOnWorkerThread();
                mgr.checkInitialized();
                // Passing null always clears the interceptor. A different non-null interceptor
                // reaches the check with noneSet false when one is already installed.
                if (hub2 != null) {
                    ConnectionListenerHub current = mgr.eventInterceptor;
                    if (hub2 != current) {
                        boolean noneSet = current == null;
                        com.google.firebase.a_2.m(text.getDecryptedString("}|tz"), noneSet);
                    }
                }
                mgr.eventInterceptor = hub2;
                return;
            }

            case 17: {
                EventUploader mgr5 = (EventUploader) this.secondary;
                mgr5.getScheduler().checkOnWorkerThread();

                // The database is initialized before the config receives the app context, and the
                // remaining helpers follow in order.
                mgr5.versionChecker = new PackageVersionChecker(mgr5);
                MeasurementDatabase db = new MeasurementDatabase(mgr5);
                db.initialize();
                mgr5.database = db;

                ManifestConfig cc2 = mgr5.getConfig();
                AppContext ctx = mgr5.appContext;
                com.google.firebase.a_2.k(ctx);
                cc2.appContext = ctx;

                AdIdProvider adIds = new AdIdProvider(mgr5);
                adIds.initialize();
                mgr5.adIdProvider = adIds;

                EntryCache cache = new EntryCache(mgr5);
                cache.initialize();
                mgr5.entryCache = cache;

                MeasurementHelper helperScalar = new MeasurementHelper(mgr5, 1);
                helperScalar.initialize();
                mgr5.helper = helperScalar;

                AlarmScheduler sched = new AlarmScheduler(mgr5);
                sched.initialize();
                mgr5.alarmScheduler = sched;

                mgr5.networkReceiver = new NetworkChangeReceiver(mgr5);

                if (mgr5.expectedInitCount != mgr5.initCount) {
                    AppLogger log = mgr5.getLogger();
                    Integer expectedBoxed = mgr5.expectedInitCount;
                    Integer actualBoxed = mgr5.initCount;
                    log.error.logPair(expectedBoxed, actualBoxed, text.getDecryptedString("}|ty"));
                }

                // started is set before the database is prepared and startUp runs.
                mgr5.started = true;
                mgr5.getScheduler().checkOnWorkerThread();
                MeasurementDatabase db2 = mgr5.database;
                EventUploader.requireInitialized(db2);
                db2.prepare();

                // The reset time is stamped with wall-clock time only when unset (0).
                if (mgr5.adIdProvider.resetTime.get() == 0L) {
                    PrefLongValue resetTime = mgr5.adIdProvider.resetTime;
                    ((TimeSource) mgr5.getClock()).getClass();
                    resetTime.set(System.currentTimeMillis());
                }

                mgr5.startUp();
                return;
            }
        }
    }
}
