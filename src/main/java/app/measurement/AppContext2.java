/*
 * Builds and holds one process-wide measurement container. getInstance creates it once under a
 * class lock and returns the same object on later calls. The constructor copies the launch
 * parameters, builds the preference, logger, flag, tracker and queue components in a fixed order,
 * registers activity lifecycle callbacks when the context belongs to an Application, and then
 * posts a TaskRunner to finish setup on the task queue. metadata, appInfo, remoteConfig and store
 * have getters that throw until the field is set and passes its checks. getEnabledState and
 * isMeasurementActive both call taskRunner.checkPriorityThread before reading any state, and
 * isMeasurementActive also needs the initialized flag to be true.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.dispatch.TaskRunner;
import com.google.android.gms.internal.measurement.zzhm;

import clocks.Clock;
import holders.ContextHolder;
import providers.Provider2;
import state.Holder;
import timing.TimeSource;

import java.util.concurrent.atomic.AtomicInteger;

import core.strings.codec.text;

/**
 * Holds the measurement components, creates and wires them up on construction
 * and decides whether measurement is enabled.
 */
public final class AppContext2 implements ServiceContainer {

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object, not a half-constructed one.
     */
    public static volatile AppContext2 instance;

    // ======================== CORE CONTEXT ==========================
    public final String appId;
    public final Context context;
    public final String appVersion;
    public final String instanceId;
    public final String packageName;

    /**
     * Cached result of isMeasurementActive. It is null until the first call, and that first call
     * always computes it.
     */
    public Boolean measurementEnabled;

    public final TimeSource clock;
    /**
     * Set from params.originId when one is given, otherwise from wall-clock time at construction.
     */
    public final long startTimeMillis;

    // =============================================================================================
    // ===================================== COMPONENTS ============================================
    // =============================================================================================

    // ======================= INFRA ============================
    public final AppLogger logger;
    public final ManifestConfig config;
    public final MeasurementUtils flags;
    public final TaskExecutorQueue taskRunner;
    /**
     * Created with a null ConfigLoader. The constructor publishes it to Holder.current before it
     * builds any other component.
     */
    public final ConnectionFailedCallbacks settings2 = new ConnectionFailedCallbacks((ConfigLoader) null);
    public final PreferenceStore preferences;

    public final ConditionalEventSender errorHandler;

    public final DisabledTaskExecutor executor;

    // ====================== ANALYTICS ============================
    public final EventManager lifecycleMonitor; // Activity lifecycle callbacks
    public final ScreenViewTracker scheduler;
    public final TimedSenderComponent sessionTracker;

    // ===================== FEATURES ==============================

    public final MeasurementLogFormatter registry;

    // =============================================================================================
    // ===================================== LATE INIT ============================================
    // =============================================================================================

    // not set by the constructor

    public DeviceInfo metadata;
    public AppMetadata appInfo;
    public ServiceUploader remoteConfig;
    public SqliteStore store;

    // =============================================================================================
    // ==================================== LIFECYCLE =============================================
    // =============================================================================================

    public boolean initialized = false;
    /**
     * Set to true by the constructor. While it is false, getEnabledState returns 8.
     */
    public volatile boolean ready;
    /**
     * Holds params.measurementEnabled as it was at construction and never changes afterwards.
     */
    public final boolean debuggable;

    // =============================================================================================
    // ======================================= STATE ===============================================
    // =============================================================================================
    public final AtomicInteger pendingCount = new AtomicInteger(0);

    /**
     * Taken from initConfig.v at construction only when the value is a Boolean. A true value makes
     * getEnabledState return 2.
     */
    public Boolean debugOverride;
    /**
     * Volatile because getInstance can overwrite it from any caller thread after construction.
     * getEnabledState reads it last, and only when ConfigFlags.enabledFlag is on.
     */
    public volatile Boolean analyticsOverride;

    // =============================================================================================
    // ====================================== CONSENT =============================================
    // =============================================================================================

    public Boolean storedConsent;


    // =============================================================================================
    // ====================================== RATE LIMITING =======================================
    // =============================================================================================
    public long lastCheckMillis;
    public int counter;

    // =============================================================================================
    // ====================================== REQUIRE METHODS =====================================
    // =============================================================================================
    // checks that components are present and initialized

    public static final void requireNonNull(final LifecycleGuard obj) {
        // Rejects only null. Unlike requireInitialized, it never reads the initialized flag.
        if (obj == null) throw new IllegalStateException(text.getDecryptedString("z~{}"));
    }

    /**
     * Same checks as requireInitialized, but for an InitializableComponent. The message has the
     * offending class appended, so the failing component is named in the exception.
     */
    public static final void requireConfigured(final InitializableComponent obj) {
        if (obj == null) throw new IllegalStateException(text.getDecryptedString("z~{}"));
        if (!obj.initialized)
            throw new IllegalStateException(text.getDecryptedString("zy{{").concat(String.valueOf(obj.getClass())));
    }

    /**
     * Used for components that must both exist and report initialized before they are used.
     */
    public static final void requireInitialized(final LifecycleGuard obj) {
        if (obj == null) throw new IllegalStateException(text.getDecryptedString("z~{}"));
        if (!obj.initialized)
            throw new IllegalStateException(text.getDecryptedString("zy{{").concat(String.valueOf(obj.getClass())));
    }

    // =============================================================================================
    // ====================================== ENTRY POINT =========================================
    // =============================================================================================
    public static AppContext2 getInstance(final Context context, com.google.android.gms.internal.measurement.p0_2 initConfig, final Long l) {
        // An initConfig missing either t or u is rebuilt from p, q, r, s and v, with the other
        // three constructor arguments null. Later code therefore sees one consistent object.
        if (initConfig != null && (initConfig.t == null || initConfig.u == null)) {
            initConfig = new com.google.android.gms.internal.measurement.p0_2(initConfig.p, initConfig.q, initConfig.r, initConfig.s, null, null, initConfig.v, null);
        }
        com.google.firebase.a_2.k(context);
        com.google.firebase.a_2.k(context.getApplicationContext());
        // Double-checked locking. The unlocked read skips the lock on the common path, and the
        // second read inside the lock stops two threads from each building an instance.
        if (instance == null) {
            synchronized (AppContext2.class) {
                if (instance == null) {
                    instance = new AppContext2(new AppInstanceParams(context, initConfig, l));
                }
            }
        } else if (initConfig != null && initConfig.v != null && initConfig.v.containsKey(text.getDecryptedString("xzp\u007f"))) {
            // An existing instance cannot rerun its constructor, so a later initConfig can only
            // change analyticsOverride, and only when its v holds that key.
            com.google.firebase.a_2.k(instance);
            instance.analyticsOverride = initConfig.v.getBoolean(text.getDecryptedString("xzp\u007f"));
        }
        com.google.firebase.a_2.k(instance);
        return instance;
    }

    // =============================================================================================
    // ====================================== CONSTRUCTOR ==========================================
    // =============================================================================================
    public AppContext2(final AppInstanceParams params) {
        this.context = params.context;
        // Published before any component below is constructed.
        Holder.current = settings2;

        appId = params.name;
        appVersion = params.instanceId;
        packageName = params.appVersion;
        debuggable = params.measurementEnabled;
        analyticsOverride = params.debugModeOverride;
        instanceId = params.sourceTag;

        // Set before any component is built, so getEnabledState never reports 8 for an instance
        // made here.
        this.ready = true;

        com.google.android.gms.internal.measurement.p0_2 initConfig = params.remoteConfig;
        // Only Boolean values are taken. A missing key or a value of another type leaves
        // storedConsent or debugOverride null, and getEnabledState treats null as no preference
        // and moves on to its next source.
        if (initConfig != null && initConfig.v != null) {
            Object obj = initConfig.v.get(text.getDecryptedString("z~z{"));
            if (obj instanceof Boolean) storedConsent = (Boolean) obj;
            obj = initConfig.v.get(text.getDecryptedString("z~zt"));
            if (obj instanceof Boolean) debugOverride = (Boolean) obj;
        }

        // Under the lock on m3_2.f, m3_2.g is rebuilt only when it is null or its field a is not
        // the same object as appCtx. appCtx is the application context, or the given context when
        // that is null. f3_2, n3_2 and g3_2 are called first, and m3_2.h is incremented once per
        // rebuild.
        synchronized (com.google.android.gms.internal.measurement.m3_2.f) {
            com.google.android.gms.internal.measurement.e3_2 existing = com.google.android.gms.internal.measurement.m3_2.g;
            Context appCtx = context.getApplicationContext();
            if (appCtx == null) appCtx = context;

            if (existing == null || existing.a != appCtx) {
                com.google.android.gms.internal.measurement.f3_2.c();
                com.google.android.gms.internal.measurement.n3_2.b();
                com.google.android.gms.internal.measurement.g3_2.I();
                com.google.android.gms.internal.measurement.r3_2 flagProvider =
                    com.google.android.gms.internal.measurement.l5_2.f(new zzhm(appCtx));
                com.google.android.gms.internal.measurement.m3_2.g =
                    new com.google.android.gms.internal.measurement.e3_2(appCtx, flagProvider);
                com.google.android.gms.internal.measurement.m3_2.h.incrementAndGet();
            }
        }

        this.clock = TimeSource.DEFAULT;
        startTimeMillis = (params.originId != null) ? params.originId : System.currentTimeMillis();

        // Each component below is built on a local, run through performInit or initOnce, and only
        // then stored in its final field. Later steps such as requireConfigured(eLmObj) and
        // requireInitialized(logger) depend on this order.
        this.config = new ManifestConfig(this);

        PreferenceStore prefStore = new PreferenceStore(this);
        prefStore.performInit();
        this.preferences = prefStore;

        AppLogger logStore = new AppLogger(this);
        logStore.performInit();
        this.logger = logStore;

        MeasurementUtils store = new MeasurementUtils(this);
        store.performInit();
        this.flags = store;

        // The formatter does not receive this instance directly. It is given a Provider2 that
        // wraps it.
        Provider2 b = new Provider2(this);
        this.registry = new MeasurementLogFormatter(b);

        this.errorHandler = new ConditionalEventSender(this);

        ScreenViewTracker schedulerObj = new ScreenViewTracker(this);
        schedulerObj.initOnce();
        this.scheduler = schedulerObj;

        EventManager eLmObj = new EventManager(this);
        eLmObj.initOnce();
        this.lifecycleMonitor = eLmObj;

        TimedSenderComponent sender = new TimedSenderComponent(this);
        sender.initOnce();
        this.sessionTracker = sender;

        DisabledTaskExecutor asyncExecutor = new DisabledTaskExecutor(this);
        asyncExecutor.performInit();
        this.executor = asyncExecutor;

        TaskExecutorQueue taskQueue = new TaskExecutorQueue(this);
        taskQueue.performInit();
        this.taskRunner = taskQueue;

        // True when params.remoteConfig is null or its q is 0. Only then are the callbacks
        // registered and the verbose message logged. For example, a q of 5 skips registration
        // entirely.
        boolean isFirstLaunch = params.remoteConfig == null || params.remoteConfig.q == 0;
        if (context.getApplicationContext() instanceof Application) {
            requireConfigured(eLmObj);

            if (((AppContext2) eLmObj.owner).context.getApplicationContext() instanceof Application) {
                Application app = (Application) ((AppContext2) eLmObj.owner).context.getApplicationContext();

                // The callbacks object is created once and then reused, so the unregister call
                // below removes the same object the register call adds.
                if (eLmObj.lifecycleCallbacks == null) {
                    eLmObj.lifecycleCallbacks = new com.google.android.gms.internal.measurement.d1_2(eLmObj);
                }

                if (isFirstLaunch) {
                    // Unregistering first means a second pass through this code with the same
                    // object cannot leave it registered twice.
                    app.unregisterActivityLifecycleCallbacks(eLmObj.lifecycleCallbacks);
                    app.registerActivityLifecycleCallbacks(eLmObj.lifecycleCallbacks);

                    AppLogger monitorLogger = ((AppContext2) eLmObj.owner).logger;
                    requireInitialized(monitorLogger);
                    monitorLogger.verboseLogger.log(text.getDecryptedString("z~zu"));
                }
            }
        } else {
            // A context whose application context is not an Application cannot take lifecycle
            // callbacks, so only a warning is logged.
            requireInitialized(logger);
            logger.warnLogger.log(text.getDecryptedString("z~{|"));
        }

        // The rest of setup is deferred by queuing a TaskRunner that carries params and the value
        // 10 on the queue built just above.
        taskQueue.post(new TaskRunner(this, params, 10));

    }

    public final boolean isEnabled() {
        // 0 is the only enabled state. Every other code from getEnabledState names the reason
        // measurement is off.
        return getEnabledState() == 0;
    }

    public final boolean isMeasurementActive() {
        // The constructor leaves initialized false, so this throws until something else sets it.
        if (!initialized) throw new IllegalStateException(text.getDecryptedString("z~{~"));

        requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();

        // a positive result is kept; a negative one is checked again after a second
        if (measurementEnabled == null
                || lastCheckMillis == 0
                || (!measurementEnabled && Math.abs(SystemClock.elapsedRealtime() - lastCheckMillis) > 1000)) {
            // A null cache or a zero lastCheckMillis always forces a recompute. For example, a
            // false result computed at elapsed time 5000 is reused until elapsedRealtime passes
            // 6000, while a true result is reused for as long as neither field is reset.
            lastCheckMillis = SystemClock.elapsedRealtime();

            requireNonNull(flags);
            // Starts as false, so failing either permission check keeps it false and skips the
            // identity check below.
            measurementEnabled = false;

            if (flags.hasPermission(text.getDecryptedString("}|uu"))
                    && flags.hasPermission(text.getDecryptedString("}|z}"))) {
                Context context = this.context;

                // Any one of three sources turns it on, tried in order:
                // ContextHolder.of(context).isEnabled(), then config.isMeasurementActive(), then
                // the receiver and the service both being enabled.
                if (!ContextHolder.of(context).isEnabled()) {
                    if (!config.isMeasurementActive()) {
                        if (MeasurementUtils.isReceiverEnabled(context)
                                && MeasurementUtils.isServiceEnabled(context)) {
                            measurementEnabled = true;
                        }
                    } else {
                        measurementEnabled = true;
                    }
                } else {
                    measurementEnabled = true;
                }
            }

            // A positive result is then checked against the app identity. getAppInfo throws here
            // if appInfo is not yet configured.
            if (measurementEnabled) {
                MeasurementUtils store = flags;
                String appId = getAppInfo().getAppId();
                AppMetadata appInfo = getAppInfo();

                // checkInitialized runs before every read of an AppMetadata field. appId, appName
                // and displayName all come from the same appInfo object.
                appInfo.checkInitialized();
                String appName = appInfo.appName;

                AppMetadata appInfo2 = getAppInfo();

                appInfo2.checkInitialized();
                com.google.firebase.a_2.k(appInfo2.displayName);

                // When the identity check fails, measurement stays on only if appName is neither
                // null nor empty.
                if (store.isValidAppIdentity(appId, appName, appInfo2.displayName)) {
                    measurementEnabled = true;
                } else {
                    AppMetadata appInfo3 = getAppInfo();
                    appInfo3.checkInitialized();
                    measurementEnabled = !TextUtils.isEmpty(appInfo3.appName);
                }
            }
        }

        return measurementEnabled;
    }

    public final MeasurementLogFormatter getRegistry() {
        return registry;
    }

    public final ServiceUploader getRemoteConfig() {
        // remoteConfig is not set by the constructor, so this throws until it is assigned and
        // configured.
        requireConfigured(remoteConfig);
        return remoteConfig;
    }


    public final SqliteStore getStore() {
        // store is not set by the constructor, so this throws until a SqliteStore is assigned and
        // configured.
        requireConfigured(store);
        return store;
    }

    @Override
    public final Clock getSettingsProvider() {
        return clock;
    }

    @Override
    public final AppLogger getLogger() {
        requireInitialized(logger);
        return logger;
    }

    public final int getEnabledState() {
        requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();

        // Sources are checked in a fixed priority, and the first that decides wins: 1 for
        // developer mode, 2 for the debug override, 8 when not ready, then preferences, manifest
        // metadata and stored consent, then the analytics override. For example, no stored
        // preference and metadata false give 4, even when storedConsent is true.
        if (config.isDeveloperMode()) return 1;
        if (debugOverride != null && debugOverride) return 2;

        requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        if (!ready) return 8;

        PreferenceStore p = preferences;
        requireNonNull(p);
        Boolean prefBool = p.getStoredBoolean();
        // An explicit true from preferences returns 0 at once, so metadata, consent and the
        // override are never consulted.
        if (prefBool != null) return prefBool ? 0 : 3;

        Boolean metaPref = config.getMetadataBoolean(text.getDecryptedString("z~{\u007f"));
        if (metaPref != null) return metaPref ? 0 : 4;

        if (storedConsent != null) return storedConsent ? 0 : 5;
        // Without the enabled flag, a false analyticsOverride still falls through to 0.
        if (this.config.getBooleanFlag(null, ConfigFlags.enabledFlag) && analyticsOverride != null)
            return analyticsOverride ? 0 : 7;

        return 0;
    }

    @Override
    public final ConnectionFailedCallbacks getTabController() {
        return settings2;
    }

    public final void incrementPending() {
        pendingCount.incrementAndGet();
    }

    public final void incrementCounter() {
        counter++;
    }

    public final ConditionalEventSender getErrorHandler() {
        if (errorHandler == null) throw new IllegalStateException(text.getDecryptedString("z~{}"));
        return errorHandler;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    public final ManifestConfig getDispatcher() {
        return config;
    }

    public final DeviceInfo getMetadata() {
        // metadata is assigned outside the constructor, and this throws until it is set and
        // initialized.
        requireInitialized(metadata);
        return metadata;
    }

    public final AppMetadata getAppInfo() {
        // Every identity read in isMeasurementActive goes through here, so an unset appInfo makes
        // that check throw.
        requireConfigured(appInfo);
        return appInfo;
    }

    @Override
    public final TaskExecutorQueue getDispatcher2() {
        requireInitialized(taskRunner);
        return taskRunner;
    }
}
