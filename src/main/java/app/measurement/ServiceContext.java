/*
 * Holds the measurement service's shared state as one lazily built instance per process, and
 * decides when the next upload runs. getInstance builds the object once. The constructor creates
 * and initializes three helpers and the config store, then posts a startup task to the dispatcher.
 * Static helpers add or remove named parameters on event builders, while updateUserProperty and
 * mergeCounters add up counter values and write them back. scheduleUpload runs on the dispatcher's
 * priority thread and does one of four things: hold off, schedule a job or alarm, wait for network
 * through a broadcast receiver, or cancel. The constructor does not assign database,
 * alarmScheduler or appLogger, so they must be set before the methods that call assertInitialized
 * or dereference them run.
 */
package app.measurement;
import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;

import com.renrafen.travelpal.LogStub;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.measurement.internal.zzkt;
import com.google.firebase.a_2;
import app.dispatch.TaskRunner;
import app.tasks.TaskRunnable;
import app.time.DefaultClock;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.crypto.StringDecryptor;

public final class ServiceContext implements ServiceContainer {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * context to threads that skip the lock.
     */
    public static volatile ServiceContext instance;
    public boolean fileLockAttempted;
    /**
     * scheduleUpload compares this against SystemClock.elapsedRealtime; a positive value starts a
     * one-hour hold-off, and zero means no hold-off.
     */
    public long lastUploadTime;
    /**
     * Runnables queued until consent allows them; runPendingListeners runs and clears them, and a
     * null list means nothing is queued.
     */
    public ArrayList pendingBundles;
    public int batchCount;
    public int retryCount;
    /**
     * If any one of these three flags is true, runPendingListeners logs the flags instead of
     * running the queue.
     */
    public boolean consentDenied;
    public boolean adStorageDenied;
    public boolean analyticsDenied;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public ArrayList pendingEvents;
    public ArrayList pendingAudiences;
    public MeasurementDatabase database;
    public NetworkChangeReceiver config;
    public AlarmScheduler alarmScheduler;
    public EntryCache audienceCache;
    public MeasurementHelper secondaryHelper;
    public AdIdProvider appLogger;
    public PackageVersionChecker configHelper;
    public boolean initialized = false;
    public final TaskRunnable uploadTask = new TaskRunnable(11, this);
    public final MeasurementHost appContext;
    public long lastRowId;
    public final ConfigDefaults appHost;
    public final MeasurementHelper bytesHelper;
    public final MeasurementHelper appConfig;
    public final ConfigStore responseCache;
    public final HashMap audienceRegistry;

    public ServiceContext(zzkt host) {
        // Each helper is initialized right after construction so that later assertInitialized
        // checks on it pass. The startup task is posted only after every final field is assigned.
        appContext = MeasurementHost.getInstance(host.a, null, null);
        lastRowId = -1L;
        appHost = new ConfigDefaults(this);
        MeasurementHelper bytesHelper = new MeasurementHelper(this, 2);
        bytesHelper.initialize();
        this.bytesHelper = bytesHelper;
        MeasurementHelper appConfig = new MeasurementHelper(this, 0);
        appConfig.initialize();
        this.appConfig = appConfig;
        ConfigStore responseCache = new ConfigStore(this);
        responseCache.initialize();
        this.responseCache = responseCache;
        audienceRegistry = new HashMap<>();
        getDispatcher().post(new TaskRunner(this, host, 17));
    }

    // Throws unless the component exists and has been initialized.
    public static final void assertInitialized(LifecycleComponent component) {
        // A null component is checked before the flag, so callers get an IllegalStateException
        // rather than a NullPointerException.
        if (component == null) {
            String decoded = StringDecryptor.getDecryptedString("zy{t");
            throw new IllegalStateException(decoded);
        }
        if (!component.initialized) {
            // The component's class is appended to the message so the uninitialized component can
            // be identified from the exception.
            String typeName = String.valueOf(component.getClass());
            String fullMessage = StringDecryptor.getDecryptedString("zy{{").concat(typeName);
            throw new IllegalStateException(fullMessage);
        }
    }

    public static ServiceContext getInstance(Context context) {
        a_2.k(context);
        a_2.k(context.getApplicationContext());
        // Double-checked locking: the outer check avoids the lock once the instance exists, and
        // the inner check stops two threads that both saw null from building two instances. Only
        // the first caller's context is used; later arguments are ignored.
        if (instance == null) {
            synchronized (ServiceContext.class) {
                if (instance == null) {
                    zzkt host = new zzkt(context);
                    instance = new ServiceContext(host);
                }
            }
        }
        return instance;
    }

    public static final void addEventParam(com.google.android.gms.internal.measurement.d2_2 event, int eventId, String paramName) {
        List params = event.q();
        int i = 0;
        String decodedName;
        // The name is decoded inside the loop, so it is set even when params is empty and the loop
        // breaks at once with i = 0.
        while (true) {
            int size = params.size();
            decodedName = StringDecryptor.getDecryptedString("~zty");
            if (i >= size) {
                break;
            }
            // If a parameter with this name already exists the method returns, so repeated calls
            // do not duplicate the pair. For example, with three non-matching params the loop
            // breaks at i = 3 and two params are appended, giving five.
            if (decodedName.equals(((com.google.android.gms.internal.measurement.i2_2) params.get(i)).t())) {
                return;
            }
            i++;
        }
        // Builds two parameters: one holding eventId as a long and one holding paramName as a
        // string, each under its own fixed name.
        com.google.android.gms.internal.measurement.h2_2 paramBuilder = com.google.android.gms.internal.measurement.i2_2.r();
        paramBuilder.j(decodedName);
        paramBuilder.i(Long.valueOf(eventId));
        com.google.android.gms.internal.measurement.i2_2 idParam = (com.google.android.gms.internal.measurement.i2_2) paramBuilder.a();
        com.google.android.gms.internal.measurement.h2_2 nameBuilder = com.google.android.gms.internal.measurement.i2_2.r();
        nameBuilder.j(StringDecryptor.getDecryptedString("zyvt"));
        nameBuilder.k(paramName);
        com.google.android.gms.internal.measurement.i2_2 nameParam = (com.google.android.gms.internal.measurement.i2_2) nameBuilder.a();
        // The same flag check and reset come before each append, as with every builder mutation in
        // this class.
        if (event.r) {
            event.c();
            event.r = false;
        }
        com.google.android.gms.internal.measurement.e2_2.x((com.google.android.gms.internal.measurement.e2_2) event.q, idParam);
        if (event.r) {
            event.c();
            event.r = false;
        }
        com.google.android.gms.internal.measurement.e2_2.x((com.google.android.gms.internal.measurement.e2_2) event.q, nameParam);
    }

    public static final void removeEventParam(com.google.android.gms.internal.measurement.d2_2 event, String paramName) {
        List params = event.q();
        // Stops at the first parameter whose name matches, so later parameters with the same name
        // stay. No match leaves the event unchanged.
        for (int i = 0; i < params.size(); i++) {
            if (paramName.equals(((com.google.android.gms.internal.measurement.i2_2) params.get(i)).t())) {
                event.k(i);
                return;
            }
        }
    }

    public final void runPendingListeners() {
        // Must run on the dispatcher's priority thread, which keeps pendingBundles and the consent
        // flags from being used by two threads at once.
        getDispatcher().checkPriorityThread();
        if (!consentDenied && !adStorageDenied && !analyticsDenied) {
            AppLogger logger = getLogger();
            String decodedMsg = StringDecryptor.getDecryptedString("zy{u");
            logger.verboseLogger.log(decodedMsg);
            ArrayList pending = pendingBundles;
            if (pending == null) {
                return;
            }
            // A runnable must not add to pendingBundles while this loop runs, since the ArrayList
            // iterator would throw. If one throws, the list is not cleared and every runnable
            // stays queued.
            for (Runnable runnable : (ArrayList<Runnable>) pending) {
                runnable.run();
            }
            List pendingList = pendingBundles;
            a_2.k(pendingList);
            pendingList.clear();
            return;
        }
        AppLogger logger = getLogger();
        Boolean consent = consentDenied;
        Boolean adStorage = adStorageDenied;
        Boolean analytics = analyticsDenied;
        // Reached when any denial flag is set; the queue is kept untouched for a later call.
        logger.verboseLogger.logWithFlags(StringDecryptor.getDecryptedString("zxr|"), consent, adStorage, analytics);
    }

    public final void updateUserProperty(com.google.android.gms.internal.measurement.m2_2 dataBundle, long increment, boolean isReset) {
        String namespace;
        // isReset only selects which namespace and log label are used; the counting logic is the
        // same for both.
        if (true != isReset) {
            namespace = StringDecryptor.getDecryptedString("zxr}");
        } else {
            namespace = StringDecryptor.getDecryptedString("zywu");
        }
        MeasurementDatabase db = this.database;
        assertInitialized(db);
        UserAttribute existing = db.readUserAttribute(dataBundle.m(), namespace);
        Object previousValue;
        UserAttribute userProp;
        // The stored value is treated as a running total: stored 5 plus increment 3 gives 8. With
        // no stored row or a null value, the increment alone is the new total. A stored value that
        // is not a Long would fail the cast.
        if (existing != null && (previousValue = existing.value) != null) {
            String packageName = dataBundle.m();
            String userPropName = StringDecryptor.getDecryptedString("~{u");
            ((DefaultClock) getClock()).getClass();
            // The getClass call on the cast clock only forces a ClassCastException for a clock
            // that is not DefaultClock. The time itself comes straight from
            // System.currentTimeMillis.
            long currentTimeMillis = System.currentTimeMillis();
            Long newValue = (Long) previousValue + increment;
            userProp = new UserAttribute(packageName, userPropName, namespace, currentTimeMillis, newValue);
        } else {
            String packageName = dataBundle.m();
            String userPropName = StringDecryptor.getDecryptedString("~{u");
            ((DefaultClock) getClock()).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Long newValue = increment;
            userProp = new UserAttribute(packageName, userPropName, namespace, currentTimeMillis, newValue);
        }
        com.google.android.gms.internal.measurement.v2_2 protoBuilder = com.google.android.gms.internal.measurement.w2_2.q();
        protoBuilder.i(namespace);
        ((DefaultClock) getClock()).getClass();
        protoBuilder.j(System.currentTimeMillis());
        Object value = userProp.value;
        protoBuilder.h((Long) value);
        com.google.android.gms.internal.measurement.w2_2 proto = (com.google.android.gms.internal.measurement.w2_2) protoBuilder.a();
        // An existing entry with this name is replaced at its index, and otherwise the new one is
        // appended, so the bundle keeps at most one entry per namespace from this method.
        int index = MeasurementHelper.indexOfName(dataBundle, namespace);
        if (index >= 0) {
            if (dataBundle.r) {
                dataBundle.c();
                dataBundle.r = false;
            }
            com.google.android.gms.internal.measurement.n2_2.s0((com.google.android.gms.internal.measurement.n2_2) dataBundle.q, index, proto);
        } else {
            if (dataBundle.r) {
                dataBundle.c();
                dataBundle.r = false;
            }
            com.google.android.gms.internal.measurement.n2_2.t0((com.google.android.gms.internal.measurement.n2_2) dataBundle.q, proto);
        }
        // Only a positive increment is saved to the database and logged. Zero or negative
        // increments still update the bundle but leave storage as it was.
        if (increment > 0L) {
            MeasurementDatabase measurementDatabase = this.database;
            assertInitialized(measurementDatabase);
            measurementDatabase.insertUserAttribute(userProp);
            String eventType = true != isReset ? StringDecryptor.getDecryptedString("zxr~")
                    : StringDecryptor.getDecryptedString("zxr\u007f");
            AppLogger logger = getLogger();
            String logPattern = StringDecryptor.getDecryptedString("zxrx");
            logger.verboseLogger.logWithArgs(eventType, value, logPattern);
        }
    }

    public final void mergeCounters(com.google.android.gms.internal.measurement.d2_2 eventDataBundle, com.google.android.gms.internal.measurement.d2_2 counterBuilder) {
        String packageName = eventDataBundle.p();
        a_2.e(StringDecryptor.getDecryptedString("yytz").equals(packageName));
        MeasurementHelper helper = this.bytesHelper;
        assertInitialized(helper);
        com.google.android.gms.internal.measurement.e2_2 dataPackage = (com.google.android.gms.internal.measurement.e2_2) eventDataBundle.a();
        String tagName = StringDecryptor.getDecryptedString("~{t");
        com.google.android.gms.internal.measurement.i2_2 tag = MeasurementHelper.findParam(dataPackage, tagName);
        // Only a present, positive counter on the event is merged. An event value of 0 or an
        // absent parameter leaves both builders unchanged.
        if (tag != null && tag.I() && tag.q() > 0L) {
            long value = tag.q();
            assertInitialized(helper);
            com.google.android.gms.internal.measurement.i2_2 previous = MeasurementHelper.findParam((com.google.android.gms.internal.measurement.e2_2) counterBuilder.a(),
                    tagName);
            // A positive previous total is added: event 4 and counter 6 give 10. An absent or
            // non-positive previous counter yields just 4.
            long total = previous != null && previous.q() > 0L ? value + previous.q() : value;
            assertInitialized(helper);
            MeasurementHelper.addOrUpdateParam(counterBuilder, tagName, total);
            assertInitialized(helper);
            Long eventMarker = 1L;
            // After merging, the event is marked with a parameter set to 1.
            MeasurementHelper.addOrUpdateParam(eventDataBundle, StringDecryptor.getDecryptedString("zzu}"), eventMarker);
        }
    }

    public final void scheduleUpload() {
        // ensureInitialized and the thread check come before any state is read, because every
        // branch below touches the database, receiver or alarm.
        getDispatcher().checkPriorityThread();
        ensureInitialized();
        if (lastUploadTime > 0L) {
            ((DefaultClock) getClock()).getClass();
            // Math.abs treats a stored time ahead of now like one behind it. Example:
            // lastUploadTime 1,000,000 and now 2,800,000 leave 1,800,000 ms remaining, so the
            // method only cancels and returns.
            long remaining = 3600000L - Math.abs(SystemClock.elapsedRealtime() - lastUploadTime);
            if (remaining > 0L) {
                AppLogger logger = getLogger();
                Long remainingValue = remaining;
                logger.verboseLogger.logWithValue(StringDecryptor.getDecryptedString("zxry"), remainingValue);
                getUploader().unregister();
                AlarmScheduler scheduler = this.alarmScheduler;
                assertInitialized(scheduler);
                scheduler.resetAlarm();
                return;
            }
            // Clearing the time once the hour has passed means later calls skip this check.
            lastUploadTime = 0L;
        }
        if (appContext.isMeasurementActive() && hasData()) {
            ((DefaultClock) getClock()).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            getConfig();
            // Every config value read here is clamped with Math.max, so a negative flag value
            // becomes zero rather than moving the schedule backwards.
            long minInterval = Math.max(0L, ((Long) ConfigFlags.halfHourTtl.get(null)).longValue());
            MeasurementDatabase db = this.database;
            assertInitialized(db);
            boolean hasExistingData;
            // hasExistingData is true when the first query returns nonzero, or failing that the
            // second. It chooses which interval flag applies.
            if (db.queryForLong(StringDecryptor.getDecryptedString("zxrz"), null) == 0L) {
                MeasurementDatabase db2 = this.database;
                assertInitialized(db2);
                hasExistingData = db2.queryForLong(StringDecryptor.getDecryptedString("zxr{"), null) != 0L;
            } else {
                hasExistingData = true;
            }
            long uploadInterval;
            if (hasExistingData) {
                // With existing data, a non-empty system property that differs from the fixed
                // string selects fiftyCount, and otherwise defaultCount is used; without existing
                // data pollTimeout is used.
                String systemProp = getConfig().getSystemProperty(StringDecryptor.getDecryptedString("zxrt"));
                if (!TextUtils.isEmpty(systemProp) && !StringDecryptor.getDecryptedString("zxru").equals(systemProp)) {
                    getConfig();
                    uploadInterval = Math.max(0L, ((Long) ConfigFlags.fiftyCount.get(null)).longValue());
                } else {
                    getConfig();
                    uploadInterval = Math.max(0L, ((Long) ConfigFlags.defaultCount.get(null)).longValue());
                }
            } else {
                getConfig();
                uploadInterval = Math.max(0L, ((Long) ConfigFlags.pollTimeout.get(null)).longValue());
            }
            long eventTimestamp = this.appLogger.installPref.getLong();
            long sessionStartTime = this.appLogger.sessionPref.getLong();
            MeasurementDatabase db3 = this.database;
            assertInitialized(db3);
            long initialTime = db3.queryForLongOrDefault(StringDecryptor.getDecryptedString("zxs|"), null, 0L);
            MeasurementDatabase db4 = this.database;
            assertInitialized(db4);
            // The later of the two stored times, defaulting to 0. When both are 0, nextUpload
            // stays 0 and the cancel path below is taken.
            long maxNextOperation = Math.max(initialTime, db4.queryForLongOrDefault(StringDecryptor.getDecryptedString("zxs}"), null, 0L));
            MeasurementHelper helper = this.bytesHelper;
            long nextUpload = 0L;
            if (maxNextOperation != 0L) {
                // Each time t is folded as now - |t - now|, so future times mirror into the past:
                // with now 100,000, t = 105,000 becomes 95,000.
                long newestEntry = currentTimeMillis - Math.abs(maxNextOperation - currentTimeMillis);
                long sinceEvent = Math.abs(eventTimestamp - currentTimeMillis);
                long sessionEnd = currentTimeMillis - Math.abs(sessionStartTime - currentTimeMillis);
                long lastActivity = Math.max(currentTimeMillis - sinceEvent, sessionEnd);
                // The base is newestEntry plus minInterval. With existing data and a positive
                // lastActivity it becomes the earlier of the two plus uploadInterval: newestEntry
                // 90,000, lastActivity 95,000 and interval 20,000 give 110,000.
                nextUpload = minInterval + newestEntry;
                if (hasExistingData && lastActivity > 0L) {
                    nextUpload = Math.min(newestEntry, lastActivity) + uploadInterval;
                }
                assertInitialized(helper);
                // If the helper reports uploadInterval has not elapsed since lastActivity, the
                // upload waits until lastActivity plus the interval, 115,000 in the example above.
                if (!helper.hasIntervalElapsed(lastActivity, uploadInterval)) {
                    nextUpload = lastActivity + uploadInterval;
                }
                if (sessionEnd != 0L && sessionEnd >= newestEntry) {
                    // Back off exponentially until past the session end; give up after the retry limit.
                    int attempt = 0;
                    while (true) {
                        getConfig();
                        // The limit is the config value clamped to 0..20. This also caps the shift
                        // at 1L << 19, well inside a long. Reaching the limit sets nextUpload to
                        // 0, which cancels.
                        if (attempt >= Math.min(20, Math.max(0, ((Integer) ConfigFlags.fourRetries.get(null)).intValue()))) {
                            nextUpload = 0L;
                            break;
                        }
                        getConfig();
                        // Example: nextUpload 1000, sessionEnd 5000, step 1000: adds 1000, then
                        // 2000 (total 4000), then 4000 (8000 > 5000), stopping at 8000. A zero
                        // step never passes sessionEnd, so only the limit ends the loop.
                        nextUpload += Math.max(0L, ((Long) ConfigFlags.sixHourTtl.get(null)).longValue()) * (1L << attempt);
                        if (nextUpload > sessionEnd) {
                            break;
                        }
                        attempt++;
                    }
                }
            }
            // A zero nextUpload skips scheduling and goes to the unregister and reset path below.
            if (nextUpload != 0L) {
                MeasurementHelper network = appConfig;
                assertInitialized(network);
                if (network.isNetworkConnected()) {
                    long firstRunTime = this.appLogger.firstRunPref.getLong();
                    getConfig();
                    long backoff = Math.max(0L, ((Long) ConfigFlags.longTtl.get(null)).longValue());
                    assertInitialized(helper);
                    // While the firstRunTime backoff has not elapsed, the target is pushed to at
                    // least firstRunTime plus backoff.
                    long target = !helper.hasIntervalElapsed(firstRunTime, backoff) ? Math.max(nextUpload, firstRunTime + backoff) : nextUpload;
                    getUploader().unregister();
                    ((DefaultClock) getClock()).getClass();
                    long delay = target - System.currentTimeMillis();
                    if (delay <= 0L) {
                        getConfig();
                        delay = Math.max(0L, ((Long) ConfigFlags.trimTtl.get(null)).longValue());
                        LongPreference timestampStore = this.appLogger.installPref;
                        ((DefaultClock) getClock()).getClass();
                        timestampStore.setLong(System.currentTimeMillis());
                    }
                    AppLogger logger = getLogger();
                    Long delayValue = delay;
                    logger.verboseLogger.logWithValue(StringDecryptor.getDecryptedString("zxs~"), delayValue);
                    AlarmScheduler scheduler = this.alarmScheduler;
                    assertInitialized(scheduler);
                    scheduler.prepare();
                    ((MeasurementHost) scheduler.host).getClass();
                    Context ctx = ((MeasurementHost) scheduler.host).context;
                    // These two component checks only log; scheduling goes ahead even when the
                    // receiver or service is disabled.
                    if (!MeasurementUtils.isReceiverEnabled(ctx)) {
                        AppLogger hostLogger = ((MeasurementHost) scheduler.host).logger;
                        MeasurementHost.requireInitialized(hostLogger);
                        String message = StringDecryptor.getDecryptedString("zxs\u007f");
                        hostLogger.debugLogger.log(message);
                    }
                    if (!MeasurementUtils.isServiceEnabled(ctx)) {
                        AppLogger hostLogger = ((MeasurementHost) scheduler.host).logger;
                        MeasurementHost.requireInitialized(hostLogger);
                        String message = StringDecryptor.getDecryptedString("zxsx");
                        hostLogger.debugLogger.log(message);
                    }
                    scheduler.resetAlarm();
                    AppLogger hostLogger = ((MeasurementHost) scheduler.host).logger;
                    MeasurementHost.requireInitialized(hostLogger);
                    Long runDelay = delay;
                    hostLogger.verboseLogger.logWithValue(StringDecryptor.getDecryptedString("zxsy"), runDelay);
                    ((MeasurementHost) scheduler.host).clock.getClass();
                    // Alarm trigger times use elapsedRealtime, unlike the wall-clock target used
                    // to compute delay.
                    long triggerAt = SystemClock.elapsedRealtime() + delay;
                    ((MeasurementHost) scheduler.host).getClass();
                    // Delays shorter than shortTtl are also given to the fallback scheduler, but
                    // only when it has nothing pending.
                    if (delay < Math.max(0L, ((Long) ConfigFlags.shortTtl.get(null)).longValue())
                            && scheduler.getFallbackScheduler().pendingDelay == 0L) {
                        scheduler.getFallbackScheduler().schedule(delay);
                    }
                    ((MeasurementHost) scheduler.host).getClass();
                    if (Build.VERSION.SDK_INT >= 24) {
                        Context hostContext = ((MeasurementHost) scheduler.host).context;
                        ComponentName jobName = new ComponentName(hostContext,
                                StringDecryptor.getDecryptedString("zxsz"));
                        int jobId = scheduler.getJobId();
                        PersistableBundle extras = new PersistableBundle();
                        ((BaseBundle) extras)
                                .putString(StringDecryptor.getDecryptedString("~rru"),
                                StringDecryptor.getDecryptedString("\u007fsv}"));
                        // The job may run once delay has passed and is forced by twice the delay:
                        // a 60,000 ms delay gives a 120,000 ms deadline.
                        JobInfo info = new JobInfo.Builder(jobId, jobName).setMinimumLatency(delay).setOverrideDeadline(delay + delay)
                                .setExtras(extras).build();
                        JobScheduler jobScheduler = (JobScheduler) hostContext.getSystemService(StringDecryptor.getDecryptedString("xyw{"));
                        jobScheduler.getClass();
                        Method scheduleMethod = com.google.android.gms.internal.measurement.d0_2.a;
                        // When the reflected method exists and the context check returns 0, the
                        // job is submitted through that method with a user id. Otherwise
                        // JobScheduler.schedule is called directly.
                        if (scheduleMethod != null && android.support.v4.media.d_2.a(hostContext) == 0) {
                            Method userIdMethod = com.google.android.gms.internal.measurement.d0_2.b;
                            int userId;
                            if (userIdMethod != null) {
                                try {
                                    // The user-id method is invoked with UserHandle.class as
                                    // receiver. A null result or a reflection failure falls back
                                    // to user 0.
                                    Integer result = (Integer) userIdMethod.invoke(UserHandle.class);
                                    if (result != null) {
                                        userId = result;
                                    } else {
                                        userId = 0;
                                    }
                                } catch (IllegalAccessException | InvocationTargetException e) {
                                    String logTag = StringDecryptor.getDecryptedString("\u007fz{{");
                                    if (Log.isLoggable(logTag, 6)) {
                                        LogStub.log(logTag,
                                                StringDecryptor.getDecryptedString("zxs{"), e);
                                    }
                                    userId = 0;
                                }
                            } else {
                                userId = 0;
                            }
                            String nameArg = StringDecryptor.getDecryptedString("\u007f{zt");
                            String tag = StringDecryptor.getDecryptedString("zxst");
                            try {
                                // A reflection failure here falls back to JobScheduler.schedule
                                // with the same JobInfo. The returned code is read but not acted
                                // on.
                                Integer result = (Integer) scheduleMethod.invoke(jobScheduler, info, nameArg, userId, tag);
                                if (result != null) {
                                    result.intValue();
                                }
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                LogStub.log(tag,
                                        StringDecryptor.getDecryptedString("zxsu"), e);
                                jobScheduler.schedule(info);
                            }
                        } else {
                            jobScheduler.schedule(info);
                        }
                    } else {
                        AlarmManager alarmManager = scheduler.alarmManager;
                        if (alarmManager != null) {
                            ((MeasurementHost) scheduler.host).getClass();
                            // Below API 24, an inexact repeating alarm is used. Type 2 is
                            // ELAPSED_REALTIME_WAKEUP, matching triggerAt, and the repeat interval
                            // is at least the delay. Nothing is scheduled when alarmManager is
                            // null.
                            alarmManager.setInexactRepeating(2, triggerAt, Math.max(((Long) ConfigFlags.shortDelay.get(null)).longValue(), delay), scheduler.createPendingIntent());
                        }
                    }
                    return;
                }
                // With no network, no timed upload is set: the receiver is registered so a
                // connectivity change can call this method again.
                AppLogger logger = getLogger();
                String message = StringDecryptor.getDecryptedString("zxp|");
                logger.verboseLogger.log(message);
                NetworkChangeReceiver receiver = getUploader();
                ServiceContext owner = receiver.owner;
                owner.ensureInitialized();
                owner.getDispatcher().checkPriorityThread();
                // The registered flag keeps the receiver from being registered twice. The current
                // connectivity is recorded at registration so later broadcasts can be compared
                // against it.
                if (!receiver.registered) {
                    owner.appContext.context.registerReceiver(receiver,
                            new IntentFilter(StringDecryptor.getDecryptedString("\u007f{ty")));
                    MeasurementHelper ownerNetwork = owner.appConfig;
                    assertInitialized(ownerNetwork);
                    receiver.connected = ownerNetwork.isNetworkConnected();
                    AppLogger ownerLogger = owner.getLogger();
                    Boolean connected = receiver.connected;
                    ownerLogger.verboseLogger.logWithValue(StringDecryptor.getDecryptedString("zxp}"), connected);
                    receiver.registered = true;
                }
                AlarmScheduler scheduler = this.alarmScheduler;
                assertInitialized(scheduler);
                // The alarm is reset after registration, so only the receiver remains active until
                // the network returns.
                scheduler.resetAlarm();
                return;
            }
            // Reached when nextUpload is 0: the receiver is dropped and the alarm reset, leaving
            // no upload pending.
            AppLogger logger = getLogger();
            String message = StringDecryptor.getDecryptedString("zxp~");
            logger.verboseLogger.log(message);
            getUploader().unregister();
            AlarmScheduler scheduler = this.alarmScheduler;
            assertInitialized(scheduler);
            scheduler.resetAlarm();
            return;
        }
        // Reached when measurement is inactive or hasData is false, with the same teardown as
        // above.
        AppLogger logger = getLogger();
        String message = StringDecryptor.getDecryptedString("zxp\u007f");
        logger.verboseLogger.log(message);
        getUploader().unregister();
        AlarmScheduler scheduler = this.alarmScheduler;
        assertInitialized(scheduler);
        scheduler.resetAlarm();
    }

    public final boolean hasDataToSend(AppInfo appInfo) {
        b8_2.b();
        // The config flag for this app decides whether expiredEventData counts as data to send.
        boolean isLoggingEnabled = getConfig().getBooleanFlag(appInfo.appId, ConfigFlags.logFlag);
        String triggerParameters = appInfo.triggerParameters;
        String key = appInfo.key;
        // Example: empty key and triggerParameters with non-empty expiredEventData return true
        // only when the flag is on; a non-empty key returns true either way.
        if (isLoggingEnabled) {
            return !TextUtils.isEmpty(key) || !TextUtils.isEmpty(appInfo.expiredEventData) || !TextUtils.isEmpty(triggerParameters);
        }
        return !TextUtils.isEmpty(key) || !TextUtils.isEmpty(triggerParameters);
    }
}
