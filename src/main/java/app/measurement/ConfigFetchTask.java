/*
 * Runs one of two jobs for its owning manager, chosen by taskType. Type 0 builds a request URL
 * from the advertising ID, the app ID and a persisted attempt counter, then enqueues a
 * UrlFetchTask on the task runner. It gives up once the counter reaches five, or when a flag,
 * tracking limits or connectivity rule the request out. Any other type consumes a stored link
 * string: it logs an internal event built either from fixed values or from the link's path and
 * query, then resets the stored time.
 */
package app.measurement;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.net.MalformedURLException;
import java.net.URL;

import advertising.AdvertisingInfo;
import network.UrlFetchTask;
import text.StringDecryptor;

public final class ConfigFetchTask implements Runnable {

    /**
     * 0 selects the URL request. Every other value selects stored-link processing.
     */
    public final int taskType;
    public final UploadManager2 owner;

    public ConfigFetchTask(UploadManager2 owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        URL url;
        UploadManager2 manager = this.owner;
        switch (taskType) {
            case 0:
                manager.checkReady();
                boolean flagEnabled = false;
                PreferenceStore prefs = ((AppContext2) manager.appContext).preferences;
                AppContext2.requireNonNull(prefs);
                // This flag is set once the attempt limit is hit, after which every later run
                // stops here after one debug log.
                boolean uploadDisabled = prefs.flagF.get();
                if (uploadDisabled) {
                    AppLogger logger = ((AppContext2) manager.appContext).logger;
                    AppContext2.requireInitialized(logger);
                    logger.debugLogger.log(StringDecryptor.getDecryptedString("ys{z"));
                } else {
                    PreferenceStore attemptPrefs = ((AppContext2) manager.appContext).preferences;
                    AppContext2.requireNonNull(attemptPrefs);
                    long retryAttempts = attemptPrefs.timeG.getLong2();
                    PreferenceStore counterPrefs = ((AppContext2) manager.appContext).preferences;
                    AppContext2.requireNonNull(counterPrefs);
                    // The counter is written before any other check, so runs that stop later for
                    // tracking, flag or network reasons still count as attempts.
                    counterPrefs.timeG.setLong(1 + retryAttempts);
                    ((AppContext2) manager.appContext).getClass();
                    // Example: a stored 4 is rewritten as 5 and the request proceeds. The next run
                    // reads 5, writes 6, logs a warning and sets the stop flag instead.
                    if (retryAttempts >= 5) {
                        AppLogger logger = ((AppContext2) manager.appContext).logger;
                        AppContext2.requireInitialized(logger);
                        logger.warnLogger.log(StringDecryptor.getDecryptedString("ysz{"));
                        PreferenceStore flagPrefs = ((AppContext2) manager.appContext).preferences;
                        AppContext2.requireNonNull(flagPrefs);
                        flagPrefs.flagF.set(true);
                    } else {
                        AppContext2 appContext = (AppContext2) manager.appContext;
                        TaskExecutorQueue taskRunner = appContext.taskRunner;
                        AppContext2.requireInitialized(taskRunner);
                        taskRunner.checkPriorityThread();
                        DisabledTaskExecutor executor = appContext.executor;
                        AppContext2.requireInitialized(executor);
                        AppContext2.requireInitialized(executor);
                        String appId = appContext.getAppInfo().getAppId();
                        PreferenceStore store = appContext.preferences;
                        AppContext2.requireNonNull(store);
                        store.checkReady();
                        ((AppContext2) store.appContext).clock.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Uses the same caching rule as AdIdProvider, but the state lives on the
                        // preference store. storedValue is reused while the elapsed-realtime clock
                        // is below lastFetch, and pendingWrite holds the limit-ad-tracking flag.
                        String cachedId = store.storedValue;
                        String defaultId = StringDecryptor.getDecryptedString("x~");
                        Pair adInfo;
                        if (cachedId == null || elapsedRealtime >= store.lastFetch) {
                            // The expiry moves forward before the fetch, so a failing fetch is not
                            // retried until the TTL from the flag has elapsed.
                            store.lastFetch = ((AppContext2) store.appContext).dispatcher.getLongFlag(appId, FeatureFlags.sessionTtl) + elapsedRealtime;
                            try {
                                AdvertisingInfo info = AdvertisingIdClient.a(((AppContext2) store.appContext).context);
                                store.storedValue = defaultId;
                                String id = info.id;
                                if (id != null) {
                                    store.storedValue = id;
                                }
                                store.pendingWrite = info.limitAdTracking;
                            } catch (Exception e) {
                                AppLogger logger = ((AppContext2) store.appContext).logger;
                                AppContext2.requireInitialized(logger);
                                logger.debugLogger.log(StringDecryptor.getDecryptedString("yszt"), e);
                                // A failure leaves pendingWrite unchanged and stores the default
                                // ID.
                                store.storedValue = defaultId;
                            }
                            adInfo = new Pair(store.storedValue, store.pendingWrite);
                        } else {
                            adInfo = new Pair(cachedId, store.pendingWrite);
                        }
                        Boolean flagValue = appContext.dispatcher.getBooleanFlag(StringDecryptor.getDecryptedString("ystz"));
                        // A missing flag counts as enabled. Only an explicit false disables the
                        // request.
                        if (!(flagValue != null && flagValue.booleanValue() == false)) {
                            flagEnabled = true;
                        }
                        AppLogger logger = appContext.logger;
                        // No request is made when the flag is off, tracking is limited, or the ID
                        // is null or empty. The attempt has already been counted by this point.
                        if (!flagEnabled || ((Boolean) adInfo.second).booleanValue() || TextUtils.isEmpty((CharSequence) adInfo.first)) {
                            AppContext2.requireInitialized(logger);
                            logger.debugLogger.log(StringDecryptor.getDecryptedString("ys{y"));
                        } else {
                            AppContext2.requireInitialized(executor);
                            executor.initOnce();
                            ConnectivityManager connectivityManager = (ConnectivityManager) ((AppContext2) executor.appContext).context.getSystemService(StringDecryptor.getDecryptedString("\u007f{wu"));
                            NetworkInfo activeNetworkInfo = null;
                            if (connectivityManager != null) {
                                try {
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    // without access to the network state no network is assumed
                                }
                            }
                            // The run ends with a warning and no request if the network info is
                            // null (from a missing service or a denied permission) or the network
                            // is not connected.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                AppContext2.requireInitialized(logger);
                                logger.warnLogger.log(StringDecryptor.getDecryptedString("ys{x"));
                            } else {
                                EventBatcher batcher = appContext.flags;
                                AppContext2.requireNonNull(batcher);
                                ((AppContext2) appContext.getAppInfo().appContext).dispatcher.flush();
                                String adId = (String) adInfo.first;
                                // timeG already holds the incremented count, because setLong
                                // updated the cache that getLong2 had loaded. Subtracting 1
                                // therefore recovers the value read at the start of this run.
                                // Example: read 2, written 3, attempt 2.
                                long attempt = -1 + store.timeG.getLong2();
                                try {
                                    com.google.firebase.a_2.h(adId);
                                    com.google.firebase.a_2.h(appId);
                                    // The version part combines the constant 46000 with the
                                    // batcher's version. It is the first of four arguments to the
                                    // URL format, followed by the ad ID, the app ID and the
                                    // attempt.
                                    String versionPart = String.format(StringDecryptor.getDecryptedString("yszu"), 46000L, batcher.getVersion());
                                    String urlFormat = StringDecryptor.getDecryptedString("ys{|");
                                    Object[] formatArgs = new Object[4];
                                    formatArgs[0] = versionPart;
                                    formatArgs[1] = adId;
                                    formatArgs[2] = appId;
                                    formatArgs[3] = Long.valueOf(attempt);
                                    String address = String.format(urlFormat, formatArgs);
                                    // The extra suffix is appended only when the app ID equals the
                                    // string flag's value. A null flag never matches.
                                    if (appId.equals(((AppContext2) batcher.appContext).dispatcher.getStringFlag(StringDecryptor.getDecryptedString("ys{}")))) {
                                        address = address.concat(StringDecryptor.getDecryptedString("ys{~"));
                                    }
                                    url = new URL(address);
                                } catch (MalformedURLException | IllegalArgumentException e) {
                                    AppLogger batchLogger = ((AppContext2) batcher.appContext).logger;
                                    AppContext2.requireInitialized(batchLogger);
                                    batchLogger.errorLogger.log(StringDecryptor.getDecryptedString("ys{\u007f"), e.getMessage());
                                    url = null;
                                }
                                // If the URL failed to build, the run ends after the error log and
                                // nothing is enqueued.
                                if (url == null) {
                                    return;
                                }
                                AppContext2.requireInitialized(executor);
                                // Each request gets a new DeepLinkHelper over the app context. The
                                // helper is passed to the fetch task along with the executor, app
                                // ID and URL, and the task is queued in FIFO order.
                                DeepLinkHelper deepLinkHelper = new DeepLinkHelper(appContext);
                                executor.checkReady();
                                executor.initOnce();
                                TaskExecutorQueue queue = ((AppContext2) executor.appContext).taskRunner;
                                AppContext2.requireInitialized(queue);
                                queue.enqueueFifo(new UrlFetchTask(executor, appId, url, deepLinkHelper));
                            }
                        }
                    }
                }
                return;
            default:
                // Every non-zero taskType lands here and works on the manager's bundleHelper and
                // its owning app context.
                DeepLinkHelper helper = manager.bundleHelper;
                AppContext2 helperContext = helper.owner;
                TaskExecutorQueue helperQueue = helperContext.taskRunner;
                AppContext2.requireInitialized(helperQueue);
                helperQueue.checkPriorityThread();
                // Nothing happens, not even the time reset, unless the helper reports a pending
                // link.
                if (helper.hasPendingDeepLink()) {
                    boolean stale = helper.isDeepLinkStale();
                    UploadManager2 lifecycleMonitor = helperContext.lifecycleMonitor;
                    PreferenceStore helperPrefs = helperContext.preferences;
                    String timeKey = StringDecryptor.getDecryptedString("ys{{");
                    // A stale link produces an internal event built only from fixed strings, with
                    // the time key set to 1.
                    if (stale) {
                        AppContext2.requireNonNull(helperPrefs);
                        helperPrefs.stringI.h(null);
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecryptor.getDecryptedString("~|zz"), StringDecryptor.getDecryptedString("ys{t"));
                        bundle.putString(StringDecryptor.getDecryptedString("ys{u"), StringDecryptor.getDecryptedString("ys{t"));
                        bundle.putString(StringDecryptor.getDecryptedString("yrr|"), StringDecryptor.getDecryptedString("}~p|"));
                        bundle.putLong(timeKey, 1L);
                        AppContext2.requireConfigured(lifecycleMonitor);
                        lifecycleMonitor.logInternalEvent(StringDecryptor.getDecryptedString("~{u"), StringDecryptor.getDecryptedString("yrr}"), bundle);
                    } else {
                        AppContext2.requireNonNull(helperPrefs);
                        com.bumptech.glide.i_2 deepLinkPref = helperPrefs.stringI;
                        String deepLink = deepLinkPref.f();
                        // An empty stored string logs a sampled error and no event, but the time
                        // is still reset below.
                        if (TextUtils.isEmpty(deepLink)) {
                            AppLogger helperLogger = helperContext.logger;
                            AppContext2.requireInitialized(helperLogger);
                            helperLogger.errorSampledLogger.log(StringDecryptor.getDecryptedString("yrr~"));
                        } else {
                            // start of the hour before the stored time
                            long hourStart = (helperPrefs.timeJ.getLong2() / 3600000L + -1L) * 3600000L;
                            Uri uri = Uri.parse(deepLink);
                            Bundle bundle2 = new Bundle();
                            Pair eventData = new Pair(uri.getPath(), bundle2);
                            // Each query parameter is copied as a string. For a repeated name,
                            // getQueryParameter returns only the first value.
                            for (String name : uri.getQueryParameterNames()) {
                                bundle2.putString(name, uri.getQueryParameter(name));
                            }
                            ((Bundle) eventData.second).putLong(timeKey, hourStart);
                            Object path = eventData.first;
                            // A link with no path falls back to a fixed event name.
                            String eventName = path == null
                                    ? StringDecryptor.getDecryptedString("\u007fst{")
                                    : (String) path;
                            AppContext2.requireConfigured(lifecycleMonitor);
                            Bundle params = (Bundle) eventData.second;
                            lifecycleMonitor.logInternalEvent(eventName, StringDecryptor.getDecryptedString("yrr\u007f"), params);
                        }
                        deepLinkPref.h(null);
                    }
                    AppContext2.requireNonNull(helperPrefs);
                    // Both branches end by zeroing the stored time.
                    helperPrefs.timeJ.setLong(0L);
                }
                return;
        }
    }
}
