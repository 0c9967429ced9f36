package app.dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import com.renrafen.travelpal.LogStub;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.RuntimeExecutionException;

import api.ConnectionClient;
import api.ConnectionListenerHub;
import apiclient.ClientConnectionListener;
import app.apiclient.ConnectionManager;
import app.apiclient.LifecycleFragment;
import app.apiclient.ListenerRegistry;
import app.apiclient.PackageRemovedReceiver;
import app.apiclient.RemoteCall;
import app.apiclient.ResolutionCallback;
import app.apiclient.ResolutionRequest;
import app.apiclient.SignInCoordinator;
import appinfo.ContextHolder;
import async.Resumable;
import app.connect.AccountResolution;
import app.connect.ClientCallbacks;
import app.connect.ErrorMessages;
import app.connect.ServiceInterfaceProxy;
import app.connect.ServiceStub;
import core.util.strings.text;
import delivery.ContinuationElement;
import delivery.Deliverer;
import delivery.DelivererImpl;
import executors.InlineExecutor;
import app.fonts.TaskRunnable;
import frames.Frame;
import handlers.CompletionHandler;
import app.measurement.AdIdProvider;
import measurement.AlarmScheduler;
import measurement.AppContext;
import app.measurement.AppInstanceParams;
import measurement.AppLifecycle;
import app.measurement.AppLogger;
import app.measurement.AppMeasurement;
import measurement.AppMetadata;
import app.measurement.ConditionalPropertyParcel;
import app.measurement.ConditionalUserPropertyParcel;
import app.measurement.ConnectionSpecSelector;
import app.measurement.ConsentSettings;
import measurement.DelayedTask;
import app.measurement.DeviceInfo;
import app.measurement.EntryCache;
import app.measurement.EventEntry;
import app.measurement.EventManager;
import app.measurement.EventServiceBinder;
import app.measurement.EventUploader;
import measurement.FeatureFlags;
import measurement.InstallTracker;
import app.measurement.ManifestConfig;
import app.measurement.MeasurementBinder;
import app.measurement.MeasurementDatabase;
import measurement.MeasurementHelper;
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
import messages.Message;
import playservices.ConnectionStatus;
import app.playservices.PlayServicesErrorHandler;
import app.playservices.PlayServicesUtil;
import relay.Relay;
import resume.ResumeHelper;
import app.service.ClientFactory;
import app.signin.ConnectRequest;
import tasks.CancelCallback;
import tasks.ChainedTask;
import tasks.CompletionCallback;
import tasks.ExecutorHolder;
import tasks.FailureCallback;
import tasks.ListenerEntry;
import tasks.ResultHolder;
import tasks.SuccessCallback;
import tasks.SuccessMapper;
import tasks.TaskBase;
import tasks.TaskImpl;
import threads.PolicyThreadFactory;
import time.TimeSource;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One Runnable that serves many task types, chosen by kind. What primary and secondary hold
 * depends on kind, and each branch casts them to the types it expects.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Fixed to kind 15, which queues the runnable on the uploader.
     */
    public TaskRunner(EventUploader uploader, Runnable runnable) {
        this.kind = 15;
        this.primary = uploader;
        this.secondary = runnable;
    }

    public TaskRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Argument order is swapped relative to the other constructor: first becomes secondary and
     * second becomes primary.
     */
    public TaskRunner(Object first, Object second, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * Reads and invokes the failure callback while holding the entry's target lock. A null
     * callback is skipped.
     */
    private final void notifyFailure() {
        synchronized (((ListenerEntry) this.secondary).target) {
            ListenerEntry outer = (ListenerEntry) this.secondary;
            Object callback = outer.callback;
            if (((FailureCallback) callback) != null) {
                FailureCallback failure = (FailureCallback) callback;
                Exception error = ((TaskBase) this.primary).getException();
                com.google.firebase.a_2.k(error);
                failure.onFailure(error);
            }
        }
    }

    /**
     * Same locking rule as notifyFailure, but it passes the task's result to the success callback.
     */
    private final void notifySuccess() {
        synchronized (((ListenerEntry) this.secondary).target) {
            ListenerEntry outer = (ListenerEntry) this.secondary;
            Object callback = outer.callback;
            if (((SuccessCallback) callback) != null) {
                ((SuccessCallback) callback).onSuccess(((TaskBase) this.primary).getResult());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RecreationCallbacks) this.primary).currentToken = this.secondary;
                return;

            case 1:
                ((Application) this.secondary).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.primary);
                return;

            case 2:
                try {
                    Method stopWithReason = RecreationReflection.stopWithReasonMethod;
                    Object token = this.primary;
                    Object activityThread = this.secondary;
                    // The reflective method found with the extra string argument is preferred. The
                    // shorter stop method is used only when it is absent.
                    if (stopWithReason != null) {
                        stopWithReason.invoke(activityThread, new Object[]{token, Boolean.FALSE, text.getDecryptedString("}srt")});
                        return;
                    }
                    RecreationReflection.stopMethod.invoke(activityThread, new Object[]{token, Boolean.FALSE});
                    return;
                } catch (RuntimeException e2) {
                    // Only a plain RuntimeException, not a subclass, whose message has this prefix
                    // is rethrown. Any other RuntimeException is dropped silently, and all other
                    // throwables are only logged.
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith(text.getDecryptedString("}ss}"))) {
                        throw e2;
                    }
                    return;
                } catch (Throwable th) {
                    LogStub.getReturnInt(text.getDecryptedString("}sru"), text.getDecryptedString("}ss|"), th);
                    return;
                }

            case 3:
                // Lowers the priority of the calling thread, not of a new one, to 10 (background)
                // before the runnable starts. The priority stays set after run returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.primary).run();
                return;

            case 4: {
                PolicyThreadFactory executor2 = (PolicyThreadFactory) this.secondary;
                // The network StrictMode policy with penaltyDeath is installed on the current
                // thread and is not removed afterwards.
                if (executor2.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.primary).run();
                } catch (Throwable th2) {
                    int severity = ((com.google.gson.internal.d_2) executor2.errorStrategy).p;
                    String message = text.getDecryptedString("}srz");
                    // Severity 13 swallows the throwable, and 14 logs it only when the tag is
                    // loggable at level 6 (ERROR). Any other value rethrows it wrapped in a
                    // RuntimeException.
                    switch (severity) {
                        case 13:
                            break;
                        case 14: {
                            String tag = text.getDecryptedString("}sr{");
                            if (Log.isLoggable(tag, 6)) {
                                LogStub.getReturnInt(tag, message, th2);
                            }
                            break;
                        }
                        default:
                            throw new RuntimeException(message, th2);
                    }
                }
                return;
            }

            case 5: {
                Object outerThis = this.secondary;
                ClientConnectionListener listener = (ClientConnectionListener) outerThis;
                // Nothing happens once the manager no longer holds a client for this api key.
                ConnectionManager mgr = (ConnectionManager) listener.manager.clients.get(listener.apiKey);
                if (mgr != null) {
                    ConnectionStatus status = (ConnectionStatus) this.primary;
                    // Error code 0 is success. ready is set first, so a later case 7 delivery
                    // connects at once.
                    if ((status.errorCode == 0 ? 1 : 0) != 0) {
                        listener.ready = true;
                        if (listener.client.isConnected()) {
                            if (listener.ready) {
                                ClientCallbacks accessor = listener.accountAccessor;
                                // When already connected, connectService runs only if case 7 has
                                // delivered an account accessor.
                                if (accessor != null) {
                                    listener.client.connectService(accessor, listener.scopes);
                                }
                            }
                        } else {
                            try {
                                ConnectionClient cc = ((ClientConnectionListener) outerThis).client;
                                // When not connected, the client connects with no accessor and its
                                // own scopes. A SecurityException disconnects it and reports
                                // status 10 to the manager.
                                cc.connectService(null, cc.getScopes());
                            } catch (SecurityException se) {
                                LogStub.getReturnInt(text.getDecryptedString("}sr~"), text.getDecryptedString("}srx"), se);
                                listener.client.disconnect(text.getDecryptedString("}sry"));
                                mgr.handleFailure(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        mgr.handleFailure(status, null);
                    }
                }
                return;
            }

            case 6: {
                ListenerRegistry registry = (ListenerRegistry) this.primary;
                RemoteCall rc = (RemoteCall) this.secondary;
                Object noted = registry.listener;
                if (noted == null) {
                    // getClass() only forces a null check on rc. When no listener is noted,
                    // nothing is called.
                    rc.getClass();
                } else {
                    try {
                        ((androidx.fragment.app.g0_2) rc).e(noted);
                    } catch (RuntimeException threw) {
                        rc.getClass();
                        throw threw;
                    }
                }
                return;
            }

            case 7: {
                SignInCoordinator coordinator = (SignInCoordinator) this.secondary;
                ConnectRequest connReq = (ConnectRequest) this.primary;
                ClientFactory cf = SignInCoordinator.clientFactory;

                ConnectionStatus reqStatus = connReq.status;
                // Both the request status and the account status must have error code 0. An
                // account failure reports, disconnects and returns early.
                if ((reqStatus.errorCode == 0 ? 1 : 0) != 0) {
                    AccountResolution account = connReq.accountResponse;
                    com.google.firebase.a_2.k(account);

                    ConnectionStatus accStatus = account.status;
                    if ((accStatus.errorCode == 0 ? 1 : 0) == 0) {
                        String statusStr = String.valueOf(accStatus);
                        Exception ex2 = new Exception();
                        String msg = text.getDecryptedString("}|{u").concat(statusStr);
                        Log.wtf(text.getDecryptedString("}sr|"), msg, ex2);
                        coordinator.connectionListener.onFailure(accStatus);
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    ClientConnectionListener listener2 = coordinator.connectionListener;
                    IBinder binder = account.binder;
                    ClientCallbacks callbacks = null;
                    if (binder != null) {
                        int n = ServiceStub.flags;
                        IInterface iface = binder.queryLocalInterface(text.getDecryptedString("}sr}"));
                        // The local interface is used when the binder lives in this process.
                        // Otherwise calls go through a proxy.
                        callbacks = (iface instanceof ClientCallbacks) ? (ClientCallbacks) iface : new ServiceInterfaceProxy(binder);
                    }
                    listener2.getClass();
                    Set scopes;
                    // The accessor and scopes are stored even when the listener is not ready yet,
                    // and case 5 connects with them later. A missing binder or missing scopes
                    // reports status 4.
                    if (callbacks != null && (scopes = coordinator.scopes) != null) {
                        listener2.accountAccessor = callbacks;
                        listener2.scopes = scopes;
                        if (listener2.ready) {
                            listener2.client.connectService(callbacks, scopes);
                        }
                    } else {
                        Exception ex = new Exception();
                        Log.wtf(text.getDecryptedString("}sr~"), text.getDecryptedString("}sr\u007f"), ex);
                        listener2.onFailure(new ConnectionStatus(4));
                    }
                } else {
                    coordinator.connectionListener.onFailure(reqStatus);
                }
                // The sign-in client is disconnected on every path through this case.
                coordinator.signInClient.disconnect();
                return;
            }

            case 8:
                // Nothing is done unless the resolution callback has started.
                if (((ResolutionCallback) this.secondary).started) {
                    ConnectionStatus s2 = ((ResolutionRequest) this.primary).status;
                    // A status with a nonzero code and a resolution intent is resolved through
                    // GoogleApiActivity, which is started for result with request code 1.
                    if ((s2.errorCode != 0 && s2.resolution != null ? 1 : 0) != 0) {
                        LifecycleCallback callback = (ResolutionCallback) this.secondary;
                        LifecycleFragment fragment = callback.p;
                        Activity activity = callback.a();
                        PendingIntent pi = s2.resolution;
                        com.google.firebase.a_2.k(pi);
                        int requestCode = ((ResolutionRequest) this.primary).requestCode;
                        int activityFlag = GoogleApiActivity.q;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra(text.getDecryptedString("}|{\u007f"), pi);
                        intent.putExtra(text.getDecryptedString("}|{x"), requestCode);
                        intent.putExtra(text.getDecryptedString("}|{y"), false);
                        fragment.startActivityForResult(intent, 1);
                    } else {
                        ResolutionCallback cb2 = (ResolutionCallback) this.secondary;
                        PlayServicesErrorHandler svcErr = cb2.errorHandler;
                        Activity act = cb2.a();
                        if (svcErr.getErrorResolution(s2.errorCode, act, null) != null) {
                            ResolutionCallback cb3 = (ResolutionCallback) this.secondary;
                            PlayServicesErrorHandler ghSvcErr = cb3.errorHandler;
                            Activity act2 = cb3.a();
                            ResolutionCallback cb4 = (ResolutionCallback) this.secondary;
                            ghSvcErr.showErrorDialogFragment(act2, cb4.p, s2.errorCode, cb4);
                        } else if (s2.errorCode == 18) {
                            ResolutionCallback cb5 = (ResolutionCallback) this.secondary;
                            PlayServicesErrorHandler ghSvcErr2 = cb5.errorHandler;
                            Activity act3 = cb5.a();
                            ResolutionCallback cb6 = (ResolutionCallback) this.secondary;
                            ghSvcErr2.getClass();
                            ProgressBar progressBar = new ProgressBar(act3, null, android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(0);
                            AlertDialog.Builder builder = new AlertDialog.Builder(act3);
                            builder.setView(progressBar);
                            builder.setMessage(ErrorMessages.getMessage(act3, 18));
                            builder.setPositiveButton(text.getDecryptedString("x~"), null);
                            AlertDialog dialog = builder.create();
                            PlayServicesErrorHandler.showDialog(act3, dialog, text.getDecryptedString("}|{z"), cb6);
                            ResolutionCallback cb7 = (ResolutionCallback) this.secondary;
                            PlayServicesErrorHandler ghSvcErr3 = cb7.errorHandler;
                            Context appCtx = cb7.a().getApplicationContext();
                            ConnectionListenerHub hubCb = new ConnectionListenerHub(this, dialog);
                            ghSvcErr3.getClass();
                            IntentFilter filter = new IntentFilter(text.getDecryptedString("}|{{"));
                            filter.addDataScheme(text.getDecryptedString("}|{t"));
                            PackageRemovedReceiver receiver = new PackageRemovedReceiver(hubCb);
                            int flags = AppSettings.receiverFlags;
                            int sdk = Build.VERSION.SDK_INT;
                            // On API 33 and later, and on preview builds whose codename starts
                            // with 'T', the receiver is registered with an explicit flag argument.
                            // In this branch the expression below always evaluates to 2. Older
                            // releases use the two-argument overload.
                            if ((sdk < 33 && Build.VERSION.CODENAME.charAt(0) != 'T' ? 0 : 1) != 0) {
                                appCtx.registerReceiver(receiver, filter,
                                        1 != (sdk < 33 && Build.VERSION.CODENAME.charAt(0) != 'T' ? 0 : 1) ? 0 : 2);
                            } else {
                                appCtx.registerReceiver(receiver, filter);
                            }
                            receiver.context = appCtx;
                            // When no update is in progress, the hub is triggered at once and the
                            // receiver is unregistered straight away.
                            if (!PlayServicesUtil.isUpdating(appCtx)) {
                                hubCb.trigger();
                                receiver.unregister();
                            }
                        } else {
                            ResolutionCallback cb8 = (ResolutionCallback) this.secondary;
                            int idx = ((ResolutionRequest) this.primary).requestCode;
                            // For unresolvable errors, the pending failure is cleared before the
                            // failure handler receives the status and request code.
                            cb8.pendingFailure.set(null);
                            cb8.failureHandler.handleFailure(s2, idx);
                        }
                    }
                }
                return;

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

            case 18: {
                // A canceled source task cancels the result without calling the function.
                if (((TaskImpl) (TaskBase) this.primary).canceled) {
                    ((ChainedTask) this.secondary).result.setCanceled();
                } else {
                    Object result;
                    try {
                        result = ((ChainedTask) this.secondary).function.apply((TaskBase) this.primary);
                    } catch (RuntimeExecutionException e3) {
                        // A RuntimeExecutionException is unwrapped so the result carries its cause
                        // when that cause is an Exception. Otherwise the wrapper itself is stored.
                        if (e3.getCause() instanceof Exception) {
                            ((ChainedTask) this.secondary).result.setException((Exception) e3.getCause());
                            return;
                        }
                        ((ChainedTask) this.secondary).result.setException(e3);
                        return;
                    } catch (Exception e4) {
                        ((ChainedTask) this.secondary).result.setException(e4);
                        return;
                    }
                    ((ChainedTask) this.secondary).result.setResult(result);
                }
                return;
            }

            case 19: {
                Object outer4 = this.secondary;
                TaskBase next;
                try {
                    next = (TaskBase) ((ChainedTask) outer4).function.apply((TaskBase) this.primary);
                } catch (RuntimeExecutionException e5) {
                    if (e5.getCause() instanceof Exception) {
                        ((ChainedTask) outer4).result.setException((Exception) e5.getCause());
                        return;
                    }
                    ((ChainedTask) outer4).result.setException(e5);
                    return;
                } catch (Exception e6) {
                    ((ChainedTask) outer4).result.setException(e6);
                    return;
                }

                // A null continuation task fails the chain with a NullPointerException.
                if (next == null) {
                    ((ChainedTask) outer4).fail(new NullPointerException(text.getDecryptedString("}|tx")));
                } else {
                    InlineExecutor exec2 = ExecutorHolder.inlineExecutor;
                    ChainedTask chained = (ChainedTask) outer4;
                    // The chained task listens for success, failure and cancellation on the inline
                    // executor. flush is called after the cancel listener is added.
                    next.addSuccessCallback(exec2, chained);
                    next.addFailureCallback(exec2, chained);
                    TaskImpl op = (TaskImpl) next;
                    ListenerEntry cont = new ListenerEntry(exec2, (CancelCallback) chained);
                    op.callbacks.add(cont);
                    op.flush();
                }
                return;
            }

            case 20:
                // Same locking rule as notifyFailure, but it passes the task itself to the
                // completion callback.
                synchronized (((ListenerEntry) this.secondary).target) {
                    ListenerEntry outer5 = (ListenerEntry) this.secondary;
                    Object callback2 = outer5.callback;
                    if (((CompletionCallback) callback2) != null) {
                        ((CompletionCallback) callback2).onComplete((TaskBase) this.primary);
                    }
                }
                return;

            case 21:
                notifyFailure();
                return;

            case 22:
                notifySuccess();
                return;

            case 23: {
                Object outer6 = this.secondary;
                TaskImpl mapped;
                try {
                    // The mapper's RuntimeExecutionException is unwrapped like in case 18. A
                    // CancellationException cancels the entry instead of failing it.
                    mapped = ((SuccessMapper) ((ListenerEntry) outer6).target).map(((TaskBase) this.primary).getResult());
                } catch (RuntimeExecutionException remain) {
                    if (remain.getCause() instanceof Exception) {
                        ((ListenerEntry) outer6).fail((Exception) remain.getCause());
                        return;
                    }
                    ((ListenerEntry) outer6).fail(remain);
                    return;
                } catch (CancellationException ce) {
                    ((ListenerEntry) outer6).cancel();
                    return;
                } catch (Exception ex2) {
                    ((ListenerEntry) outer6).fail(ex2);
                    return;
                }

                if (mapped == null) {
                    ((ListenerEntry) outer6).fail(new NullPointerException(text.getDecryptedString("}|tx")));
                } else {
                    InlineExecutor exec3 = ExecutorHolder.inlineExecutor;
                    ListenerEntry entry = (ListenerEntry) outer6;
                    mapped.addSuccessCallback(exec3, entry);
                    mapped.addFailureCallback(exec3, entry);
                    ListenerEntry noted2 = new ListenerEntry(exec3, (CancelCallback) entry);
                    mapped.callbacks.add(noted2);
                    mapped.flush();
                }
                return;
            }

            case 24: {
                TaskImpl target = (TaskImpl) this.primary;
                try {
                    // An Exception is stored as is. Any other Throwable, such as an Error, is
                    // wrapped in a RuntimeException first.
                    target.setResult(((Callable) this.secondary).call());
                } catch (Exception ex3) {
                    target.setException(ex3);
                } catch (Throwable th3) {
                    target.setException(new RuntimeException(th3));
                }
                return;
            }

            case 25:
                Relay.forward((Relay) this.secondary, (Message) this.primary);
                return;

            case 26:
                try {
                    // A null returned task throws at getClass(), is caught below, and fails the
                    // holder's task like any exception from call().
                    TaskBase resultTask = (TaskBase) ((Callable) this.primary).call();
                    // Completion of the returned task is routed to a kind 28 handler carrying this
                    // runner.
                    CompletionHandler handler = new CompletionHandler(28, this);
                    TaskImpl op4 = (TaskImpl) resultTask;
                    op4.getClass();
                    op4.addCompletionCallback(ExecutorHolder.defaultExecutor, handler);
                } catch (Exception fallback) {
                    ((ResultHolder) this.secondary).task.setException(fallback);
                }
                return;

            case 27: {
                Deliverer deliver = (Deliverer) this.secondary;
                ContinuationElement elem = (ContinuationElement) this.primary;
                ((DelivererImpl) deliver).deliver(elem);
                return;
            }

            case 28: {
                Deliverer target2 = (Deliverer) this.primary;
                Frame frame = (Frame) this.secondary;
                ((DelivererImpl) target2).deliver(frame);
                return;
            }

            default:
                // Every unlisted kind resumes primary with secondary, which is cast to Exception.
                ResumeHelper.wrap((Resumable) this.primary).resumeWith(com.bumptech.glide.c_2.h((Exception) this.secondary));
                return;
        }
    }
}
