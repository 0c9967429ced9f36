/*
 * Validates analytics events, user properties and consent updates, then hands them to a shared
 * task queue or a record store. The caller-side entry points, such as logEvent,
 * setUserPropertyValue, setConsent and logLifecycleEvent, run light checks and post tasks to the
 * app context's taskRunner. The methods that call checkThread, such as logEventInternal,
 * sendUserPropertyEvent, resetAnalyticsData, setMeasurementEnabled, checkAppVersion and
 * storeConsentSettings, parcel each event or property, store it through SqliteStore under a record
 * type, and pass it to ServiceUploader.runOrQueue. Consent state is guarded by lock, and
 * consentPriority, lastStoredTime and lastStoredPriority decide whether a later update replaces
 * the current one. Collaborators are reached through AppContext2 fields after a
 * requireInitialized, requireConfigured or requireNonNull check.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import app.bridge.BridgeParams;

import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.s7;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import text.StringDecryptor;

/**
 * Holds the mutable analytics state that the caller-side methods and the tasks they post share;
 * each posted task receives this instance.
 */
public final class UploadManager2 extends InitializableComponent {

    public final DeepLinkHelper bundleHelper;

    /**
     * Callbacks told about each stored event whose origin does not match the server origin string.
     * A CopyOnWriteArraySet lets the loop in logEventInternal iterate while other threads add or
     * remove entries.
     */
    public final CopyOnWriteArraySet eventListeners = new CopyOnWriteArraySet();

    /**
     * Activity lifecycle callbacks held for unregisterActivityCallbacks; while this is null that
     * method does nothing.
     */
    public com.google.android.gms.internal.measurement.d1_2 lifecycleCallbacks;

    /**
     * Guards consentSettings and consentPriority in setConsent, so the priority comparison and the
     * merge happen as one step.
     */
    public final Object lock = new Object();

    /**
     * When non-null, internal events whose names lack the reserved prefix go to this hub's
     * listener and are not stored locally.
     */
    public remote.ConnectionListenerHub dynamiteProxy;
    /**
     * Gates the session-start branch of sendSessionStart. checkAppVersion clears it, and
     * resetAnalyticsData sets it to the inverse of the enabled state read before the reset.
     */
    public boolean uploadEnabled = true;
    /**
     * Target that EventBatcher.sendSimpleEvent reports validation errors to, for both rejected
     * event names and rejected user properties.
     */
    public final callbacks.ChipGroupHolder deferredTask = new callbacks.ChipGroupHolder(6, this);
    /**
     * Read by getCurrentScreenName. setConsent sets it to null whenever an accepted update revokes
     * a storage setting.
     */
    public final AtomicReference screenNameRef = new AtomicReference();
    /**
     * Current merged consent. Both storage values start as null, and setConsent overwrites a field
     * only when the incoming value is non-null.
     */
    public ConsentSettings consentSettings = new ConsentSettings(null, null);
    /**
     * Priority of the last accepted consent update. An update is accepted only when its priority
     * is less than or equal to this value, so lower numbers win. The starting value of 100 lets
     * any update at or below 100 in.
     */
    public int consentPriority = 100;
    /**
     * Timestamp of the last consent written by storeConsentSettings. The starting value of -1
     * means any non-negative timestamp passes its recency check the first time.
     */
    public long lastStoredTime = -1L;
    /**
     * Priority of the last consent written by storeConsentSettings; it is compared with the
     * incoming priority together with lastStoredTime.
     */
    public int lastStoredPriority = 100;
    /**
     * Sequence number given to each accepted consent task. getAndIncrement gives every posted task
     * a distinct, increasing value.
     */
    public final AtomicLong eventCounter = new AtomicLong(0L);

    /**
     * Set on the first pass through logEventInternal, so the reflective class lookup runs at most
     * once per instance, whether it succeeds or fails.
     */
    public boolean classLoaded;

    /**
     * Only stores the context and builds the helper; no preferences or consent are loaded here.
     */
    public UploadManager2(AppContext2 context) {
        super(context);
        this.bundleHelper = new DeepLinkHelper(context);
    }

    @Override
    public final boolean performInit() {
        return false;
    }

    /**
     * Removes lifecycleCallbacks from the Application reached through the application context.
     * Nothing happens when that context is not an Application or when no callbacks are held.
     */
    public final void unregisterActivityCallbacks() {
        if (((AppContext2) this.appContext).context.getApplicationContext() instanceof Application) {
            if (lifecycleCallbacks != null) {
                ((Application) ((AppContext2) this.appContext).context.getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
    }

    /**
     * Caller-side entry for one event. A null origin becomes a default origin string and null
     * params become an empty Bundle. An event whose name matches the screen-view name is validated
     * and recorded inline through the ScreenViewTracker. Any other event gets a copy of its params
     * and is posted to taskRunner as an EventDispatchTask, along with the computed send flag and
     * the persist flag.
     */
    public final void logEvent(String origin, String name, Bundle params, boolean persist, boolean isInternalEvent, long timestamp) {
        Bundle bundle;
        String str;
        if (origin == null) {
            str = StringDecryptor.getDecryptedString("");
        } else {
            str = origin;
        }
        if (params == null) {
            bundle = new Bundle();
        } else {
            bundle = params;
        }
        if (EventBatcher.stringsEqual(name, StringDecryptor.getDecryptedString(""))) {
            // Screen views are recorded by the screen tracker instead of being queued as events.
            ScreenViewTracker tracker = ((AppContext2) this.appContext).scheduler;
            // The tracker must be configured before its lock and state are used; requireConfigured
            // is called first for that reason.
            AppContext2.requireConfigured(tracker);
            String screenName;
            String screenClass;
            // Validation and the duplicate check run under screenLock. The new entry is assigned
            // after the lock is released.
            synchronized (tracker.screenLock) {
                // While the tracker is disabled, the screen view is dropped with a warning and
                // nothing is posted.
                if (!tracker.enabled) {
                    AppLogger logger = ((AppContext2) tracker.appContext).logger;
                    AppContext2.requireInitialized(logger);
                    logger.warnRedactedLogger.log(StringDecryptor.getDecryptedString(""));
                    return;
                }
                // Screen name and class are optional, but when present each must be 1 to 100
                // characters long. For example, a 101-character name is logged with its length,
                // and the whole screen view is dropped.
                screenName = bundle.getString(StringDecryptor.getDecryptedString(""));
                if (screenName != null) {
                    if (screenName.length() <= 0) {
                        AppLogger logger = ((AppContext2) tracker.appContext).logger;
                        AppContext2.requireInitialized(logger);
                        logger.warnRedactedLogger.logValue(StringDecryptor.getDecryptedString(""), screenName.length());
                        return;
                    }
                    if (screenName.length() > 100) {
                        AppLogger logger = ((AppContext2) tracker.appContext).logger;
                        AppContext2.requireInitialized(logger);
                        logger.warnRedactedLogger.logValue(StringDecryptor.getDecryptedString(""), screenName.length());
                        return;
                    }
                }
                screenClass = bundle.getString(StringDecryptor.getDecryptedString(""));
                if (screenClass != null) {
                    if (screenClass.length() <= 0) {
                        AppLogger logger = ((AppContext2) tracker.appContext).logger;
                        AppContext2.requireInitialized(logger);
                        logger.warnRedactedLogger.logValue(StringDecryptor.getDecryptedString(""), screenClass.length());
                        return;
                    }
                    if (screenClass.length() > 100) {
                        AppLogger logger = ((AppContext2) tracker.appContext).logger;
                        AppContext2.requireInitialized(logger);
                        logger.warnRedactedLogger.logValue(StringDecryptor.getDecryptedString(""), screenClass.length());
                        return;
                    }
                }
                // A missing class falls back to the tracked activity's class name through
                // getScreenClassName, or to a default string when no activity is tracked.
                if (screenClass == null) {
                    Activity activity = tracker.currentActivity;
                    screenClass = activity != null ? tracker.getScreenClassName(activity.getClass())
                            : StringDecryptor.getDecryptedString("");
                }
                EventEntry current = tracker.currentScreen;
                // screenChanged is consumed here: it is cleared on the first check. A view
                // repeating the name and class of currentScreen is dropped only when the flag was
                // set, so further identical views after that are accepted.
                if (tracker.screenChanged && current != null) {
                    tracker.screenChanged = false;
                    boolean sameClass = EventBatcher.stringsEqual(current.screenClass, screenClass);
                    boolean sameName = EventBatcher.stringsEqual(current.screenName, screenName);
                    if (sameClass && sameName) {
                        AppLogger logger = ((AppContext2) tracker.appContext).logger;
                        AppContext2.requireInitialized(logger);
                        logger.warnRedactedLogger.log(StringDecryptor.getDecryptedString(""));
                        return;
                    }
                }
            }
            AppLogger logger = ((AppContext2) tracker.appContext).logger;
            AppContext2.requireInitialized(logger);
            logger.verboseLogger.logValues(screenName == null ? StringDecryptor.getDecryptedString("") : screenName,
                    screenClass == null ? StringDecryptor.getDecryptedString("") : screenClass,
                    StringDecryptor.getDecryptedString(""));
            EventEntry previous;
            // The new previous entry is the current screen if there is one. Otherwise the stored
            // previousScreen carries over, so a first screen view keeps whatever previous entry
            // already existed.
            if (tracker.currentScreen == null) {
                previous = tracker.previousScreen;
            } else {
                previous = tracker.currentScreen;
            }
            EventBatcher flags = ((AppContext2) tracker.appContext).flags;
            AppContext2.requireNonNull(flags);
            // Each screen entry gets a fresh id from generateId and carries the caller's
            // timestamp.
            long id = flags.generateId();
            EventEntry entry = new EventEntry(screenName, screenClass, id, true, timestamp);
            // currentScreen, previousScreen and lastScreen are updated before the task is posted,
            // so the next screen view is compared against this entry even if the task has not run
            // yet.
            tracker.currentScreen = entry;
            tracker.previousScreen = previous;
            tracker.lastScreen = entry;
            // elapsedRealtime is read on the caller's thread, so the deferred task receives the
            // time the view was logged, not the time it runs.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            TaskExecutorQueue trackerQueue = ((AppContext2) tracker.appContext).taskRunner;
            AppContext2.requireInitialized(trackerQueue);
            trackerQueue.post(new DeferredEventTask(tracker, bundle, entry, previous, elapsedRealtime, 2));
            return;
        }
        // shouldSend is true for non-internal events, when no proxy is attached, or when the name
        // has the reserved prefix. For example, an internal event without the prefix while a proxy
        // is attached gets false.
        boolean shouldSend = !isInternalEvent || this.dynamiteProxy == null || EventBatcher.hasFirebasePrefix(name);
        // Deep-copy nested bundles so later changes by the caller do not leak into the queued event.
        Bundle copy = new Bundle(bundle);
        // Only Bundle values and Bundle elements inside Parcelable arrays or lists are replaced
        // with copies; values and elements of other types are left as they are.
        for (String key : copy.keySet()) {
            Object value = copy.get(key);
            if (value instanceof Bundle) {
                Bundle b = (Bundle) value;
                copy.putBundle(key, new Bundle(b));
            } else if (value instanceof Parcelable[]) {
                Parcelable[] array = (Parcelable[]) value;
                for (int i = 0; i < array.length; i = i + 1) {
                    Parcelable p = array[i];
                    if (p instanceof Bundle) {
                        Bundle b2 = (Bundle) p;
                        array[i] = new Bundle(b2);
                    }
                }
            } else if (value instanceof List) {
                List list = (List) value;
                for (int i = 0; i < list.size(); i = i + 1) {
                    Object el = list.get(i);
                    if (el instanceof Bundle) {
                        Bundle b3 = (Bundle) el;
                        list.set(i, new Bundle(b3));
                    }
                }
            }
        }
        // All further processing of a non-screen event happens when the task runs; the persist and
        // isInternalEvent flags are passed through unchanged.
        TaskExecutorQueue queue = ((AppContext2) this.appContext).taskRunner;
        AppContext2.requireInitialized(queue);
        queue.post(new EventDispatchTask(this, str, name, timestamp, copy, isInternalEvent, shouldSend, persist));
    }

    /**
     * Stamps the current wall-clock time and forwards to logEventAt; checkThread restricts it to
     * the same thread as logEventAt.
     */
    public final void logInternalEvent(String origin, String name, Bundle params) {
        checkThread();
        logEventAt(System.currentTimeMillis(), params, origin, name);
    }

    /**
     * Logs an internal event at the given time with isInternal and reportEvent both true and no
     * log suffix. toLogger is true only when no proxy is attached or the name has the reserved
     * prefix.
     */
    public final void logEventAt(long timestamp, Bundle params, String origin, String name) {
        checkThread();
        boolean shouldSend = (this.dynamiteProxy == null) || EventBatcher.hasFirebasePrefix(name);
        logEventInternal(origin, name, timestamp, params, true, shouldSend, true, null);
    }

    /**
     * Processes one event in this order: enabled and allow-list checks, the one-time reflective
     * hook, the special-name user property, default-param merge, name checks for unreported
     * events, screen fields, proxy forwarding, measurement-active and name checks, param
     * sanitizing, engagement time, stored-id handling, session side effects, nested-bundle
     * conversion, then parceling, storage, dispatch and listener callbacks. Each early return
     * drops the event without storing it.
     */
    public final void logEventInternal(String origin, String name, long eventTime, Bundle params, boolean isInternal, boolean toLogger, boolean reportEvent, String logSuffix) {
        com.google.firebase.a_2.h(origin);
        com.google.firebase.a_2.k(params);
        checkThread();
        checkInitialized();
        // When the app context reports itself disabled, the event is only noted at debug level and
        // dropped.
        if (!((AppContext2) this.appContext).isEnabled()) {
            AppLogger app = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(app);
            app.debugLogger.log(StringDecryptor.getDecryptedString(""));
            return;
        }
        // A non-null eventAllowList acts as an allow list: names not in it are dropped. A null
        // list lets every name through.
        List disabledEventList = ((AppContext2) this.appContext).getAppInfo().eventAllowList;
        if (disabledEventList != null && !disabledEventList.contains(name)) {
            AppLogger logger = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(logger);
            logger.debugLogger.logValues(name, origin, StringDecryptor.getDecryptedString(""));
            return;
        }
        // One-time reflective initialization of an optional class, if it is present.
        if (!this.classLoaded) {
            // The flag is set before the attempt, so a missing class or a failing method is not
            // retried on later events.
            this.classLoaded = true;
            try {
                boolean debuggable = ((AppContext2) this.appContext).debuggable;
                String className = StringDecryptor.getDecryptedString("");
                Class<?> clazz;
                // Debuggable builds resolve the class with Class.forName's default loader. Other
                // builds load and initialize it through the app context's class loader.
                if (debuggable) {
                    clazz = Class.forName(className);
                } else {
                    clazz = Class.forName(className, true, ((AppContext2) this.appContext).context.getClassLoader());
                }
                try {
                    Class[] paramTypes = new Class[1];
                    paramTypes[0] = Context.class;
                    // The method is looked up by name with a single Context parameter and invoked
                    // as a static method, which is why the receiver is null.
                    clazz.getDeclaredMethod(StringDecryptor.getDecryptedString(""), paramTypes).invoke(null, ((AppContext2) this.appContext).context);
                } catch (Exception e) {
                    AppLogger logger2 = ((AppContext2) this.appContext).logger;
                    AppContext2.requireInitialized(logger2);
                    logger2.warnLogger.logValue(StringDecryptor.getDecryptedString(""), e);
                }
            } catch (ClassNotFoundException e2) {
                AppLogger logger3 = ((AppContext2) this.appContext).logger;
                AppContext2.requireInitialized(logger3);
                logger3.infoLogger.log(StringDecryptor.getDecryptedString(""));
            }
        }
        // For one specific event name, a value under a fixed param key is also recorded as a user
        // property through sendUserPropertyEvent, stamped with the current time.
        if (StringDecryptor.getDecryptedString("").equals(name)) {
            String eventName = StringDecryptor.getDecryptedString("");
            if (params.containsKey(eventName)) {
                String propertyOrigin = StringDecryptor.getDecryptedString("");
                String propertyName = StringDecryptor.getDecryptedString("");
                String string5 = params.getString(eventName);
                long value = System.currentTimeMillis();
                sendUserPropertyEvent(value, string5, propertyOrigin, propertyName);
            }
        }
        // Internal events, except the first reserved name, get default params merged in from the
        // value currently held in preferences.lock.
        if (isInternal && !EventBatcher.reservedNames[0].equals(name)) {
            EventBatcher flags = ((AppContext2) this.appContext).flags;
            AppContext2.requireNonNull(flags);
            PreferenceStore prefs = ((AppContext2) this.appContext).preferences;
            AppContext2.requireNonNull(prefs);
            flags.mergeDefaultParams(params, prefs.lock.get());
        }
        // Unreported events, except one fixed name, have their names checked here. Bad syntax or a
        // length over 40 gives code 2, and a name outside the allowed prefixes and names gives 13.
        if (!reportEvent) {
            if (!StringDecryptor.getDecryptedString("").equals(name)) {
                EventBatcher eventBatcher = ((AppContext2) this.appContext).flags;
                AppContext2.requireNonNull(eventBatcher);
                String internalDelimiter = StringDecryptor.getDecryptedString("");
                int errorCode;
                if (eventBatcher.isValidUserPropertyName(internalDelimiter, name)) {
                    if (!eventBatcher.isAllowedParamName(internalDelimiter, eventnames.AppUtils.allowedPrefixes, eventnames.AppUtils.allowedNames, name)) {
                        errorCode = 13;
                    } else if (eventBatcher.isValidParamLength(40, internalDelimiter, name)) {
                        errorCode = 0;
                    } else {
                        errorCode = 2;
                    }
                } else {
                    errorCode = 2;
                }
                // A non-zero code logs the formatted name and reports the error through
                // deferredTask with the name truncated to 40 characters and its original length.
                // For example, a 45-character name is sent truncated with length 45. The event is
                // then dropped.
                if (errorCode != 0) {
                    AppLogger infoLogger = ((AppContext2) this.appContext).logger;
                    AppContext2.requireInitialized(infoLogger);
                    String formattedName = ((AppContext2) this.appContext).registry.formatName(name);
                    infoLogger.errorRedactedLogger.logValue(StringDecryptor.getDecryptedString(""), formattedName);
                    EventBatcher eventBatcher2 = ((AppContext2) this.appContext).flags;
                    AppContext2.requireNonNull(eventBatcher2);
                    String truncated = EventBatcher.truncateString(40, name, true);
                    int length = name != null ? name.length() : 0;
                    EventBatcher eventBatcher3 = ((AppContext2) this.appContext).flags;
                    AppContext2.requireNonNull(eventBatcher3);
                    String string7 = StringDecryptor.getDecryptedString("");
                    EventBatcher.sendSimpleEvent(deferredTask, null, errorCode, string7, truncated, length);
                    return;
                }
            }
        }
        d9_2.q.p.a();
        boolean featureEnabled = ((AppContext2) this.appContext).dispatcher.getBooleanFlag(null, FeatureFlags.rotateFlag);
        String sessionEventsName = StringDecryptor.getDecryptedString("");
        // The current screen, if any, is marked pending unless params already carry the key in
        // sessionEventsName. putConditionalFields then adds screen data, and its last argument is
        // true only for internal, unreported events.
        if (featureEnabled) {
            ScreenViewTracker screenViewTracker = ((AppContext2) this.appContext).scheduler;
            AppContext2.requireConfigured(screenViewTracker);
            EventEntry currentEvent = screenViewTracker.getCurrentScreen(false);
            if (currentEvent != null && !params.containsKey(sessionEventsName)) {
                currentEvent.pending = true;
            }
            EventBatcher.putConditionalFields(currentEvent, params, isInternal && !reportEvent);
        } else {
            ScreenViewTracker screenViewTracker = ((AppContext2) this.appContext).scheduler;
            AppContext2.requireConfigured(screenViewTracker);
            EventEntry currentEvent = screenViewTracker.getCurrentScreen(false);
            if (currentEvent != null && !params.containsKey(sessionEventsName)) {
                currentEvent.pending = true;
            }
            EventBatcher.putConditionalFields(currentEvent, params, isInternal && !reportEvent);
        }
        // Compares the origin with a fixed origin string. The result later decides whether the
        // proxy path is skipped and whether listeners are called.
        boolean isServerPackage = StringDecryptor.getDecryptedString("").equals(origin);
        boolean hasFirebasePrefix = EventBatcher.hasFirebasePrefix(name);
        // Events may be forwarded to an in-process listener instead of being stored.
        if (isInternal && this.dynamiteProxy != null && !hasFirebasePrefix) {
            // Non-server origins are forwarded to the proxy listener and never stored. A
            // RemoteException is only logged, and only when the service has a context to log
            // through.
            if (!isServerPackage) {
                AppLogger logger = ((AppContext2) this.appContext).logger;
                AppContext2.requireInitialized(logger);
                String formattedName = ((AppContext2) this.appContext).registry.formatName(name);
                String formattedParams = ((AppContext2) this.appContext).registry.formatBundle(params);
                logger.debugLogger.logValues(formattedName, formattedParams, StringDecryptor.getDecryptedString(""));
                com.google.firebase.a_2.k(this.dynamiteProxy);
                remote.ConnectionListenerHub proxy = this.dynamiteProxy;
                try {
                    ((com.google.android.gms.internal.measurement.m0_2) proxy.listener).r(eventTime, params, origin, name);
                } catch (RemoteException e) {
                    AppContext2 serviceContext = ((AppMeasurementDynamiteService) proxy.service).b;
                    if (serviceContext != null) {
                        AppLogger serviceLogger = serviceContext.logger;
                        AppContext2.requireInitialized(serviceLogger);
                        serviceLogger.warnLogger.logValue(StringDecryptor.getDecryptedString(""), e);
                    }
                }
                return;
            }
            isServerPackage = true;
        }
        // Nothing is stored while measurement is inactive, and this return logs nothing.
        if (!((AppContext2) this.appContext).isMeasurementActive()) {
            return;
        }
        EventBatcher nameChecker = ((AppContext2) this.appContext).flags;
        AppContext2.requireNonNull(nameChecker);
        // checkEventName returns 0 for a valid name. Any other code is reported the same way as
        // the earlier name errors, except that logSuffix is passed along.
        int nameError = nameChecker.checkEventName(name);
        if (nameError != 0) {
            AppLogger logger = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(logger);
            String formattedName = ((AppContext2) this.appContext).registry.formatName(name);
            logger.errorRedactedLogger.logValue(StringDecryptor.getDecryptedString(""), formattedName);
            EventBatcher eventBatcher4 = ((AppContext2) this.appContext).flags;
            AppContext2.requireNonNull(eventBatcher4);
            String truncated = EventBatcher.truncateString(40, name, true);
            int length = name != null ? name.length() : 0;
            EventBatcher eventBatcher5 = ((AppContext2) this.appContext).flags;
            AppContext2.requireNonNull(eventBatcher5);
            String string8 = StringDecryptor.getDecryptedString("");
            EventBatcher.sendSimpleEvent(deferredTask, logSuffix, nameError, string8, truncated, length);
            return;
        }
        // The four reserved keys go to sanitizeEventParams. The first of them is also the origin
        // key written into each stored bundle. The list is unmodifiable, so the sanitizer cannot
        // change it.
        String[] reservedKeys = new String[4];
        String originKey = reservedKeys[0] = StringDecryptor.getDecryptedString("");
        reservedKeys[1] = StringDecryptor.getDecryptedString("");
        reservedKeys[2] = sessionEventsName;
        reservedKeys[3] = StringDecryptor.getDecryptedString("");
        List reservedKeyList = Collections.unmodifiableList(Arrays.asList(reservedKeys));
        EventBatcher sanitizer = ((AppContext2) this.appContext).flags;
        AppContext2.requireNonNull(sanitizer);
        // From here on, the sanitized bundle is what gets stored and passed along; params is not
        // read again.
        Bundle eventParams = sanitizer.sanitizeEventParams(logSuffix, name, params, reservedKeyList, reportEvent);
        com.google.firebase.a_2.k(eventParams);
        ScreenViewTracker screenTracker = ((AppContext2) this.appContext).scheduler;
        AppContext2.requireConfigured(screenTracker);
        EventEntry screen = screenTracker.getCurrentScreen(false);
        String engagementEventName = StringDecryptor.getDecryptedString("");
        // For the engagement event with a current screen, the time since FlushTimer.lastSent is
        // added as engagement time and lastSent moves to now. For example, lastSent 10000 and now
        // 13500 adds 3500 ms. A zero or negative gap adds nothing, but lastSent is still reset.
        if (screen != null && engagementEventName.equals(name)) {
            TimedSenderComponent session = ((AppContext2) this.appContext).sessionTracker;
            AppContext2.requireConfigured(session);
            FlushTimer timer = session.timedSender;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long elapsed = elapsedRealtime - timer.lastSent;
            timer.lastSent = elapsedRealtime;
            if (elapsed > 0L) {
                EventBatcher eventBatcher6 = ((AppContext2) this.appContext).flags;
                AppContext2.requireNonNull(eventBatcher6);
                eventBatcher6.addEngagementTime(eventParams, elapsed);
            }
        }
        j7_2.q.p.a();
        // When the read flag is on, one event name from a non-server origin updates the stored id
        // from a trimmed param, and the engagement event copies the stored id into its params.
        if (((AppContext2) this.appContext).dispatcher.getBooleanFlag(null, FeatureFlags.readFlag)) {
            boolean fromServer = StringDecryptor.getDecryptedString("").equals(origin);
            String storedKey = StringDecryptor.getDecryptedString("");
            if (!fromServer && StringDecryptor.getDecryptedString("").equals(name)) {
                EventBatcher name2 = ((AppContext2) this.appContext).flags;
                AppContext2.requireNonNull(name2);
                String string10 = eventParams.getString(storedKey);
                // Blank values become null, so a blank param clears the stored id. A value equal
                // to the stored one, including blank when nothing is stored, drops the whole event
                // as a repeat.
                if (string10 == null || string10.trim().isEmpty()) {
                    string10 = null;
                } else {
                    string10 = string10.trim();
                }
                PreferenceStore e = ((AppContext2) name2.appContext).preferences;
                AppContext2.requireNonNull(e);
                if (EventBatcher.stringsEqual(string10, e.storedId.get())) {
                    AppLogger f4 = ((AppContext2) name2.appContext).logger;
                    AppContext2.requireInitialized(f4);
                    f4.debugLogger.log(StringDecryptor.getDecryptedString(""));
                    return;
                }
                PreferenceStore e2 = ((AppContext2) name2.appContext).preferences;
                AppContext2.requireNonNull(e2);
                e2.storedId.set(string10);
            } else if (engagementEventName.equals(name)) {
                EventBatcher name3 = ((AppContext2) this.appContext).flags;
                AppContext2.requireNonNull(name3);
                PreferenceStore e3 = ((AppContext2) name3.appContext).preferences;
                AppContext2.requireNonNull(e3);
                String string15 = e3.storedId.get();
                // Only a non-empty stored id is copied into the engagement event's params.
                if (!TextUtils.isEmpty(string15)) {
                    eventParams.putString(storedKey, string15);
                }
            }
        }
        // events holds only this bundle. The loop below uses the event's name for index 0 and a
        // fixed alternate name for any later index.
        ArrayList events = new ArrayList();
        events.add(eventParams);
        PreferenceStore d2 = ((AppContext2) this.appContext).preferences;
        AppContext2.requireNonNull(d2);
        // If lastSeenTimer is positive, areFlagsEnabled accepts eventTime and sessionFlag is set,
        // then three user properties are sent with null values before this event is stored.
        if (d2.lastSeenTimer.get() > 0L) {
            PreferenceStore h = ((AppContext2) this.appContext).preferences;
            AppContext2.requireNonNull(h);
            if (h.areFlagsEnabled(eventTime)) {
                PreferenceStore flagStore = ((AppContext2) this.appContext).preferences;
                AppContext2.requireNonNull(flagStore);
                if (flagStore.sessionFlag.isSet()) {
                    AppLogger f7 = ((AppContext2) this.appContext).logger;
                    AppContext2.requireInitialized(f7);
                    f7.verboseLogger.log(StringDecryptor.getDecryptedString(""));
                    String originName = StringDecryptor.getDecryptedString("");
                    String screenKey = StringDecryptor.getDecryptedString("");
                    long now = System.currentTimeMillis();
                    sendUserPropertyEvent(now, null, originName, screenKey);
                    String payloadString = StringDecryptor.getDecryptedString("");
                    String lockKey = StringDecryptor.getDecryptedString("");
                    long now2 = System.currentTimeMillis();
                    sendUserPropertyEvent(now2, null, payloadString, lockKey);
                    String stringArray = StringDecryptor.getDecryptedString("");
                    String timeout = StringDecryptor.getDecryptedString("");
                    long now3 = System.currentTimeMillis();
                    sendUserPropertyEvent(now3, null, stringArray, timeout);
                }
            }
        }
        // When a fixed long param equals exactly 1, the upload task's checkSession runs with
        // eventTime before the event is stored.
        if (eventParams.getLong(StringDecryptor.getDecryptedString(""), 0L) == 1L) {
            AppLogger startLogger = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(startLogger);
            startLogger.verboseLogger.log(StringDecryptor.getDecryptedString(""));
            TimedSenderComponent startSession = ((AppContext2) this.appContext).sessionTracker;
            AppContext2.requireConfigured(startSession);
            startSession.uploadTask.checkSession(true, eventTime);
        }
        // Convert nested bundles and bundle lists into parcelable arrays.
        ArrayList keys = new ArrayList(eventParams.keySet());
        // Keys are copied into a sorted list first, so putParcelableArray can replace values
        // without changing what the loop iterates.
        Collections.sort(keys);
        int size = keys.size();
        for (int i = 0; i < size; i = i + 1) {
            String key = (String) keys.get(i);
            if (key != null) {
                AppContext2.requireNonNull(((AppContext2) this.appContext).flags);
                Object value = eventParams.get(key);
                Bundle[] bundles;
                if (value instanceof Bundle) {
                    // A single Bundle becomes a one-element array. Parcelable arrays are copied
                    // into a Bundle[], and ArrayLists are turned into one with toArray; in both
                    // cases any element that is not a Bundle throws ArrayStoreException. Values of
                    // other types are left in place.
                    bundles = new Bundle[]{(Bundle) value};
                } else if (value instanceof Parcelable[]) {
                    Parcelable[] parcelables = (Parcelable[]) value;
                    bundles = Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
                } else if (value instanceof ArrayList) {
                    ArrayList bundleList = (ArrayList) value;
                    bundles = (Bundle[]) bundleList.toArray(new Bundle[bundleList.size()]);
                } else {
                    bundles = null;
                }
                if (bundles != null) {
                    eventParams.putParcelableArray(key, bundles);
                }
            }
        }
        for (int i = 0; i < events.size(); i = i + 1) {
            Bundle bundle3 = (Bundle) events.get(i);
            String eventType = i != 0 ? StringDecryptor.getDecryptedString("") : name;
            // The origin is written under the first reserved key before sanitizeBundle runs, so
            // the sanitized copy also carries it when toLogger is set.
            bundle3.putString(originKey, origin);
            if (toLogger) {
                EventBatcher eventBatcher7 = ((AppContext2) this.appContext).flags;
                AppContext2.requireNonNull(eventBatcher7);
                bundle3 = eventBatcher7.sanitizeBundle(bundle3);
            }
            // The event is wrapped with its type, bundle, origin and time, then written to a
            // Parcel. The marshalled bytes are what the store keeps.
            EventParcel timedParams = new EventParcel(eventType, new ConditionalUserProperty(bundle3), origin, eventTime);
            ServiceUploader n0 = ((AppContext2) this.appContext).getRemoteConfig();
            n0.checkThread();
            n0.checkInitialized();
            SqliteStore s3 = ((AppContext2) n0.appContext).getStore();
            Parcel parcel = Parcel.obtain();
            parcels.CreatorFactory.writeToParcel(timedParams, parcel, 0);
            byte[] data = parcel.marshall();
            parcel.recycle();
            boolean saved;
            // Records over 131072 bytes (128 KiB) are not stored and saved stays false; the
            // dispatch task is still queued with that flag.
            if (data.length > 131072) {
                AppLogger sampledLogger = ((AppContext2) s3.appContext).logger;
                AppContext2.requireInitialized(sampledLogger);
                sampledLogger.errorSampledLogger.log(StringDecryptor.getDecryptedString(""));
                saved = false;
            } else {
                // Events use record type 0; sendUserPropertyEvent uses 1 and checkAppVersion uses
                // 3.
                saved = s3.addRecord(0, data);
            }
            AppMetadata metadata = n0.buildUploadConfig(true);
            // runOrQueue receives the metadata, the saved flag and the event, so the dispatch goes
            // ahead even when local storage failed.
            n0.runOrQueue(new DispatchTask(n0, metadata, saved, timedParams, logSuffix));
            // Each listener gets its own copy of the stored bundle. Server-origin events skip
            // listeners entirely.
            if (!isServerPackage) {
                for (EventCallback callback : (CopyOnWriteArraySet<EventCallback>) this.eventListeners) {
                    callback.onEvent(eventTime, new Bundle(bundle3), origin, name);
                }
            }
        }
        ScreenViewTracker screenViewTracker3 = ((AppContext2) this.appContext).scheduler;
        AppContext2.requireConfigured(screenViewTracker3);
        // After an engagement event is stored while a screen is current, the session timer is
        // flushed with the current elapsed time.
        if (screenViewTracker3.getCurrentScreen(false) != null && engagementEventName.equals(name)) {
            TimedSenderComponent session1 = ((AppContext2) this.appContext).sessionTracker;
            AppContext2.requireConfigured(session1);
            long nowTime = SystemClock.elapsedRealtime();
            session1.timedSender.flush(true, true, nowTime);
        }
    }

    /**
     * Resets local analytics state. It cancels the flush timer and zeroes its times, records
     * resetTimestamp, and clears the stored id and several stored values. When shouldUploadConfig
     * is set, it also deletes all stored records and queues a service call. The enabled state is
     * read before any change, so uploadEnabled and the boolean preference can be set from it at
     * the end.
     */
    public final void resetAnalyticsData(boolean shouldUploadConfig, long resetTimestamp) {
        checkThread();
        checkInitialized();
        AppLogger info3 = ((AppContext2) this.appContext).logger;
        AppContext2.requireInitialized(info3);
        info3.debugLogger.log(StringDecryptor.getDecryptedString(""));
        TimedSenderComponent session3 = ((AppContext2) this.appContext).sessionTracker;
        AppContext2.requireConfigured(session3);
        session3.checkThread();
        FlushTimer timer = session3.timedSender;
        timer.timerTask.cancel();
        timer.lastElapsed = 0L;
        timer.lastSent = 0L;
        // Read before any preference changes; later steps use its inverse.
        boolean wasEnabled = ((AppContext2) this.appContext).isEnabled();
        PreferenceStore app5 = ((AppContext2) this.appContext).preferences;
        AppContext2.requireNonNull(app5);
        app5.resetTime.set(resetTimestamp);
        PreferenceStore extra = ((AppContext2) app5.appContext).preferences;
        AppContext2.requireNonNull(extra);
        String value = extra.storedId.get();
        // The stored id is cleared only when one is present.
        if (!TextUtils.isEmpty(value)) {
            app5.storedId.set((String) null);
        }
        s7 flagSource = s7.q;
        flagSource.p.a();
        ManifestConfig config = ((AppContext2) app5.appContext).dispatcher;
        FeatureFlag writeFlag = FeatureFlags.writeFlag;
        // The write flag controls both this lastSeenTimer reset and the upload-task cancel at the
        // end of the method.
        if (config.getBooleanFlag(null, writeFlag)) {
            app5.lastSeenTimer.set(0L);
        }
        boolean devMode = ((AppContext2) app5.appContext).dispatcher.isDeveloperMode();
        // Outside developer mode, the boolean preference is set to the inverse of the enabled
        // state read earlier.
        if (!devMode) {
            app5.setBooleanPreference(!wasEnabled);
        }
        app5.storedString.set((String) null);
        app5.storedTime.set(0L);
        app5.lock.set(null);
        // The upload config is built, then all stored records are deleted, then the service call
        // task is queued.
        if (shouldUploadConfig) {
            ServiceUploader n0 = ((AppContext2) this.appContext).getRemoteConfig();
            n0.checkThread();
            n0.checkInitialized();
            AppMetadata metadata = n0.buildUploadConfig(false);
            ((AppContext2) n0.appContext).getStore().deleteAll();
            n0.runOrQueue(new ServiceCallTask(n0, metadata, 0));
        }
        flagSource.p.a();
        if (((AppContext2) this.appContext).dispatcher.getBooleanFlag(null, writeFlag)) {
            TimedSenderComponent session5 = ((AppContext2) this.appContext).sessionTracker;
            AppContext2.requireConfigured(session5);
            session5.uploadTask.cancel();
        }
        // uploadEnabled ends up true when the app was disabled before the reset and false when it
        // was enabled.
        this.uploadEnabled = !wasEnabled;
    }

    /**
     * Checks a conditional user property bundle and posts it as a BundleTask. It works on a copy
     * of params and removes one key, warning if that key had a value. Each known key goes to
     * validateAndCopy with its expected type and default. The name, value, trigger timeout and
     * expiry are then checked in that order, and any failure logs and returns without posting.
     */
    public final void setUserPropertyInternal(Bundle params, long timestamp) {
        com.google.firebase.a_2.k(params);
        Bundle extra = new Bundle(params);
        String removedKey = StringDecryptor.getDecryptedString("");
        if (!TextUtils.isEmpty(extra.getString(removedKey))) {
            AppLogger logger = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(logger);
            logger.warnLogger.log(StringDecryptor.getDecryptedString(""));
        }
        // The key is removed even when its value is empty, so the posted bundle keeps no
        // caller-supplied value for it.
        extra.remove(removedKey);
        bundleutil.BundleCopier.validateAndCopy(extra, removedKey, String.class, null);
        String originKey = StringDecryptor.getDecryptedString("");
        bundleutil.BundleCopier.validateAndCopy(extra, originKey, String.class, null);
        String nameKey = StringDecryptor.getDecryptedString("");
        bundleutil.BundleCopier.validateAndCopy(extra, nameKey, String.class, null);
        String valueKey = StringDecryptor.getDecryptedString("");
        bundleutil.BundleCopier.validateAndCopy(extra, valueKey, Object.class, null);
        String triggerKey = StringDecryptor.getDecryptedString("");
        bundleutil.BundleCopier.validateAndCopy(extra, triggerKey, String.class, null);
        Long zero = 0L;
        String timeoutKey = StringDecryptor.getDecryptedString("");
        bundleutil.BundleCopier.validateAndCopy(extra, timeoutKey, Long.class, zero);
        bundleutil.BundleCopier.validateAndCopy(extra, StringDecryptor.getDecryptedString(""), String.class, null);
        bundleutil.BundleCopier.validateAndCopy(extra, StringDecryptor.getDecryptedString(""), Bundle.class, null);
        bundleutil.BundleCopier.validateAndCopy(extra, StringDecryptor.getDecryptedString(""), String.class, null);
        bundleutil.BundleCopier.validateAndCopy(extra, StringDecryptor.getDecryptedString(""), Bundle.class, null);
        String expiryKey = StringDecryptor.getDecryptedString("");
        bundleutil.BundleCopier.validateAndCopy(extra, expiryKey, Long.class, zero);
        bundleutil.BundleCopier.validateAndCopy(extra, StringDecryptor.getDecryptedString(""), String.class, null);
        bundleutil.BundleCopier.validateAndCopy(extra, StringDecryptor.getDecryptedString(""), Bundle.class, null);
        com.google.firebase.a_2.h(extra.getString(nameKey));
        com.google.firebase.a_2.h(extra.getString(originKey));
        com.google.firebase.a_2.k(extra.get(valueKey));
        // The caller's timestamp is written under a fixed key before the name and value are
        // checked.
        extra.putLong(StringDecryptor.getDecryptedString(""), timestamp);
        String propertyName = extra.getString(nameKey);
        Object paramValue = extra.get(valueKey);
        EventBatcher eventBatcher = ((AppContext2) this.appContext).flags;
        AppContext2.requireNonNull(eventBatcher);
        // validateParamNameLength and getValueError must both return 0, and sanitizeUserProperty
        // must return non-null. copyValue then puts the sanitized value into the bundle.
        if (eventBatcher.validateParamNameLength(propertyName) == 0) {
            EventBatcher eventBatcher2 = ((AppContext2) this.appContext).flags;
            AppContext2.requireNonNull(eventBatcher2);
            if (eventBatcher2.getValueError(propertyName, paramValue) == 0) {
                EventBatcher eventBatcher3 = ((AppContext2) this.appContext).flags;
                AppContext2.requireNonNull(eventBatcher3);
                Object processedValue = eventBatcher3.sanitizeUserProperty(propertyName, paramValue);
                if (processedValue == null) {
                    AppLogger logger3 = ((AppContext2) this.appContext).logger;
                    AppContext2.requireInitialized(logger3);
                    String formatted = ((AppContext2) this.appContext).registry.formatUserPropertyName(propertyName);
                    logger3.errorLogger.logValues(formatted, paramValue, StringDecryptor.getDecryptedString(""));
                    return;
                }
                bundleutil.BundleCopier.copyValue(extra, processedValue);
                long triggerTimeout = extra.getLong(timeoutKey);
                // The trigger timeout is checked only when a trigger is set. It must lie between 1
                // and 15552000000 ms, which is 180 days; for example, 0 or 15552000001 is
                // rejected.
                if (!TextUtils.isEmpty(extra.getString(triggerKey))) {
                    if (triggerTimeout > 15552000000L || triggerTimeout < 1L) {
                        AppLogger logger4 = ((AppContext2) this.appContext).logger;
                        AppContext2.requireInitialized(logger4);
                        String formatted = ((AppContext2) this.appContext).registry.formatUserPropertyName(propertyName);
                        logger4.errorLogger.logValues(formatted, Long.valueOf(triggerTimeout), StringDecryptor.getDecryptedString(""));
                        return;
                    }
                }
                // The expiry must always lie in the same 1 to 15552000000 range, so a missing
                // expiry, which reads as 0, is rejected.
                long expiry = extra.getLong(expiryKey);
                if (expiry <= 15552000000L && expiry >= 1L) {
                    TaskExecutorQueue bundleTimer = ((AppContext2) this.appContext).taskRunner;
                    AppContext2.requireInitialized(bundleTimer);
                    bundleTimer.post(new BundleTask(this, extra, 1));
                    return;
                }
                AppLogger logger5 = ((AppContext2) this.appContext).logger;
                AppContext2.requireInitialized(logger5);
                String formatted = ((AppContext2) this.appContext).registry.formatUserPropertyName(propertyName);
                logger5.errorLogger.logValues(formatted, Long.valueOf(expiry), StringDecryptor.getDecryptedString(""));
                return;
            }
            AppLogger logger6 = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(logger6);
            String formatted = ((AppContext2) this.appContext).registry.formatUserPropertyName(propertyName);
            logger6.errorLogger.logValues(formatted, paramValue, StringDecryptor.getDecryptedString(""));
            return;
        }
        AppLogger logger7 = ((AppContext2) this.appContext).logger;
        AppContext2.requireInitialized(logger7);
        String formatted = ((AppContext2) this.appContext).registry.formatUserPropertyName(propertyName);
        logger7.errorLogger.logValue(StringDecryptor.getDecryptedString(""), formatted);
    }

    /**
     * Checks two consent keys for values that parseConsentValue cannot parse and logs the first
     * such value, checking the first key first. The whole bundle is still turned into
     * ConsentSettings and applied through setConsent with the given source as priority.
     */
    public final void setConsentFromParams(Bundle params, int source, long timestamp) {
        checkInitialized();
        String value = params.getString(StringDecryptor.getDecryptedString(""));
        if (value == null || ConsentSettings.parseConsentValue(value) != null) {
            value = params.getString(StringDecryptor.getDecryptedString(""));
            if (value == null || ConsentSettings.parseConsentValue(value) != null) {
                value = null;
            }
        }
        if (value != null) {
            AppLogger verboseRedactedLogger2 = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(verboseRedactedLogger2);
            verboseRedactedLogger2.warnRedactedLogger.logValue(StringDecryptor.getDecryptedString(""), value);
            AppLogger verboseRedactedLogger3 = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(verboseRedactedLogger3);
            verboseRedactedLogger3.warnRedactedLogger.log(StringDecryptor.getDecryptedString(""));
        }
        ConsentSettings updater = ConsentSettings.fromBundle(params);
        setConsent(updater, source, timestamp);
    }

    /**
     * Merges a consent update into consentSettings under lock when its priority is not above the
     * current one, then posts a task carrying the merged settings. Priority -10 may carry no
     * values; any other priority needs analyticsStorage or adStorage to be set.
     */
    public final void setConsent(ConsentSettings consent, int priority, long timestamp) {
        ConsentSettings lastConsent;
        boolean updated;
        boolean consentRevoked;
        boolean consentGranted;
        checkInitialized();
        if (priority != -10 && consent.analyticsStorage == null && consent.adStorage == null) {
            AppLogger logger5 = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(logger5);
            logger5.warnRedactedLogger.log(StringDecryptor.getDecryptedString(""));
            return;
        }
        synchronized (this.lock) {
            updated = true;
            // For example, with current priority 100, an update at 30 is accepted and the priority
            // becomes 30; a later update at 40 is then rejected and only logged.
            if (priority <= this.consentPriority) {
                ConsentSettings settings = this.consentSettings;
                // Revoked means some field changes to FALSE from any other value. Granted means
                // the update is enabled while the current settings were not.
                consentRevoked = consent.analyticsStorage == Boolean.FALSE && settings.analyticsStorage != Boolean.FALSE
                        || consent.adStorage == Boolean.FALSE && settings.adStorage != Boolean.FALSE;
                consentGranted = consent.isEnabled() && !this.consentSettings.isEnabled();
                ConsentSettings previous = this.consentSettings;
                // Null fields in the update keep the previous values, so a partial update changes
                // only the fields it sets.
                lastConsent = new ConsentSettings(consent.analyticsStorage != null ? consent.analyticsStorage : previous.analyticsStorage, consent.adStorage != null ? consent.adStorage : previous.adStorage);
                this.consentSettings = lastConsent;
                this.consentPriority = priority;
            } else {
                lastConsent = consent;
                consentGranted = false;
                consentRevoked = false;
                updated = false;
            }
        }
        if (!updated) {
            AppLogger logger6 = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(logger6);
            logger6.infoLogger.logValue(StringDecryptor.getDecryptedString(""), lastConsent);
            return;
        }
        // The counter advances only for accepted updates, and outside the lock.
        long count = this.eventCounter.getAndIncrement();
        // Revocations clear screenNameRef and use postAtFront, so they run before work already
        // queued.
        if (consentRevoked) {
            this.screenNameRef.set(null);
            TaskExecutorQueue executor2 = ((AppContext2) this.appContext).taskRunner;
            AppContext2.requireInitialized(executor2);
            executor2.postAtFront(new DeferredUploadTask(this, lastConsent, timestamp, priority, count, consentGranted));
            return;
        }
        // Priorities 30 and -10 also go to the front of the queue; every other accepted update is
        // appended with post.
        if (priority != 30 && priority != -10) {
            TaskExecutorQueue executor3 = ((AppContext2) this.appContext).taskRunner;
            AppContext2.requireInitialized(executor3);
            executor3.post(new SubmitTask(this, lastConsent, priority, count, consentGranted, 1));
            return;
        }
        TaskExecutorQueue executor4 = ((AppContext2) this.appContext).taskRunner;
        AppContext2.requireInitialized(executor4);
        executor4.postAtFront(new SubmitTask(this, lastConsent, priority, count, consentGranted, 0));
    }

    /**
     * Measurement should be on when the consent is enabled and has values, or when the service
     * version is supported. Only a change in app.ready has any effect: the new value is stored and
     * then passed to setMeasurementEnabled, subject to the stored-preference rule below.
     */
    public final void updateDataCollectionState(ConsentSettings consent) {
        checkThread();
        boolean newEnabled = (consent.isEnabled() && consent.hasValues()) || ((AppContext2) this.appContext).getRemoteConfig().isServiceVersionSupported();
        AppContext2 app = (AppContext2) this.appContext;
        TaskExecutorQueue executor = app.taskRunner;
        AppContext2.requireInitialized(executor);
        executor.checkThread();
        if (newEnabled != app.ready) {
            AppContext2 app2 = (AppContext2) this.appContext;
            TaskExecutorQueue executor2 = app2.taskRunner;
            AppContext2.requireInitialized(executor2);
            executor2.checkThread();
            app2.ready = newEnabled;
            PreferenceStore r5 = ((AppContext2) this.appContext).preferences;
            AppContext2.requireNonNull(r5);
            r5.checkThread();
            SharedPreferences preferences = r5.getPreferences();
            String key = StringDecryptor.getDecryptedString("");
            Boolean storedEnabled = preferences.contains(key) ? Boolean.valueOf(r5.getPreferences().getBoolean(key, true)) : null;
            // Disabling always goes through. Enabling goes through only when the stored boolean is
            // missing or true; for example, a stored false with newEnabled true leaves measurement
            // as it is.
            if (!newEnabled || storedEnabled == null || storedEnabled.booleanValue()) {
                setMeasurementEnabled(newEnabled, false);
            }
        }
    }

    /**
     * Checks a user property name and value, then posts a DeferredEventTask. Remote sources use
     * only validateParamNameLength. Local names must pass the syntax check (code 6), the
     * reserved-prefix check (code 15) and a 24-character limit (code 6). A null value skips the
     * value checks and is posted as null. A value that sanitizeUserProperty turns into null is
     * dropped without a log.
     */
    public final void setUserPropertyValue(String origin, String name, Object value, boolean fromRemoteSource, long timestamp) {
        int errorCode;
        String source = origin == null ? StringDecryptor.getDecryptedString("") : origin;
        if (fromRemoteSource) {
            EventBatcher r7 = ((AppContext2) this.appContext).flags;
            AppContext2.requireNonNull(r7);
            errorCode = r7.validateParamNameLength(name);
        } else {
            EventBatcher eventBatcher = ((AppContext2) this.appContext).flags;
            AppContext2.requireNonNull(eventBatcher);
            String delimiter = StringDecryptor.getDecryptedString("");
            if (!eventBatcher.isValidUserPropertyName(delimiter, name)) {
                errorCode = 6;
            } else if (!eventBatcher.isAllowedParamName(delimiter, BridgeParams.reservedPrefixes, null, name)) {
                errorCode = 15;
            } else if (eventBatcher.isValidParamLength(24, delimiter, name)) {
                errorCode = 0;
            } else {
                errorCode = 6;
            }
        }
        if (errorCode != 0) {
            EventBatcher eventBatcher2 = ((AppContext2) this.appContext).flags;
            AppContext2.requireNonNull(eventBatcher2);
            String stringTruncated = EventBatcher.truncateString(24, name, true);
            int length = name != null ? name.length() : 0;
            EventBatcher eventBatcher3 = ((AppContext2) this.appContext).flags;
            AppContext2.requireNonNull(eventBatcher3);
            String timeZone = StringDecryptor.getDecryptedString("");
            EventBatcher.sendSimpleEvent(deferredTask, null, errorCode, timeZone, stringTruncated, length);
            return;
        }
        if (value != null) {
            EventBatcher eventBatcher4 = ((AppContext2) this.appContext).flags;
            AppContext2.requireNonNull(eventBatcher4);
            int errorCode2 = eventBatcher4.getValueError(name, value);
            if (errorCode2 != 0) {
                EventBatcher eventBatcher5 = ((AppContext2) this.appContext).flags;
                AppContext2.requireNonNull(eventBatcher5);
                String truncated2 = EventBatcher.truncateString(24, name, true);
                // The reported length is the text length for string values and 0 for any other
                // type.
                int length2 = value instanceof String || value instanceof CharSequence ? value.toString().length() : 0;
                EventBatcher eventBatcher6 = ((AppContext2) this.appContext).flags;
                AppContext2.requireNonNull(eventBatcher6);
                String name2 = StringDecryptor.getDecryptedString("");
                EventBatcher.sendSimpleEvent(deferredTask, null, errorCode2, name2, truncated2, length2);
                return;
            }
            EventBatcher eventBatcher7 = ((AppContext2) this.appContext).flags;
            AppContext2.requireNonNull(eventBatcher7);
            Object value3 = eventBatcher7.sanitizeUserProperty(name, value);
            if (value3 != null) {
                TaskExecutorQueue executor = ((AppContext2) this.appContext).taskRunner;
                AppContext2.requireInitialized(executor);
                executor.post(new DeferredEventTask(this, source, name, value3, timestamp, 1));
            }
            return;
        }
        TaskExecutorQueue timer = ((AppContext2) this.appContext).taskRunner;
        AppContext2.requireInitialized(timer);
        timer.post(new DeferredEventTask(this, source, name, null, timestamp, 1));
    }

    /**
     * Stores one user property. It parcels a UserPropertyValue, stores it as record type 1 unless
     * it is over 131072 bytes, and queues an EventSendTask with the result. Disabled or inactive
     * measurement stops it before anything is parceled.
     */
    public final void sendUserPropertyEvent(long timestampMillis, Object value, String origin, String name) {
        com.google.firebase.a_2.h(origin);
        com.google.firebase.a_2.h(name);
        checkThread();
        checkInitialized();
        // For one property name, a non-empty string is mapped to 1 or 0 by comparing its
        // English-lowercase form with a fixed string. The matching text is saved in clientIdPref
        // and the property name is replaced. A null value saves a fixed string instead. Other
        // values pass through unchanged.
        if (StringDecryptor.getDecryptedString("").equals(name)) {
            if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                String str = ((String) value).toLowerCase(Locale.ENGLISH);
                String falseValue = StringDecryptor.getDecryptedString("");
                Long parsed = falseValue.equals(str) ? 1L : 0L;
                value = parsed;
                PreferenceStore app = ((AppContext2) this.appContext).preferences;
                AppContext2.requireNonNull(app);
                String storedValue = parsed.longValue() == 1L ? StringDecryptor.getDecryptedString("") : falseValue;
                app.clientIdPref.set(storedValue);
                name = StringDecryptor.getDecryptedString("");
            } else if (value == null) {
                PreferenceStore preferenceStore = ((AppContext2) this.appContext).preferences;
                AppContext2.requireNonNull(preferenceStore);
                preferenceStore.clientIdPref.set(StringDecryptor.getDecryptedString(""));
                name = StringDecryptor.getDecryptedString("");
            }
        }
        if (!((AppContext2) this.appContext).isEnabled()) {
            AppLogger logger = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(logger);
            logger.verboseLogger.log(StringDecryptor.getDecryptedString(""));
            return;
        }
        if (!((AppContext2) this.appContext).isMeasurementActive()) {
            return;
        }
        UserPropertyValue val = new UserPropertyValue(timestampMillis, value, name, origin);
        ServiceUploader n0 = ((AppContext2) this.appContext).getRemoteConfig();
        n0.checkThread();
        n0.checkInitialized();
        SqliteStore store = ((AppContext2) n0.appContext).getStore();
        boolean added;
        Parcel parcel = Parcel.obtain();
        parcels.CreatorFactory.writeUserPropertyToParcel(val, parcel);
        byte[] data = parcel.marshall();
        parcel.recycle();
        if (data.length > 131072) {
            AppLogger errorSampledLogger = ((AppContext2) store.appContext).logger;
            AppContext2.requireInitialized(errorSampledLogger);
            errorSampledLogger.errorSampledLogger.log(StringDecryptor.getDecryptedString(""));
            added = false;
        } else {
            added = store.addRecord(1, data);
        }
        AppMetadata meta6 = n0.buildUploadConfig(true);
        n0.runOrQueue(new EventSendTask(n0, meta6, added, val));
    }

    /**
     * Applies consent from the bundle at priority 0, unless the override flag is on and an app id
     * is present; in that case it only warns.
     */
    public final void logEventFromBundle(Bundle eventBundle, long originalTimestamp) {
        m7_2.q.p.a();
        boolean configEnabled = ((AppContext2) this.appContext).dispatcher.getBooleanFlag(null, FeatureFlags.overrideFlag);
        if (configEnabled && !TextUtils.isEmpty(((AppContext2) this.appContext).getAppInfo().getAppId())) {
            AppLogger warnLogger = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(warnLogger);
            warnLogger.warnRedactedLogger.log(StringDecryptor.getDecryptedString(""));
            return;
        }
        setConsentFromParams(eventBundle, 0, originalTimestamp);
    }

    /**
     * Stores the flag and, when forceUpdate is set, also writes it under a separate preference
     * key, removing that key when the flag is null. It then calls sendSessionStart unless the app
     * is not ready and the value is null or true.
     */
    public final void setMeasurementEnabled(Boolean isEnabled, boolean forceUpdate) {
        checkThread();
        checkInitialized();
        AppLogger logger = ((AppContext2) this.appContext).logger;
        AppContext2.requireInitialized(logger);
        logger.debugLogger.logValue(StringDecryptor.getDecryptedString(""), isEnabled);
        PreferenceStore prefs = ((AppContext2) this.appContext).preferences;
        AppContext2.requireNonNull(prefs);
        prefs.setStoredBoolean(isEnabled);
        if (forceUpdate) {
            PreferenceStore extra = ((AppContext2) this.appContext).preferences;
            AppContext2.requireNonNull(extra);
            extra.checkThread();
            SharedPreferences.Editor edit = extra.getPreferences().edit();
            String str = StringDecryptor.getDecryptedString("");
            if (isEnabled != null) {
                edit.putBoolean(str, isEnabled.booleanValue());
            } else {
                edit.remove(str);
            }
            edit.apply();
        }
        AppContext2 app2 = (AppContext2) this.appContext;
        TaskExecutorQueue executor = app2.taskRunner;
        AppContext2.requireInitialized(executor);
        executor.checkThread();
        // For example, ready false with isEnabled true returns here, while ready false with
        // isEnabled false still goes on to sendSessionStart.
        if (!app2.ready && (isEnabled == null || isEnabled)) {
            return;
        }
        sendSessionStart();
    }

    /**
     * Resends the value in clientIdPref as a user property. It then either starts a session, by
     * running checkAppVersion, optionally cancelling the upload task and posting a
     * ConfigFetchTask, when enabled and uploadEnabled, or queues service call 2 otherwise.
     */
    public final void sendSessionStart() {
        checkThread();
        PreferenceStore prefs = ((AppContext2) this.appContext).preferences;
        AppContext2.requireNonNull(prefs);
        String clientId = prefs.clientIdPref.get();
        // A stored value equal to one fixed string sends a null property. Any other stored value
        // sends 1 or 0, depending on whether it matches a second fixed string.
        if (clientId != null) {
            if (StringDecryptor.getDecryptedString("").equals(clientId)) {
                String cartId = StringDecryptor.getDecryptedString("");
                String onboarding = StringDecryptor.getDecryptedString("");
                sendUserPropertyEvent(System.currentTimeMillis(), null, cartId, onboarding);
            } else {
                long identityId = StringDecryptor.getDecryptedString("").equals(clientId) ? 1L : 0L;
                String cartId = StringDecryptor.getDecryptedString("");
                String version = StringDecryptor.getDecryptedString("");
                sendUserPropertyEvent(System.currentTimeMillis(), Long.valueOf(identityId), cartId, version);
            }
        }
        if (((AppContext2) this.appContext).isEnabled() && uploadEnabled) {
            AppLogger main = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(main);
            main.debugLogger.log(StringDecryptor.getDecryptedString(""));
            checkAppVersion();
            s7.q.p.a();
            boolean excluded = ((AppContext2) this.appContext).dispatcher.getBooleanFlag(null, FeatureFlags.writeFlag);
            if (excluded) {
                TimedSenderComponent simulator = ((AppContext2) this.appContext).sessionTracker;
                AppContext2.requireConfigured(simulator);
                simulator.uploadTask.cancel();
            }
            TaskExecutorQueue config = ((AppContext2) this.appContext).taskRunner;
            AppContext2.requireInitialized(config);
            config.post(new ConfigFetchTask(this, 1));
            return;
        }
        AppLogger store2 = ((AppContext2) this.appContext).logger;
        AppContext2.requireInitialized(store2);
        store2.debugLogger.log(StringDecryptor.getDecryptedString(""));
        ServiceUploader n0 = ((AppContext2) this.appContext).getRemoteConfig();
        n0.checkThread();
        n0.checkInitialized();
        AppMetadata meta2 = n0.buildUploadConfig(true);
        n0.runOrQueue(new ServiceCallTask(n0, meta2, 2));
    }

    /**
     * Returns the screen name held in screenNameRef, or null once a consent revocation has cleared
     * it.
     */
    public final String getCurrentScreenName() {
        return (String) this.screenNameRef.get();
    }

    /**
     * Runs only while measurement is active. It posts a ConfigFetchTask when the report flag and a
     * manifest boolean are both true. It then stores an empty record of type 3, queues service
     * call 1 and clears uploadEnabled. Finally it compares Build.VERSION.RELEASE with the version
     * saved in preferences.
     */
    public final void checkAppVersion() {
        checkThread();
        checkInitialized();
        if (!((AppContext2) this.appContext).isMeasurementActive()) {
            return;
        }
        boolean enabled = ((AppContext2) this.appContext).dispatcher.getBooleanFlag(null, FeatureFlags.reportFlag);
        if (enabled) {
            ManifestConfig meta3 = ((AppContext2) this.appContext).dispatcher;
            String key = StringDecryptor.getDecryptedString("");
            Boolean disabled = meta3.getMetadataBoolean(key);
            if (disabled != null && disabled.booleanValue()) {
                AppLogger kotlinLogger2 = ((AppContext2) this.appContext).logger;
                AppContext2.requireInitialized(kotlinLogger2);
                kotlinLogger2.debugLogger.log(StringDecryptor.getDecryptedString(""));
                TaskExecutorQueue executor = ((AppContext2) this.appContext).taskRunner;
                AppContext2.requireInitialized(executor);
                executor.post(new ConfigFetchTask(this, 0));
            }
        }
        ServiceUploader n0 = ((AppContext2) this.appContext).getRemoteConfig();
        n0.checkThread();
        n0.checkInitialized();
        AppMetadata meta = n0.buildUploadConfig(true);
        ((AppContext2) n0.appContext).getStore().addRecord(3, new byte[0]);
        n0.runOrQueue(new ServiceCallTask(n0, meta, 1));
        this.uploadEnabled = false;
        PreferenceStore prefs = ((AppContext2) this.appContext).preferences;
        AppContext2.requireNonNull(prefs);
        prefs.checkThread();
        SharedPreferences preferences = prefs.getPreferences();
        String key2 = StringDecryptor.getDecryptedString("");
        String lastVersion = preferences.getString(key2, null);
        ((AppContext2) prefs.appContext).getMetadata().ensureInitialized();
        String currentVersion = Build.VERSION.RELEASE;
        // The saved version is updated whenever the current one is non-empty and differs from it.
        if (!TextUtils.isEmpty(currentVersion) && !currentVersion.equals(lastVersion)) {
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.putString(key2, currentVersion);
            editor.apply();
        }
        // An event carrying the old version is logged only when a previous version was saved and
        // differs from the current one; a first run just saves the version. For example, saved 12
        // and current 13 logs an event carrying 12.
        if (!TextUtils.isEmpty(lastVersion)) {
            ((AppContext2) this.appContext).getMetadata().ensureInitialized();
            if (!lastVersion.equals(currentVersion)) {
                Bundle configBundle = new Bundle();
                configBundle.putString(StringDecryptor.getDecryptedString(""), lastVersion);
                logInternalEvent(StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""), configBundle);
            }
        }
    }

    /**
     * Builds a bundle with the event name and the current time, adds the source and the given
     * bundle only when source is non-null, and posts it as a BundleTask.
     */
    public final void logLifecycleEvent(String eventName, String source, Bundle bundle) {
        long timestamp = System.currentTimeMillis();
        com.google.firebase.a_2.h(eventName);
        Bundle result = new Bundle();
        result.putString(StringDecryptor.getDecryptedString(""), eventName);
        result.putLong(StringDecryptor.getDecryptedString(""), timestamp);
        if (source != null) {
            result.putString(StringDecryptor.getDecryptedString(""), source);
            result.putBundle(StringDecryptor.getDecryptedString(""), bundle);
        }
        TaskExecutorQueue executor = ((AppContext2) this.appContext).taskRunner;
        AppContext2.requireInitialized(executor);
        executor.post(new BundleTask(this, result, 2));
    }

    /**
     * Persists consent. It skips an update that is neither newer nor lower in priority number than
     * the last stored one. Otherwise, if isBelowLimit accepts the priority, it writes the settings
     * and priority, remembers them, optionally deletes stored records, queues service call 3 when
     * the service version is supported, and optionally fetches config.
     */
    public static void storeConsentSettings(UploadManager2 uploader, ConsentSettings settings, int priority, long timestamp, boolean force, boolean fetchConfig) {
        uploader.checkThread();
        uploader.checkInitialized();
        // Older or lower-priority consent updates are ignored.
        if (timestamp <= uploader.lastStoredTime && uploader.lastStoredPriority <= priority) {
            AppLogger appLogger = ((AppContext2) uploader.appContext).logger;
            AppContext2.requireInitialized(appLogger);
            String cachedString = StringDecryptor.getDecryptedString("");
            appLogger.infoLogger.logValue(cachedString, settings);
            return;
        }
        PreferenceStore preferenceStore = ((AppContext2) uploader.appContext).preferences;
        AppContext2.requireNonNull(preferenceStore);
        preferenceStore.checkThread();
        // isBelowLimit decides whether this priority may overwrite what is stored. When it
        // refuses, the priority is only logged and nothing changes.
        if (preferenceStore.isBelowLimit(priority)) {
            SharedPreferences.Editor editor = preferenceStore.getPreferences().edit();
            editor.putString(StringDecryptor.getDecryptedString(""), settings.toStorageString());
            editor.putInt(StringDecryptor.getDecryptedString(""), priority);
            editor.apply();
            // These move only after a preference write. For example, after storing at time 500
            // with priority 30, an update at 400 with priority 40 is ignored, while one at 400
            // with priority 20 passes the first check.
            uploader.lastStoredTime = timestamp;
            uploader.lastStoredPriority = priority;
            ServiceUploader remoteConfig = ((AppContext2) uploader.appContext).getRemoteConfig();
            remoteConfig.checkThread();
            remoteConfig.checkInitialized();
            // With force set, all stored records are deleted before the service call is queued.
            if (force) {
                ((AppContext2) remoteConfig.appContext).getStore().deleteAll();
            }
            if (remoteConfig.isServiceVersionSupported()) {
                AppMetadata meta = remoteConfig.buildUploadConfig(false);
                remoteConfig.runOrQueue(new ServiceCallTask(remoteConfig, meta, 3));
            }
            // The config fetch is started with a fresh AtomicReference, and this method does not
            // read it afterwards.
            if (fetchConfig) {
                ((AppContext2) uploader.appContext).getRemoteConfig().fetchConfigAsync(new AtomicReference());
            }
            return;
        }
        AppLogger appLogger2 = ((AppContext2) uploader.appContext).logger;
        AppContext2.requireInitialized(appLogger2);
        Integer valueOf = Integer.valueOf(priority);
        appLogger2.infoLogger.logValue(StringDecryptor.getDecryptedString(""), valueOf);
    }
}
