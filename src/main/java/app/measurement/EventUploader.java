/*
 * Turns queued analytics data into upload bundles, uploads them, and records incoming events and
 * user properties for each app. uploadBundles loads the events of one bundle and rewrites, merges,
 * samples and audience-checks them. It then stores the compressed bundle in a queue table and
 * deletes the source rows, all in one transaction. uploadBatches reads queued bundles for one app
 * within page-size and byte limits, stamps them, and submits a single upload task;
 * handleUploadResponse records the server reply and may call uploadBatches again. The processEvent
 * overloads, uploadBatch and the user-property methods write event rows, counters, app records and
 * attributes through the shared database, remote config and the consent cache held in
 * audienceRegistry.
 */
package app.measurement;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;
import bundles.BundleCallback;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.m4;
import com.google.android.gms.internal.measurement.n2_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p1;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.gms.internal.measurement.w2_2;
import com.google.android.gms.internal.measurement.w3_2;
import eventnames.EventNameLists;
import eventnames.EventNames;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import protect.strings.codec.StringDecryptor;
import tasks.TaskRunnable;
import android.content.Context;
import android.net.Uri;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.u8_2;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.OverlappingFileLockException;
import java.util.Locale;
import callbacks.ChipGroupHolder;
import clock.Clock;
import collection.ArrayKeyMap;
import tasks.Provider2;
import time.TimeSource;
import android.os.Bundle;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.e9_2;
import security.strings.decode.TextCrypto;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import app.measurement.pkg.PackageHelper;
import app.measurement.service.ServiceBinder;
import support.strings.cipher.text;
import android.util.Pair;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcelable;
import callbacks.DispatchTask;
import clock.DefaultClock;

public final class EventUploader implements ServiceContainer {
    public boolean consentDenied;
    /**
     * Reset to 0 each time processEvent inserts an event row. uploadBatches calls scheduleUpload
     * and returns, without batching, while this value is above 0.
     */
    public long lastUploadTime;
    public ArrayList pendingBundles;
    public int batchCount;
    public int retryCount;
    /**
     * Set before the first lock attempt in checkDatabaseVersion, so the version check runs at most
     * once per instance, even when locking or reading fails.
     */
    public boolean fileLockAttempted;
    /**
     * True only while uploadBatches runs; its finally block sets it back to false and then calls
     * runPendingListeners, whether or not an upload was started.
     */
    public boolean analyticsDenied;
    /**
     * Set to true just before uploadBatches hands its payload to an UploadTask.
     */
    public boolean adStorageDenied;
    /**
     * Lock taken on the version file by checkDatabaseVersion; a lock that is still valid is reused
     * instead of being taken again.
     */
    public FileLock fileLock;
    /**
     * Row ids of the bundles in the batch being uploaded. uploadBatches fills it from the batch it
     * builds and returns early while it is non-null, so only one batch is in flight.
     * deleteAllUserData copies it into pendingAudiences.
     */
    public ArrayList pendingEvents;
    public ArrayList pendingAudiences;
    public MeasurementDatabase database;
    public NetworkChangeReceiver networkReceiver;
    public AlarmScheduler alarmScheduler;
    public EntryCache audienceCache;
    public MeasurementHelper bundleUtils;
    public AdIdProvider adIdProvider;
    public ConfigDefaults configDefaults;
    public boolean initialized = false;
    /**
     * Passed to the error-event senders (sendErrorEvent, sendSimpleEvent) as the task those error
     * events are sent through.
     */
    public final TaskRunnable uploadTask = new TaskRunnable(11, this);
    public final MeasurementRuntime runtime;
    /**
     * Upper bound passed to database.loadBundles. uploadBatches sets it to -1 when readFirstString
     * is empty. When it is -1, uploadBatches refills it from the single long its query returns,
     * and it stays -1 when that query has no row or fails.
     */
    public long lastRowId;
    public final ConfigStore configStore;
    public final MeasurementHelper eventUtils;
    public final MeasurementHelper bytesHelper;
    public final RemoteConfig remoteConfig;
    /**
     * Consent settings keyed by app id. getPolicy reads through this map and storeEventFilter
     * writes to it before persisting, so repeated getPolicy calls for one app reach the database
     * only once.
     */
    public final HashMap audienceRegistry;

    /**
     * Builds one bundle from stored events and queues it for upload. database.loadBundles fills a
     * BundleCallback with the bundle message, its events and the row ids they came from.
     * uploadBatches calls this with a time cutoff as rowId, and with lastRowId as the second
     * bound. Returns false only when no events come back; every other path that finishes returns
     * true. All work runs in the transaction opened here, and the finally block always ends it, so
     * an exception leaves the transaction unmarked.
     */
    public final boolean uploadBundles(long rowId) {
        // Names looked up once and used further down. The first three name params that are copied
        // when nearby events are merged. The fourth is compared with two remote settings for
        // blocked events. The fifth names the account user attribute, and the last is the name an
        // event is renamed back to.
        String longParamName = StringDecryptor.getDecryptedString("zywx");
        String secondTextParamName = StringDecryptor.getDecryptedString("zyvu");
        String firstTextParamName = StringDecryptor.getDecryptedString("zyw\u007f");
        String enabledSettingValue = StringDecryptor.getDecryptedString("\u007fzwz");
        String accountPropertyName = StringDecryptor.getDecryptedString("z{{x");
        String renamedEventName = StringDecryptor.getDecryptedString("yywz");
        assertInitialized(database);
        // This transaction covers every write made by this call: the events-table reset, audience
        // result rows, event aggregates, the app record, the queued bundle and the deletion of
        // source rows.
        database.beginTransaction();
        try {
            BundleCallback callback = new BundleCallback(this);
            assertInitialized(database);
            // After this call, callback.events holds the event list, callback.bundle the bundle
            // message and callback.rowIds the rows to delete at the end.
            database.loadBundles(rowId, lastRowId, callback);
            List queuedEvents = (List) callback.events;
            // Even with nothing to send, the transaction is marked successful before returning
            // false. The loop in uploadBatches stops on false, so an empty load ends batching for
            // this pass.
            if (queuedEvents == null || queuedEvents.isEmpty()) {
                assertInitialized(database);
                database.markTransactionSuccessful();
                return false;
            }

            // loadedBundle stays as loaded and is read for its y1() value, which is passed
            // wherever an app id is expected. All edits go through the builder bundle taken from
            // it with j().
            n2_2 loadedBundle = (n2_2) callback.bundle;
            m2_2 bundle = (m2_2) loadedBundle.j();
            // The same three-step guard, test r then call c() then clear r, comes before every
            // write through bundle.q and before each static n2_2 mutator. The builder pattern used
            // here relies on that guard.
            if (bundle.r) {
                bundle.c();
                bundle.r = false;
            }
            // n2_2.q0 is applied before events are appended again one by one at the end of the
            // loop with n2_2.J. The sampling step uses the same pair (q0, then o(keptEvents)) when
            // it replaces the events.
            n2_2.q0((n2_2) bundle.q);
            // With this flag on, durations are summed in a second pass after the loop, and marked
            // mergeable events are dropped there. With it off, durations of mergeable events are
            // summed inside the loop.
            boolean sumDurations = getAppConfig().isEnabled(loadedBundle.y1(), ConfigFlags.SUM_EVENT_DURATIONS);
            // The pending slots remember the last unmatched event of the mergeable kind and of its
            // partner kind, with the index each one got in the rebuilt bundle. A later event
            // inside the time window can then be merged into that earlier slot.
            int pendingMergeIndex = -1;
            int pendingPartnerIndex = -1;
            int bundledCount = 0;
            long totalDuration = 0L;
            d2_2 pendingMergeEvent = null;
            d2_2 pendingPartnerEvent = null;
            // Becomes 1 once any counted event in this bundle is found under the daily event
            // limit. It is written as an integer column of the queued bundle row, so one such
            // event marks the whole bundle.
            int withinDailyLimit = 0;

            String mergeMarkerParam = StringDecryptor.getDecryptedString("zzu}");
            String durationParamName = StringDecryptor.getDecryptedString("~{t");
            String mergeableEventName = StringDecryptor.getDecryptedString("yytz");

            // callback.events is read on every pass. Each event that survives is written back at
            // its own index and appended to the builder, so the rebuilt bundle holds only the
            // events that reached the end of the loop body.
            for (int eventIndex = 0; eventIndex < ((List) callback.events).size(); eventIndex++) {
                // Each stored event becomes a builder named event, so its params can be edited in
                // place; the code compares event.p() against names and event.i() values against
                // time windows.
                d2_2 event = (d2_2) ((e2_2) ((List) callback.events).get(eventIndex)).j();
                assertInitialized(remoteConfig);
                // A blocked event is logged and skipped with continue: it is not written back, not
                // appended and not counted in bundledCount.
                boolean blocked = remoteConfig.isEventBlocked(loadedBundle.y1(), event.p());
                String errorName = StringDecryptor.getDecryptedString("~zty");

                // Blocked events are dropped from the bundle and may be reported as an error event.
                if (blocked) {
                    getLogger().warn().logArgs(AppLogger.forAppId(loadedBundle.y1()),
                            runtime.getNameFormatter().formatEventName(event.p()),
                            StringDecryptor.getDecryptedString("zxpx"));
                    assertInitialized(remoteConfig);
                    // An error event with code 11 is sent only when neither remote setting equals
                    // enabledSettingValue and the blocked event is not the errorName event itself.
                    // The last test keeps the error event from reporting itself.
                    if (!enabledSettingValue.equals(remoteConfig.getSetting(loadedBundle.y1(),
                            StringDecryptor.getDecryptedString("zyr~")))) {
                        assertInitialized(remoteConfig);
                        if (!enabledSettingValue.equals(remoteConfig.getSetting(loadedBundle.y1(),
                                StringDecryptor.getDecryptedString("zyr\u007f")))
                                && !errorName.equals(event.p())) {
                            getMeasurementUtils();
                            MeasurementUtils.sendErrorEvent(uploadTask, loadedBundle.y1(), 11,
                                    StringDecryptor.getDecryptedString("zyvt"), event.p(), 0);
                        }
                    }
                    continue;
                }

                // An event whose p() equals the translated form of renamedEventName is renamed
                // back with event.m. The param scan that follows only writes a debug line, and
                // only when level 5 (Log.WARN) logging is enabled for the logger's tag.
                if (event.p().equals(EventNames.translate(renamedEventName, EventNameLists.SOURCE, EventNameLists.TARGET))) {
                    event.m(renamedEventName);
                    getLogger().verbose().log(StringDecryptor.getDecryptedString("zxpy"));
                    if (Log.isLoggable(getLogger().getLogTag(), 5)) {
                        for (int paramIndex = 0; paramIndex < ((e2_2) event.q).o(); paramIndex++) {
                            if (StringDecryptor.getDecryptedString("zxpz").equals(event.o(paramIndex).t())
                                    && (!TextUtils.isEmpty(event.o(paramIndex).u())
                                    && StringDecryptor.getDecryptedString("zxp{")
                                    .equalsIgnoreCase(event.o(paramIndex).u()))) {
                                getLogger().debug().log(StringDecryptor.getDecryptedString("zxpt"));
                            }
                        }
                    }
                }
                assertInitialized(remoteConfig);
                // conversion comes from remote config for this app and event. It decides both
                // whether counting params are added and whether the value and currency checks
                // below run.
                boolean conversion = remoteConfig.isConversionEvent(loadedBundle.y1(), event.p());
                String conversionParamName = StringDecryptor.getDecryptedString("zxpu");

                // Conversions and three fixed event names get the counting params.
                boolean addCountParams = conversion;
                // For non-conversions, the string switch first compares hash codes and then
                // confirms with equals, since different strings can share a hash. Only the three
                // fixed names in the cases turn addCountParams on, and any other name leaves it
                // false.
                if (!conversion) {
                    assertInitialized(eventUtils);
                    String name = event.p();
                    com.google.firebase.a_2.h(name);
                    switch (name.hashCode()) {
                        case 94660:
                            addCountParams = name.equals(StringDecryptor.getDecryptedString("yyw}"));
                            break;
                        case 95025:
                            addCountParams = name.equals(StringDecryptor.getDecryptedString("yywu"));
                            break;
                        case 95027:
                            addCountParams = name.equals(StringDecryptor.getDecryptedString("yyu|"));
                            break;
                        default:
                            addCountParams = false;
                            break;
                    }
                }

                // Existing conversion and count params are rebuilt with i(1L) and put back at the
                // same index, and the two flags record which of them were present. Missing ones
                // are added below.
                if (addCountParams) {
                    boolean hasConversionParam = false;
                    boolean hasCountParam = false;
                    String countParamName = StringDecryptor.getDecryptedString("yyu\u007f");
                    for (int paramIndex = 0; paramIndex < ((e2_2) event.q).o(); paramIndex++) {
                        if (conversionParamName.equals(event.o(paramIndex).t())) {
                            h2_2 param = (h2_2) event.o(paramIndex).j();
                            param.i(1L);
                            event.n(paramIndex, (i2_2) param.a());
                            hasConversionParam = true;
                        } else if (countParamName.equals(event.o(paramIndex).t())) {
                            h2_2 param = (h2_2) event.o(paramIndex).j();
                            param.i(1L);
                            event.n(paramIndex, (i2_2) param.a());
                            hasCountParam = true;
                        }
                    }
                    // A conversion param is added only for real conversions; the three fixed names
                    // get only the count param.
                    if (!hasConversionParam && conversion) {
                        getLogger().verbose().logArg(StringDecryptor.getDecryptedString("zxq|"),
                                runtime.getNameFormatter().formatEventName(event.p()));
                        h2_2 param = i2_2.r();
                        param.j(conversionParamName);
                        param.i(1L);
                        event.j(param);
                    }
                    if (!hasCountParam) {
                        getLogger().verbose().logArg(StringDecryptor.getDecryptedString("zxq}"),
                                runtime.getNameFormatter().formatEventName(event.p()));
                        h2_2 param = i2_2.r();
                        param.j(countParamName);
                        param.i(1L);
                        event.j(param);
                    }
                    // getDailyCounts here is read with the event-count flag. If today's count is
                    // strictly greater than DAILY_EVENT_LIMIT, the count param is removed again;
                    // otherwise withinDailyLimit is set. Example: with a limit of 100, a count of
                    // 101 removes it, while a count of 100 keeps it.
                    assertInitialized(database);
                    if (database.getDailyCounts(getCurrentTime(), loadedBundle.y1(), false, true).dailyEventsCount
                            > getAppConfig().getInt(loadedBundle.y1(), ConfigFlags.DAILY_EVENT_LIMIT)) {
                        removeParam(event, countParamName);
                    } else {
                        withinDailyLimit = 1;
                    }
                    // This check applies only to events that are both conversion names and
                    // remote-config conversions. It compares today's conversion count with
                    // DAILY_CONVERSION_LIMIT using the same strict greater-than test.
                    if (MeasurementUtils.isConversionName(event.p()) && conversion) {
                        assertInitialized(database);
                        if (database.getDailyCounts(getCurrentTime(), loadedBundle.y1(), true, false).dailyConversionsCount
                                > getAppConfig().getInt(loadedBundle.y1(), ConfigFlags.DAILY_CONVERSION_LIMIT)) {
                            getLogger().warn().logArg(StringDecryptor.getDecryptedString("zxq~"),
                                    AppLogger.forAppId(loadedBundle.y1()));
                            // The scan notes the index of the conversion param and whether an
                            // errorName param is already present, so the three cases below can act
                            // on them.
                            m4 conversionParam = null;
                            boolean hasErrorParam = false;
                            int conversionParamIndex = -1;
                            for (int paramIndex = 0; paramIndex < ((e2_2) event.q).o(); paramIndex++) {
                                i2_2 param = event.o(paramIndex);
                                if (conversionParamName.equals(param.t())) {
                                    conversionParam = (h2_2) param.j();
                                    conversionParamIndex = paramIndex;
                                } else if (errorName.equals(param.t())) {
                                    hasErrorParam = true;
                                }
                            }
                            // With an errorName param already present, the conversion param is
                            // simply deleted. Without one, the conversion param is cloned, renamed
                            // to errorName with value 10 and put in its place. With no conversion
                            // param at all, only an error is logged.
                            if (hasErrorParam && conversionParam != null) {
                                event.k(conversionParamIndex);
                            } else if (!hasErrorParam && conversionParam != null) {
                                // Turn the conversion marker into an error marker.
                                h2_2 errorParam = (h2_2) conversionParam.clone();
                                errorParam.j(errorName);
                                errorParam.i(10L);
                                event.n(conversionParamIndex, (i2_2) errorParam.a());
                            } else {
                                getLogger().error().logArg(StringDecryptor.getDecryptedString("zxq\u007f"),
                                        AppLogger.forAppId(loadedBundle.y1()));
                            }
                        }
                    }
                }

                // A conversion with a value needs a numeric value and a three-letter currency.
                if (conversion) {
                    // params is a copy taken before any removal, so valueIndex and currencyIndex
                    // refer to the event as scanned. The value param is therefore removed by index
                    // first, and only then is the conversion param removed by name, which does not
                    // depend on positions.
                    ArrayList params = new ArrayList<>(event.q());
                    int valueIndex = -1;
                    int currencyIndex = -1;
                    String currencyParamName = StringDecryptor.getDecryptedString("zxqx");
                    String valueParamName = StringDecryptor.getDecryptedString("}~uu");
                    for (int paramIndex = 0; paramIndex < params.size(); paramIndex++) {
                        if (valueParamName.equals(((i2_2) params.get(paramIndex)).t())) {
                            valueIndex = paramIndex;
                        } else if (currencyParamName.equals(((i2_2) params.get(paramIndex)).t())) {
                            currencyIndex = paramIndex;
                        }
                    }
                    // A value param is needed before anything is checked. If neither I() nor G()
                    // holds on it, it takes the error path with code 18; otherwise the currency
                    // must pass the check below.
                    if (valueIndex != -1) {
                        if (!((i2_2) params.get(valueIndex)).I() && !((i2_2) params.get(valueIndex)).G()) {
                            getLogger().debug().log(StringDecryptor.getDecryptedString("zxqy"));
                            event.k(valueIndex);
                            removeParam(event, conversionParamName);
                            setEventError(event, 18, valueParamName);
                        } else {
                            boolean validCurrency = false;
                            // A currency is valid only when it is exactly three chars long and
                            // each code point is a letter in any script. Example: usd passes,
                            // while US1 and US fail. A missing currency param also fails, and
                            // every failure takes the error path with code 19.
                            if (currencyIndex != -1) {
                                String currency = ((i2_2) params.get(currencyIndex)).u();
                                if (currency.length() == 3) {
                                    validCurrency = true;
                                    int offset = 0;
                                    while (offset < currency.length()) {
                                        int codePoint = currency.codePointAt(offset);
                                        if (!Character.isLetter(codePoint)) {
                                            validCurrency = false;
                                            break;
                                        }
                                        offset += Character.charCount(codePoint);
                                    }
                                }
                            }
                            if (!validCurrency) {
                                getLogger().debug().log(StringDecryptor.getDecryptedString("zxqz"));
                                event.k(valueIndex);
                                removeParam(event, conversionParamName);
                                setEventError(event, 19, currencyParamName);
                            }
                        }
                    }
                }

                // Merge events of the mergeable kind with their partner event when they are close in time.
                if (mergeableEventName.equals(event.p())) {
                    assertInitialized(eventUtils);
                    // Only a mergeable event without the marker param takes part. A partner
                    // pending no more than 1000 apart in i(), in either order, is cloned and
                    // merged with mergeEvents(event, merged); on success the clone replaces the
                    // partner's slot and both pending slots clear. Example: partner at 5000 and
                    // this event at 5800 differ by 800, so the merge is tried; at 6100 the gap is
                    // 1100 and this event waits instead.
                    if (MeasurementHelper.findParam((e2_2) event.a(), mergeMarkerParam) == null) {
                        if (pendingPartnerEvent != null && Math.abs(pendingPartnerEvent.i() - event.i()) <= 1000L) {
                            d2_2 merged = (d2_2) pendingPartnerEvent.clone();
                            if (mergeEvents(event, merged)) {
                                bundle.i(pendingPartnerIndex, merged);
                                pendingMergeEvent = null;
                                pendingPartnerEvent = null;
                            } else {
                                pendingMergeEvent = event;
                                // The pending index is bundledCount rather than eventIndex,
                                // because blocked events are skipped without being appended.
                                // bundledCount is the index this event gets once it is appended.
                                pendingMergeIndex = bundledCount;
                            }
                        } else {
                            pendingMergeEvent = event;
                            pendingMergeIndex = bundledCount;
                        }
                    }
                } else if (StringDecryptor.getDecryptedString("zxq{").equals(event.p())) {
                    assertInitialized(eventUtils);
                    // The partner branch mirrors the one above: it needs no duration param, clones
                    // the pending mergeable event, and calls mergeEvents with the clone first. The
                    // current event is still appended afterwards in both branches, because only
                    // the earlier slot is replaced.
                    if (MeasurementHelper.findParam((e2_2) event.a(), durationParamName) == null) {
                        if (pendingMergeEvent != null && Math.abs(pendingMergeEvent.i() - event.i()) <= 1000L) {
                            d2_2 merged = (d2_2) pendingMergeEvent.clone();
                            if (mergeEvents(merged, event)) {
                                bundle.i(pendingMergeIndex, merged);
                                pendingPartnerEvent = null;
                                pendingMergeEvent = null;
                            } else {
                                pendingPartnerEvent = event;
                                pendingPartnerIndex = bundledCount;
                            }
                        } else {
                            pendingPartnerEvent = event;
                            pendingPartnerIndex = bundledCount;
                        }
                    }
                } else if (getAppConfig().isEnabled(loadedBundle.y1(), ConfigFlags.MERGE_NEARBY_EVENTS)
                        && StringDecryptor.getDecryptedString("~{z").equals(event.p())) {
                    // Runs only with MERGE_NEARBY_EVENTS on, and with a wider window of 4000. The
                    // pending mergeable event is cloned and combined with this one. The text and
                    // long params are then read from the merged clone and set on the current
                    // event, not on the clone.
                    assertInitialized(eventUtils);
                    if (MeasurementHelper.findParam((e2_2) event.a(), durationParamName) == null
                            && pendingMergeEvent != null && Math.abs(pendingMergeEvent.i() - event.i()) <= 4000L) {
                        d2_2 merged = (d2_2) pendingMergeEvent.clone();
                        combineEvents(merged, event);
                        com.google.firebase.a_2.e(mergeableEventName.equals(merged.p()));
                        assertInitialized(eventUtils);
                        i2_2 firstTextParam = MeasurementHelper.findParam((e2_2) merged.a(), firstTextParamName);
                        assertInitialized(eventUtils);
                        i2_2 secondTextParam = MeasurementHelper.findParam((e2_2) merged.a(), secondTextParamName);
                        assertInitialized(eventUtils);
                        i2_2 longParam = MeasurementHelper.findParam((e2_2) merged.a(), longParamName);
                        // A missing first or second text param falls back to defaultText. setParam
                        // is skipped when the value is empty, so the current event keeps whatever
                        // it already has.
                        String defaultText = StringDecryptor.getDecryptedString("x~");
                        String firstText;
                        if (firstTextParam != null) {
                            firstText = firstTextParam.u();
                        } else {
                            firstText = defaultText;
                        }
                        if (!TextUtils.isEmpty(firstText)) {
                            assertInitialized(eventUtils);
                            MeasurementHelper.setParam(event, firstTextParamName, firstText);
                        }
                        String secondText = defaultText;
                        if (secondTextParam != null) {
                            secondText = secondTextParam.u();
                        }
                        if (!TextUtils.isEmpty(secondText)) {
                            assertInitialized(eventUtils);
                            MeasurementHelper.setParam(event, secondTextParamName, secondText);
                        }
                        if (longParam != null) {
                            assertInitialized(eventUtils);
                            MeasurementHelper.setParam(event, longParamName, longParam.q());
                        }
                        // The merged clone replaces the earlier mergeable slot, and only
                        // pendingMergeEvent is cleared, so a pending partner can still match a
                        // later event.
                        bundle.i(pendingMergeIndex, merged);
                        pendingMergeEvent = null;
                    }
                }

                // Used only when summing in the loop. An event with no params and a missing
                // duration each log a warning, and any non-null duration is added, zero and
                // negative ones included.
                if (!sumDurations && mergeableEventName.equals(event.p())) {
                    if (((e2_2) event.q).o() == 0) {
                        getLogger().warn().logArg(StringDecryptor.getDecryptedString("zxqt"),
                                AppLogger.forAppId(loadedBundle.y1()));
                    } else {
                        assertInitialized(eventUtils);
                        Long duration = (Long) MeasurementHelper.getParamValue((e2_2) event.a(), durationParamName);
                        if (duration == null) {
                            getLogger().warn().logArg(StringDecryptor.getDecryptedString("zxqu"),
                                    AppLogger.forAppId(loadedBundle.y1()));
                        } else {
                            totalDuration += duration;
                        }
                    }
                }
                ((List) callback.events).set(eventIndex, (e2_2) event.a());
                // The edited event is written back into callback.events before bundledCount grows
                // and the event is appended with n2_2.J. The count therefore always equals the
                // number of events appended so far.
                bundledCount++;
                if (bundle.r) {
                    bundle.c();
                    bundle.r = false;
                }
                n2_2.J((n2_2) bundle.q, (e2_2) event.a());
            }

            // Second pass over the appended events. A mergeable event carrying the marker param is
            // removed, and any other event with a duration whose I() holds adds that value when it
            // is above zero. Example: durations 300, 0 and -5 add 300.
            if (sumDurations) {
                for (int index = 0; index < bundledCount; index++) {
                    e2_2 bundledEvent = ((n2_2) bundle.q).t1(index);
                    if (mergeableEventName.equals(bundledEvent.u())) {
                        assertInitialized(eventUtils);
                        if (MeasurementHelper.findParam(bundledEvent, mergeMarkerParam) != null) {
                            // After bundle.C removes the slot, both bundledCount and index step
                            // back, so the event shifted into this slot is checked on the next
                            // pass instead of being skipped.
                            bundle.C(index);
                            bundledCount--;
                            index--;
                            continue;
                        }
                    }
                    assertInitialized(eventUtils);
                    i2_2 durationParam = MeasurementHelper.findParam(bundledEvent, durationParamName);
                    if (durationParam != null) {
                        Long duration;
                        if (durationParam.I()) {
                            duration = durationParam.q();
                        } else {
                            duration = null;
                        }
                        if (duration != null && duration > 0L) {
                            totalDuration += duration;
                        }
                    }
                }
            }

            // updateUserProperty is called with false here and again with true further down when
            // the attribute looked up there is present, using the same totalDuration both times.
            updateUserProperty(bundle, totalDuration, false);
            String resetEventName = StringDecryptor.getDecryptedString("xxrz");
            String resetAttributeName = StringDecryptor.getDecryptedString("zywu");
            // If any bundled event has resetEventName, user attribute rows under
            // resetAttributeName are deleted for the builder's m() value. The break makes this
            // happen once however many such events exist.
            Iterator bundleEventIterator = Collections.unmodifiableList(((n2_2) bundle.q).B()).iterator();
            while (bundleEventIterator.hasNext()) {
                if (resetEventName.equals(((e2_2) bundleEventIterator.next()).u())) {
                    assertInitialized(database);
                    database.deleteByKeys(bundle.m(), resetAttributeName);
                    break;
                }
            }
            // When that attribute is absent but resetAttributeName is still a bundle attribute,
            // the latter is removed from the bundle with D and an error is logged.
            if (MeasurementHelper.indexOfUserAttribute(bundle, StringDecryptor.getDecryptedString("xxrx")) >= 0) {
                updateUserProperty(bundle, totalDuration, true);
            } else {
                int attributeIndex = MeasurementHelper.indexOfUserAttribute(bundle, resetAttributeName);
                if (attributeIndex >= 0) {
                    bundle.D(attributeIndex);
                    getLogger().error().logArg(StringDecryptor.getDecryptedString("zxv|"),
                            AppLogger.forAppId(loadedBundle.y1()));
                }
            }
            assertInitialized(eventUtils);

            // Adds a user attribute when the device has matching accounts; the answer is cached for a day.
            EventUploader owner = eventUtils.service;
            ((MeasurementRuntime) eventUtils.runtime).getLogger().verbose()
                    .log(StringDecryptor.getDecryptedString("zxv}"));
            // The account check runs only when this app has a remote config and its A() holds; a
            // missing config skips it.
            RemoteConfig ownerConfig = owner.remoteConfig;
            assertInitialized(ownerConfig);
            String ownerAppId = bundle.m();
            ownerConfig.assertOnWorkerThread();
            v1_2 appConfig = ownerConfig.getConfig(ownerAppId);
            boolean checkAccounts;
            if (appConfig == null) {
                checkAccounts = false;
            } else {
                checkAccounts = appConfig.A();
            }
            if (checkAccounts) {
                MeasurementDatabase ownerDatabase = owner.database;
                assertInitialized(ownerDatabase);
                AppMeasurementRecord ownerRecord = ownerDatabase.readEntity(bundle.m());
                // The stored app record must also exist and report account checking as enabled.
                if (ownerRecord != null && ownerRecord.isAccountCheckEnabled()) {
                    DeviceEnvironment environment = ((MeasurementRuntime) eventUtils.runtime).getDeviceEnvironment();
                    String accountType = StringDecryptor.getDecryptedString("zxv~");
                    environment.assertOnWorkerThread();
                    long now = System.currentTimeMillis();
                    // The cached answer lasts 86,400,000 ms (24 h). When it is older, hasAccounts
                    // is reset to null and computed again. Example: an answer from time t is
                    // reused until t + 86,400,000 and recomputed at t + 86,400,001.
                    if (now - environment.accountCheckTime > 86400000L) {
                        environment.hasAccounts = null;
                    }
                    boolean hasAccounts;
                    Boolean cached = environment.hasAccounts;
                    if (cached != null) {
                        hasAccounts = cached;
                    } else if (d0.i_2.a(((MeasurementRuntime) environment.runtime).context,
                            StringDecryptor.getDecryptedString("~}q\u007f")) != 0) {
                        // This branch is taken when the context check above returns nonzero. It
                        // caches false with the current time without asking AccountManager, so the
                        // check is not repeated for a day.
                        AppLogger logger = ((MeasurementRuntime) environment.runtime).logger;
                        MeasurementRuntime.requireInitialized(logger);
                        logger.infoChannel.log(StringDecryptor.getDecryptedString("zxv\u007f"));
                        environment.accountCheckTime = now;
                        environment.hasAccounts = Boolean.FALSE;
                        hasAccounts = false;
                    } else {
                        // AccountManager is fetched once and kept on the environment for later
                        // checks.
                        if (environment.accountManager == null) {
                            environment.accountManager = AccountManager.get(((MeasurementRuntime) environment.runtime).context);
                        }
                        hasAccounts = false;
                        try {
                            // getResult() blocks until the account query finishes. Two feature
                            // sets are tried in turn, and an account found by either caches true
                            // with the current time.
                            Account[] accounts = environment.accountManager.getAccountsByTypeAndFeatures(accountType,
                                    new String[]{StringDecryptor.getDecryptedString("zxvx")},
                                    null, null).getResult();
                            if (accounts != null && accounts.length > 0) {
                                environment.hasAccounts = Boolean.TRUE;
                                environment.accountCheckTime = now;
                                hasAccounts = true;
                            } else {
                                Account[] otherAccounts = environment.accountManager.getAccountsByTypeAndFeatures(accountType,
                                        new String[]{StringDecryptor.getDecryptedString("zxvy")},
                                        null, null).getResult();
                                if (otherAccounts != null && otherAccounts.length > 0) {
                                    environment.hasAccounts = Boolean.TRUE;
                                    environment.accountCheckTime = now;
                                    hasAccounts = true;
                                }
                            }
                        } catch (AuthenticatorException | IOException | OperationCanceledException e) {
                            // An authenticator, I/O or cancellation failure is logged and leaves
                            // hasAccounts false, which the step below caches with the current
                            // time.
                            AppLogger logger = ((MeasurementRuntime) environment.runtime).logger;
                            MeasurementRuntime.requireInitialized(logger);
                            logger.errorChannel.logArg(StringDecryptor.getDecryptedString("zxvz"), e);
                        }
                        // Failures and empty answers are cached as false too, so they are not
                        // retried until the day has passed.
                        if (!hasAccounts) {
                            environment.accountCheckTime = now;
                            environment.hasAccounts = Boolean.FALSE;
                        }
                    }
                    if (hasAccounts) {
                        ((MeasurementRuntime) eventUtils.runtime).getLogger().info()
                                .log(StringDecryptor.getDecryptedString("zxv{"));
                        // The attribute is built from the account check time and the value 1L.
                        v2_2 attributeBuilder = w2_2.q();
                        attributeBuilder.i(accountPropertyName);
                        attributeBuilder.j(((MeasurementRuntime) eventUtils.runtime).getDeviceEnvironment().getAccountCheckTime());
                        attributeBuilder.h(1L);
                        w2_2 attribute = (w2_2) attributeBuilder.a();
                        int attributeIndex = 0;
                        // Walks the bundle's attributes. An attribute with the same name is
                        // replaced in place with s0; if the end is reached first, the new one is
                        // appended with t0.
                        while (true) {
                            if (attributeIndex >= ((n2_2) bundle.q).h1()) {
                                if (bundle.r) {
                                    bundle.c();
                                    bundle.r = false;
                                }
                                n2_2.t0((n2_2) bundle.q, attribute);
                                break;
                            }
                            if (accountPropertyName.equals(((n2_2) bundle.q).w1(attributeIndex).s())) {
                                if (bundle.r) {
                                    bundle.c();
                                    bundle.r = false;
                                }
                                n2_2.s0((n2_2) bundle.q, attributeIndex, attribute);
                                break;
                            }
                            attributeIndex++;
                        }
                    }
                }
            }

            if (bundle.r) {
                bundle.c();
                bundle.r = false;
            }
            // The start is seeded with Long.MAX_VALUE and the end with Long.MIN_VALUE, so the
            // first event always replaces both.
            n2_2.w0((n2_2) bundle.q, Long.MAX_VALUE);
            if (bundle.r) {
                bundle.c();
                bundle.r = false;
            }
            n2_2.x0((n2_2) bundle.q, Long.MIN_VALUE);
            // Each event's q() lowers the value read by q1() or raises the one read by m1().
            // Example: values 300, 100 and 200 end with 100 and 300.
            for (int index = 0; index < ((n2_2) bundle.q).d1(); index++) {
                e2_2 bundledEvent = ((n2_2) bundle.q).t1(index);
                if (bundledEvent.q() < ((n2_2) bundle.q).q1()) {
                    long timestamp = bundledEvent.q();
                    if (bundle.r) {
                        bundle.c();
                        bundle.r = false;
                    }
                    n2_2.w0((n2_2) bundle.q, timestamp);
                }
                if (bundledEvent.q() > ((n2_2) bundle.q).m1()) {
                    long timestamp = bundledEvent.q();
                    if (bundle.r) {
                        bundle.c();
                        bundle.r = false;
                    }
                    n2_2.x0((n2_2) bundle.q, timestamp);
                }
            }
            bundle.B();
            bundle.t();

            // Audience evaluation for the events and user attributes of this bundle.
            EntryCache audiences = this.audienceCache;
            assertInitialized(audiences);
            String audienceAppId = bundle.m();
            List bundleEvents = Collections.unmodifiableList(((n2_2) bundle.q).B());
            List userAttributes = Collections.unmodifiableList(((n2_2) bundle.q).C());
            Long startTime = ((n2_2) bundle.q).q1();
            Long endTime = ((n2_2) bundle.q).m1();
            String resultsColumn = StringDecryptor.getDecryptedString("zxvt");
            com.google.firebase.a_2.h(audienceAppId);
            com.google.firebase.a_2.k(bundleEvents);
            com.google.firebase.a_2.k(userAttributes);
            // The EntryCache is reset for this bundle: app id, a new excluded set, a new results
            // map and the bundle's time bounds. Every audience step below reads these fields.
            audiences.appId = audienceAppId;
            audiences.excludedAudiences = new HashSet<>();
            audiences.results = new o.b_2();
            audiences.startTime = startTime;
            audiences.endTime = endTime;
            // Set when any bundled event has resetEventName. It decides both the events-table
            // update and whether stored session filter bits are cleared.
            boolean hasResetEvent = false;
            for (Object item : bundleEvents) {
                if (resetEventName.equals(((e2_2) item).u())) {
                    hasResetEvent = true;
                    break;
                }
            }
            p7_2.b();
            // Session filters are used below only when both flags are on, so either one alone
            // changes nothing here.
            boolean scopedFilters = ((MeasurementRuntime) audiences.runtime).getAppConfig()
                    .isEnabled(audiences.appId, ConfigFlags.SCOPED_AUDIENCE_FILTERS);
            p7_2.b();
            boolean sessionFilters = ((MeasurementRuntime) audiences.runtime).getAppConfig()
                    .isEnabled(audiences.appId, ConfigFlags.SESSION_AUDIENCE_FILTERS);
            EventUploader audienceOwner = audiences.service;
            // On a reset, one column of every events row matched for this app is set to 0. A SQL
            // failure is only logged, and the method carries on.
            if (hasResetEvent) {
                MeasurementDatabase resetDatabase = audienceOwner.getDatabase();
                String resetAppId = audiences.appId;
                resetDatabase.checkInitialized();
                resetDatabase.assertOnWorkerThread();
                com.google.firebase.a_2.h(resetAppId);
                ContentValues values = new ContentValues();
                values.put(StringDecryptor.getDecryptedString("z{ry"), Integer.valueOf(0));
                try {
                    SQLiteDatabase sqlite = resetDatabase.openDatabase();
                    String[] args = {resetAppId};
                    sqlite.update("events", values, StringDecryptor.getDecryptedString("z{u~"), args);
                } catch (SQLiteException e) {
                    ((MeasurementRuntime) resetDatabase.runtime).getLogger().error()
                            .logArgs(AppLogger.forAppId(resetAppId), e, StringDecryptor.getDecryptedString("zxvu"));
                }
            }

            // Loaded only with both flags on. Filters are grouped by audience id, and only filters
            // whose A() holds are kept. An empty cursor or a query error leaves an empty map.
            Map eventFiltersByAudience = Collections.emptyMap();
            String parseErrorMessage = StringDecryptor.getDecryptedString("zxw|");
            String queryErrorMessage = StringDecryptor.getDecryptedString("zys{");
            String dataColumn = StringDecryptor.getDecryptedString("x\u007fpt");
            if (sessionFilters && scopedFilters) {
                MeasurementDatabase filterDatabase = audienceOwner.getDatabase();
                String filterAppId = audiences.appId;
                com.google.firebase.a_2.h(filterAppId);
                o.b_2 filters = new o.b_2();
                eventFiltersByAudience = filters;
                SQLiteDatabase sqlite = filterDatabase.openDatabase();
                Cursor cursor = null;
                try {
                    String[] columns = {"audience_id", dataColumn};
                    String[] args = {filterAppId};
                    cursor = sqlite.query(StringDecryptor.getDecryptedString("yrw\u007f"),
                            columns, "app_id=?", args, null, null, null);
                    // A continue inside this do-while jumps to the moveToNext() test, so one blob
                    // that fails to parse skips only its own row.
                    if (cursor.moveToFirst()) {
                        do {
                            byte[] blob = cursor.getBlob(1);
                            i1_2 filter;
                            try {
                                filter = (i1_2) ((h1_2) MeasurementHelper.mergeFrom(i1_2.p(), blob)).a();
                            } catch (IOException e) {
                                ((MeasurementRuntime) filterDatabase.runtime).getLogger().error()
                                        .logArgs(AppLogger.forAppId(filterAppId), e, parseErrorMessage);
                                continue;
                            }
                            if (!filter.A()) {
                                continue;
                            }
                            Integer audienceId = cursor.getInt(0);
                            List audienceFilters = (List) filters.get(audienceId);
                            if (audienceFilters == null) {
                                audienceFilters = new ArrayList<>();
                                filters.put(audienceId, audienceFilters);
                            }
                            audienceFilters.add(filter);
                        } while (cursor.moveToNext());
                    } else {
                        eventFiltersByAudience = Collections.emptyMap();
                    }
                } catch (SQLiteException e) {
                    ((MeasurementRuntime) filterDatabase.runtime).getLogger().error()
                            .logArgs(AppLogger.forAppId(filterAppId), e, queryErrorMessage);
                    eventFiltersByAudience = Collections.emptyMap();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            // Reads each audience's saved result blob for this app into storedResults. A blob that
            // fails to merge skips only that audience, while an empty cursor or a SQL error gives
            // an empty map. The cursor is closed in every case.
            MeasurementDatabase resultsDatabase = audienceOwner.getDatabase();
            String resultsAppId = audiences.appId;
            resultsDatabase.checkInitialized();
            resultsDatabase.assertOnWorkerThread();
            com.google.firebase.a_2.h(resultsAppId);
            SQLiteDatabase resultsSqlite = resultsDatabase.openDatabase();
            Cursor resultsCursor = null;
            Map storedResults;
            try {
                String[] columns = {"audience_id", resultsColumn};
                String[] args = {resultsAppId};
                resultsCursor = resultsSqlite.query(StringDecryptor.getDecryptedString("yrwu"),
                        columns,
                        StringDecryptor.getDecryptedString("zzpy"),
                        args, null, null, null);
                if (!resultsCursor.moveToFirst()) {
                    storedResults = Collections.emptyMap();
                } else {
                    o.b_2 results = new o.b_2();
                    do {
                        int audienceId = resultsCursor.getInt(0);
                        byte[] blob = resultsCursor.getBlob(1);
                        try {
                            s2_2 result = (s2_2) ((r2_2) MeasurementHelper.mergeFrom(s2_2.s(), blob)).a();
                            results.put(audienceId, result);
                        } catch (IOException e) {
                            ((MeasurementRuntime) resultsDatabase.runtime).getLogger().error()
                                    .logThreeArgs("Failed to merge filter results. appId, audienceId, error",
                                    AppLogger.forAppId(resultsAppId), audienceId, e);
                        }
                    } while (resultsCursor.moveToNext());
                    storedResults = results;
                }
            } catch (SQLiteException e) {
                LogChannel channel = ((MeasurementRuntime) resultsDatabase.runtime).getLogger().error();
                String message = StringDecryptor.getDecryptedString("zxw~");
                channel.logArgs(AppLogger.forAppId(resultsAppId), e, message);
                storedResults = Collections.emptyMap();
            } finally {
                if (resultsCursor != null) {
                    resultsCursor.close();
                }
            }

            // With no stored results, the rebuild below is skipped and audiences.results stays
            // empty. Evaluation then starts from nothing for every audience.
            if (!storedResults.isEmpty()) {
                Set storedIds = storedResults.keySet();
                // The ids are copied before mergedResults may be replaced, so every stored
                // audience is visited even when clearing leaves it without an entry.
                HashSet audienceIds = new HashSet<>(storedIds);
                Map mergedResults;
                if (!hasResetEvent) {
                    mergedResults = storedResults;
                } else {
                    // A reset event clears the session-scoped filter bits of the stored results.
                    String resetAppId = audiences.appId;
                    com.google.firebase.a_2.h(resetAppId);
                    o.b_2 clearedResults = new o.b_2();
                    mergedResults = clearedResults;
                    // This repeats the emptiness test of the enclosing block, so the reset path
                    // always reaches the session-filter query.
                    if (!storedResults.isEmpty()) {
                        MeasurementDatabase sessionDatabase = audienceOwner.getDatabase();
                        sessionDatabase.checkInitialized();
                        sessionDatabase.assertOnWorkerThread();
                        com.google.firebase.a_2.h(resetAppId);
                        o.b_2 sessionFilterIds = new o.b_2();
                        Map filterIdsByAudience = sessionFilterIds;
                        SQLiteDatabase sessionSqlite = sessionDatabase.openDatabase();
                        Cursor sessionCursor = null;
                        try {
                            String[] args = {resetAppId, resetAppId};
                            // The raw query takes the app id twice and returns pairs of audience
                            // id and filter id, grouped here into lists per audience.
                            sessionCursor = sessionSqlite.rawQuery(StringDecryptor.getDecryptedString("zxw\u007f"), args);
                            if (sessionCursor.moveToFirst()) {
                                do {
                                    Integer audienceId = sessionCursor.getInt(0);
                                    List filterIds = (List) sessionFilterIds.get(audienceId);
                                    if (filterIds == null) {
                                        filterIds = new ArrayList<>();
                                        sessionFilterIds.put(audienceId, filterIds);
                                    }
                                    filterIds.add(Integer.valueOf(sessionCursor.getInt(1)));
                                } while (sessionCursor.moveToNext());
                            } else {
                                filterIdsByAudience = Collections.emptyMap();
                            }
                        } catch (SQLiteException e) {
                            LogChannel channel = ((MeasurementRuntime) sessionDatabase.runtime).getLogger().error();
                            String message = StringDecryptor.getDecryptedString("zxwx");
                            channel.logArgs(AppLogger.forAppId(resetAppId), e, message);
                            filterIdsByAudience = Collections.emptyMap();
                        } finally {
                            if (sessionCursor != null) {
                                sessionCursor.close();
                            }
                        }
                        // Audiences with no session filter ids keep their stored result unchanged.
                        // Others have those filter ids cleared from both bit lists and from the
                        // entries whose ids match.
                        for (Integer storedId : (Set<Integer>) storedResults.keySet()) {
                            int audienceId = storedId;
                            Integer audienceKey = audienceId;
                            s2_2 result = (s2_2) storedResults.get(audienceKey);
                            List filterIds = (List) filterIdsByAudience.get(audienceKey);
                            if (filterIds != null && !filterIds.isEmpty()) {
                                List clearedEventBits = audienceOwner.getEventUtils()
                                        .clearBits((s4_2) result.x(), filterIds);
                                // When clearing leaves the event bit list empty, the audience gets
                                // no entry in clearedResults. The loop below then treats it as
                                // having no previous result.
                                if (!clearedEventBits.isEmpty()) {
                                    r2_2 resultBuilder = (r2_2) result.j();
                                    resultBuilder.h();
                                    if (resultBuilder.r) {
                                        resultBuilder.c();
                                        resultBuilder.r = false;
                                    }
                                    s2_2.C((s2_2) resultBuilder.q, clearedEventBits);
                                    List clearedDynamicBits = audienceOwner.getEventUtils().clearBits(result.z(), filterIds);
                                    resultBuilder.i();
                                    if (resultBuilder.r) {
                                        resultBuilder.c();
                                        resultBuilder.r = false;
                                    }
                                    s2_2.A((s2_2) resultBuilder.q, clearedDynamicBits);
                                    // Entries whose filter id is in filterIds are handed to j or k
                                    // by their index in the original result, not in the builder.
                                    for (int index = 0; index < result.n(); index++) {
                                        if (filterIds.contains(result.r(index).n())) {
                                            resultBuilder.j(index);
                                        }
                                    }
                                    for (int index = 0; index < result.p(); index++) {
                                        if (filterIds.contains(result.v(index).o())) {
                                            resultBuilder.k(index);
                                        }
                                    }
                                    clearedResults.put(audienceId, (s2_2) resultBuilder.a());
                                }
                            } else {
                                // Stored under the boxed key, with the result left as it was
                                // loaded.
                                clearedResults.put(audienceKey, result);
                            }
                        }
                    }
                }

                // Rebuilds per-audience state from the merged results, so the evaluation below can
                // tell which filters already matched and when.
                for (Object idItem : audienceIds) {
                    int audienceId = (Integer) idItem;
                    s2_2 result = (s2_2) mergedResults.get(audienceId);
                    BitSet eventBits = new BitSet();
                    BitSet dynamicBits = new BitSet();
                    o.b_2 eventTimestamps = new o.b_2();
                    // eventTimestamps maps filter id to an optional time, taking only entries
                    // whose u() holds; the time is null when t() does not hold.
                    if (result != null && result.n() != 0) {
                        for (Object timestampItem : result.w()) {
                            c2_2 timestamp = (c2_2) timestampItem;
                            if (timestamp.u()) {
                                Integer filterId = timestamp.n();
                                Long time;
                                if (timestamp.t()) {
                                    time = timestamp.o();
                                } else {
                                    time = null;
                                }
                                eventTimestamps.put(filterId, time);
                            }
                        }
                    }
                    o.b_2 sequenceTimestamps = new o.b_2();
                    if (result != null && result.p() != 0) {
                        for (Object sequenceItem : result.y()) {
                            u2_2 sequence = (u2_2) sequenceItem;
                            // For each sequence entry whose v() holds and which has at least one
                            // element, only the last element is kept, under its filter id.
                            if (sequence.v() && sequence.n() > 0) {
                                sequenceTimestamps.put(sequence.o(), sequence.p(sequence.n() - 1));
                            }
                        }
                    }
                    if (result != null) {
                        // Checks bits 0 up to q() * 64 - 1. A bit set in z() goes to dynamicBits,
                        // and also to eventBits when it is set in x(). A bit not set in both loses
                        // its event timestamp. Example: with q() at 1, bits 0 to 63 are checked;
                        // bit 3 in both keeps its timestamp, while bit 5 only in z() drops it.
                        for (int bit = 0; bit < result.q() * 64; bit++) {
                            if (MeasurementHelper.isBitSet(bit, result.z())) {
                                ((MeasurementRuntime) audiences.runtime).getLogger().verbose()
                                        .logArgs(audienceId, bit,
                                        StringDecryptor.getDecryptedString("zxwy"));
                                dynamicBits.set(bit);
                                if (MeasurementHelper.isBitSet(bit, (s4_2) result.x())) {
                                    eventBits.set(bit);
                                    continue;
                                }
                            }
                            eventTimestamps.remove(Integer.valueOf(bit));
                        }
                    }
                    Integer audienceKey = audienceId;
                    s2_2 storedResult = (s2_2) storedResults.get(audienceKey);
                    // With both flags on, timestamps already recorded for scoped filters are
                    // replaced by the bundle end time in seconds, or by the start time when y()
                    // holds. Ids not yet present are not added. Example: an end time of 1,700,000
                    // ms becomes 1700.
                    if (sessionFilters && scopedFilters) {
                        List filters = (List) eventFiltersByAudience.get(audienceKey);
                        if (filters != null && audiences.endTime != null && audiences.startTime != null) {
                            for (Object filterItem : filters) {
                                i1_2 filter = (i1_2) filterItem;
                                int filterId = filter.o();
                                long time = audiences.endTime / 1000L;
                                if (filter.y()) {
                                    time = audiences.startTime / 1000L;
                                }
                                Integer filterKey = filterId;
                                if (eventTimestamps.containsKey(filterKey)) {
                                    eventTimestamps.put(filterKey, time);
                                }
                                if (sequenceTimestamps.containsKey(filterKey)) {
                                    sequenceTimestamps.put(filterKey, time);
                                }
                            }
                        }
                    }
                    String resultAppId = audiences.appId;
                    // The stored result, not the cleared one, goes into AudienceResults alongside
                    // the rebuilt bits and timestamps.
                    AudienceResults audienceResults = new AudienceResults(audiences, resultAppId, storedResult,
                            eventBits, dynamicBits, eventTimestamps, sequenceTimestamps);
                    audiences.results.put(audienceId, audienceResults);
                }
            }

            String skippedAudienceMessage = StringDecryptor.getDecryptedString("zxwz");
            if (!bundleEvents.isEmpty()) {
                // Each event goes through the preprocessor, and a null result leaves that event
                // out of audience evaluation.
                EventPreprocessor preprocessor = new EventPreprocessor(audiences);
                o.j_2 filtersByEvent = new o.b_2();
                for (Object eventItem : bundleEvents) {
                    e2_2 originalEvent = (e2_2) eventItem;
                    e2_2 processedEvent = preprocessor.process(originalEvent, audiences.appId);
                    if (processedEvent == null) {
                        continue;
                    }
                    MeasurementDatabase aggregateDatabase = audienceOwner.getDatabase();
                    String aggregateAppId = audiences.appId;
                    String processedName = processedEvent.u();
                    // The aggregate is read under the original event's u() but saved again for
                    // every event. The filters, on the other hand, are looked up by the processed
                    // event's u().
                    EventAggregate existing = aggregateDatabase.getEventAggregate(aggregateAppId, originalEvent.u());
                    EventAggregate aggregate;
                    if (existing == null) {
                        ((MeasurementRuntime) aggregateDatabase.runtime).getLogger().warn()
                                .logArgs(AppLogger.forAppId(aggregateAppId),
                                ((MeasurementRuntime) aggregateDatabase.runtime).getNameFormatter().formatEventName(processedName),
                                StringDecryptor.getDecryptedString("zxw{"));
                        String originalName = originalEvent.u();
                        long timestamp = originalEvent.q();
                        // A missing aggregate is logged and started with counts of 1. An existing
                        // one has its lifetime, current and previous counts each raised by 1.
                        // Example: a stored lifetime count of 41 becomes 42, and 42 is the count
                        // the filters see.
                        aggregate = new EventAggregate(aggregateAppId, originalName, 1L, 1L, 1L, timestamp, 0L, null, null, null, null);
                    } else {
                        aggregate = new EventAggregate(existing.appId, existing.name, existing.lifetimeCount + 1L,
                                existing.currentBundleCount + 1L, existing.previousBundleCount + 1L,
                                existing.lastFireTime, existing.lastBundledTime, existing.lastBundledDay,
                                existing.lastSampledEventId, existing.lastSamplingRate, existing.lastExemptFromSampling);
                    }
                    audienceOwner.getDatabase().saveEventAggregate(aggregate);
                    long eventCount = aggregate.lifetimeCount;
                    String eventName = processedEvent.u();
                    // Filters per event name are cached in filtersByEvent for this bundle, so each
                    // name is queried once. Empty results are cached as well.
                    Map filtersByAudience = (Map) filtersByEvent.get(eventName);
                    if (filtersByAudience == null) {
                        MeasurementDatabase filterDatabase = audienceOwner.getDatabase();
                        String filterAppId = audiences.appId;
                        filterDatabase.checkInitialized();
                        filterDatabase.assertOnWorkerThread();
                        com.google.firebase.a_2.h(filterAppId);
                        com.google.firebase.a_2.h(eventName);
                        o.b_2 eventFilters = new o.b_2();
                        filtersByAudience = eventFilters;
                        SQLiteDatabase sqlite = filterDatabase.openDatabase();
                        Cursor cursor = null;
                        try {
                            String[] columns = {"audience_id", dataColumn};
                            String[] args = {filterAppId, eventName};
                            cursor = sqlite.query(StringDecryptor.getDecryptedString("yrw\u007f"),
                                    columns,
                                    StringDecryptor.getDecryptedString("zxwt"),
                                    args, null, null, null);
                            if (cursor.moveToFirst()) {
                                do {
                                    byte[] blob = cursor.getBlob(1);
                                    i1_2 filter;
                                    try {
                                        filter = (i1_2) ((h1_2) MeasurementHelper.mergeFrom(i1_2.p(), blob)).a();
                                    } catch (IOException e) {
                                        LogChannel channel = ((MeasurementRuntime) filterDatabase.runtime).getLogger().error();
                                        AppInfoKey key = AppLogger.forAppId(filterAppId);
                                        channel.logArgs(key, e, parseErrorMessage);
                                        continue;
                                    }
                                    Integer audienceId = cursor.getInt(0);
                                    List audienceFilters = (List) eventFilters.get(audienceId);
                                    if (audienceFilters == null) {
                                        audienceFilters = new ArrayList<>();
                                        eventFilters.put(audienceId, audienceFilters);
                                    }
                                    audienceFilters.add(filter);
                                } while (cursor.moveToNext());
                            } else {
                                filtersByAudience = Collections.emptyMap();
                            }
                        } catch (SQLiteException e) {
                            ((MeasurementRuntime) filterDatabase.runtime).getLogger().error()
                                    .logArgs(AppLogger.forAppId(filterAppId), e, queryErrorMessage);
                            filtersByAudience = Collections.emptyMap();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        filtersByEvent.put(eventName, filtersByAudience);
                    }
                    // Excluded audiences are skipped. An audience's filters run in order, and the
                    // first false result excludes the audience and stops its remaining filters.
                    // Each passing evaluator is added to that audience's results.
                    for (Integer audienceIdItem : (Set<Integer>) filtersByAudience.keySet()) {
                        int audienceId = audienceIdItem;
                        HashSet excluded = audiences.excludedAudiences;
                        Integer audienceKey = audienceId;
                        if (excluded.contains(audienceKey)) {
                            ((MeasurementRuntime) audiences.runtime).getLogger().verbose()
                                    .logArg(skippedAudienceMessage, audienceKey);
                            continue;
                        }
                        Iterator filterIterator = ((List) filtersByAudience.get(audienceKey)).iterator();
                        boolean matched = true;
                        while (filterIterator.hasNext()) {
                            i1_2 filter = (i1_2) filterIterator.next();
                            String evaluatorAppId = audiences.appId;
                            FilterEvaluator evaluator = new FilterEvaluator(audiences, evaluatorAppId, audienceId, filter, 0);
                            Long evaluationStart = audiences.startTime;
                            Long evaluationEnd = audiences.endTime;
                            int filterId = filter.o();
                            // inPreviousResults is the audience's rebuilt filter bit for this
                            // filter id, or false when the audience has no rebuilt entry.
                            AudienceResults previous = (AudienceResults) audiences.results.getOrDefault(audienceId, null);
                            boolean inPreviousResults;
                            if (previous == null) {
                                inPreviousResults = false;
                            } else {
                                inPreviousResults = previous.filterBits.get(filterId);
                            }
                            matched = evaluator.evaluateEvent(evaluationStart, evaluationEnd, processedEvent, eventCount,
                                    aggregate, inPreviousResults);
                            if (!matched) {
                                audiences.excludedAudiences.add(audienceId);
                                break;
                            }
                            audiences.resultsFor(audienceId).add(evaluator);
                        }
                        // excludedAudiences is a set, so adding an id the inner loop already added
                        // leaves it unchanged.
                        if (!matched) {
                            audiences.excludedAudiences.add(audienceId);
                        }
                    }
                }
            }

            // User attributes follow the same pattern as events, with property filters cached per
            // attribute name in filtersByProperty and evaluated with evaluateProperty.
            if (!userAttributes.isEmpty()) {
                o.j_2 filtersByProperty = new o.b_2();
                for (Object attributeItem : userAttributes) {
                    w2_2 attribute = (w2_2) attributeItem;
                    String propertyName = attribute.s();
                    Map filtersByAudience = (Map) filtersByProperty.get(propertyName);
                    if (filtersByAudience == null) {
                        MeasurementDatabase filterDatabase = audienceOwner.getDatabase();
                        String filterAppId = audiences.appId;
                        filterDatabase.checkInitialized();
                        filterDatabase.assertOnWorkerThread();
                        com.google.firebase.a_2.h(filterAppId);
                        com.google.firebase.a_2.h(propertyName);
                        o.b_2 propertyFilters = new o.b_2();
                        SQLiteDatabase sqlite = filterDatabase.openDatabase();
                        Cursor cursor = null;
                        try {
                            String[] columns = {"audience_id", dataColumn};
                            String[] args = {filterAppId, propertyName};
                            cursor = sqlite.query(StringDecryptor.getDecryptedString("yrwz"),
                                    columns,
                                    StringDecryptor.getDecryptedString("zxwu"),
                                    args, null, null, null);
                            if (!cursor.moveToFirst()) {
                                filtersByAudience = Collections.emptyMap();
                            } else {
                                do {
                                    byte[] blob = cursor.getBlob(1);
                                    p1 filter;
                                    try {
                                        filter = (p1) ((o1_2) MeasurementHelper.mergeFrom(p1.p(), blob)).a();
                                    } catch (IOException e) {
                                        LogChannel channel = ((MeasurementRuntime) filterDatabase.runtime).getLogger().error();
                                        String message = StringDecryptor.getDecryptedString("zxt|");
                                        channel.logArgs(AppLogger.forAppId(filterAppId), e, message);
                                        continue;
                                    }
                                    Integer audienceId = cursor.getInt(0);
                                    List audienceFilters = (List) propertyFilters.get(audienceId);
                                    if (audienceFilters == null) {
                                        audienceFilters = new ArrayList<>();
                                        propertyFilters.put(audienceId, audienceFilters);
                                    }
                                    audienceFilters.add(filter);
                                } while (cursor.moveToNext());
                                filtersByAudience = propertyFilters;
                            }
                        } catch (SQLiteException e) {
                            ((MeasurementRuntime) filterDatabase.runtime).getLogger().error()
                                    .logArgs(AppLogger.forAppId(filterAppId), e, queryErrorMessage);
                            filtersByAudience = Collections.emptyMap();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        filtersByProperty.put(propertyName, filtersByAudience);
                    }
                    // As in the event loop, an excluded audience is skipped and the scan moves on
                    // to the next audience of this attribute.
                    for (Integer audienceIdItem : (Set<Integer>) filtersByAudience.keySet()) {
                        int audienceId = audienceIdItem;
                        HashSet excluded = audiences.excludedAudiences;
                        Integer audienceKey = audienceId;
                        if (excluded.contains(audienceKey)) {
                            ((MeasurementRuntime) audiences.runtime).getLogger().verbose()
                                    .logArg(skippedAudienceMessage, audienceKey);
                            continue;
                        }
                        Iterator filterIterator = ((List) filtersByAudience.get(audienceKey)).iterator();
                        boolean matched = true;
                        while (filterIterator.hasNext()) {
                            p1 filter = (p1) filterIterator.next();
                            // The details are built only when verbose logging (level 2) is on for
                            // the tag, so the formatting cost is paid only then.
                            if (Log.isLoggable(((MeasurementRuntime) audiences.runtime).getLogger().getLogTag(), 2)) {
                                LogChannel channel = ((MeasurementRuntime) audiences.runtime).getLogger().verbose();
                                Integer loggedAudienceId = audienceId;
                                Integer loggedFilterId;
                                if (filter.w()) {
                                    loggedFilterId = filter.n();
                                } else {
                                    loggedFilterId = null;
                                }
                                String formattedName = ((MeasurementRuntime) audiences.runtime).getNameFormatter()
                                        .formatUserPropertyName(filter.r());
                                channel.logThreeArgs(StringDecryptor.getDecryptedString("zxt}"),
                                        loggedAudienceId, loggedFilterId, formattedName);
                                LogChannel filterChannel = ((MeasurementRuntime) audiences.runtime).getLogger().verbose();
                                String description = audienceOwner.getEventUtils().describeFilter(filter);
                                filterChannel.logArg(StringDecryptor.getDecryptedString("y}q\u007f"),
                                        description);
                            }
                            // A filter without an id, or with an id above 256, excludes its
                            // audience. Example: id 256 is evaluated, while 257 excludes.
                            if (!filter.w() || filter.n() > 256) {
                                ((MeasurementRuntime) audiences.runtime).getLogger().warn()
                                        .logArgs(AppLogger.forAppId(audiences.appId),
                                        String.valueOf(filter.w() ? Integer.valueOf(filter.n()) : null),
                                        StringDecryptor.getDecryptedString("zxt~"));
                                matched = false;
                                break;
                            }
                            String evaluatorAppId = audiences.appId;
                            FilterEvaluator evaluator = new FilterEvaluator(audiences, evaluatorAppId, audienceId, filter, 1);
                            Long evaluationStart = audiences.startTime;
                            Long evaluationEnd = audiences.endTime;
                            int filterId = filter.n();
                            AudienceResults previous = (AudienceResults) audiences.results.getOrDefault(audienceId, null);
                            boolean inPreviousResults;
                            if (previous == null) {
                                inPreviousResults = false;
                            } else {
                                inPreviousResults = previous.filterBits.get(filterId);
                            }
                            matched = evaluator.evaluateProperty(evaluationStart, evaluationEnd, attribute, inPreviousResults);
                            if (!matched) {
                                audiences.excludedAudiences.add(audienceId);
                                break;
                            }
                            audiences.resultsFor(audienceId).add(evaluator);
                        }
                        if (!matched) {
                            audiences.excludedAudiences.add(audienceId);
                        }
                    }
                }
            }

            // Store the results of every audience that was not excluded.
            ArrayList audienceResultList = new ArrayList<>();
            Set resultKeySet = audiences.results.keySet();
            HashSet excludedAudiences = audiences.excludedAudiences;
            o.g_2 resultKeys = (o.g_2) resultKeySet;
            // Removing excluded ids through the key set view also removes their entries from
            // audiences.results, so only included audiences are built and stored.
            resultKeys.removeAll(excludedAudiences);
            Iterator resultIterator = resultKeys.iterator();
            String appIdColumn = StringDecryptor.getDecryptedString("\u007fsp\u007f");
            while (resultIterator.hasNext()) {
                int audienceId = (Integer) resultIterator.next();
                o.j_2 results = audiences.results;
                Integer audienceKey = audienceId;
                AudienceResults audienceResults = (AudienceResults) results.get(audienceKey);
                com.google.firebase.a_2.k(audienceResults);
                // Each included audience builds its result with build(audienceId). The result goes
                // into the list for the bundle, and its q() data is serialized into a row per app
                // and audience.
                a2_2 audienceResult = audienceResults.build(audienceId);
                audienceResultList.add(audienceResult);
                MeasurementDatabase storeDatabase = audienceOwner.getDatabase();
                String storeAppId = audiences.appId;
                w3_2 resultData = audienceResult.q();
                storeDatabase.checkInitialized();
                storeDatabase.assertOnWorkerThread();
                com.google.firebase.a_2.h(storeAppId);
                com.google.firebase.a_2.k(resultData);
                byte[] data = resultData.d();
                ContentValues values = new ContentValues();
                values.put(appIdColumn, storeAppId);
                values.put("audience_id", audienceKey);
                values.put(resultsColumn, data);
                try {
                    // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so an existing row for
                    // the same key is replaced. A -1 return or a SQLite error is only logged.
                    if (storeDatabase.openDatabase().insertWithOnConflict("audience_filter_values", null, values, 5) == -1L) {
                        ((MeasurementRuntime) storeDatabase.runtime).getLogger().error()
                                .logArg(StringDecryptor.getDecryptedString("zxt\u007f"),
                                AppLogger.forAppId(storeAppId));
                    }
                } catch (SQLiteException e) {
                    ((MeasurementRuntime) storeDatabase.runtime).getLogger().error()
                            .logArgs(AppLogger.forAppId(storeAppId), e, StringDecryptor.getDecryptedString("zxtx"));
                }
            }

            if (bundle.r) {
                bundle.c();
                bundle.r = false;
            }
            // The built results are attached to the bundle whether or not any rows were stored
            // successfully.
            n2_2.Z((n2_2) bundle.q, audienceResultList);

            // Event sampling: keeps one of every sampleRate events and records the rate on the kept ones.
            if (getAppConfig().isSamplingEnabled(loadedBundle.y1())) {
                HashMap aggregates = new HashMap<>();
                ArrayList keptEvents = new ArrayList<>();
                // The Random comes from measurement utils; it is the only source of chance in
                // which sampled events are kept.
                Random random = getMeasurementUtils().getRandom();
                for (int index = 0; index < ((n2_2) bundle.q).d1(); index++) {
                    d2_2 bundledEvent = (d2_2) ((n2_2) bundle.q).t1(index).j();
                    // An origin event carries the name of the sampled event it stands for, and
                    // that name's aggregate is cached in aggregates for the rest of this pass.
                    boolean isOriginEvent = bundledEvent.p().equals(StringDecryptor.getDecryptedString("y}u~"));
                    String exemptParamName = StringDecryptor.getDecryptedString("zxty");
                    String rateParamName = StringDecryptor.getDecryptedString("zxtz");
                    if (isOriginEvent) {
                        assertInitialized(eventUtils);
                        String sampledName = (String) MeasurementHelper.getParamValue((e2_2) bundledEvent.a(),
                                StringDecryptor.getDecryptedString("y}u\u007f"));
                        EventAggregate aggregate = (EventAggregate) aggregates.get(sampledName);
                        if (aggregate == null) {
                            assertInitialized(database);
                            String sampledAppId = loadedBundle.y1();
                            com.google.firebase.a_2.k(sampledName);
                            aggregate = database.getEventAggregate(sampledAppId, sampledName);
                            if (aggregate != null) {
                                aggregates.put(sampledName, aggregate);
                            }
                        }
                        // An origin event is kept only when its aggregate exists and has no
                        // lastSampledEventId. It then receives the stored rate when that is above
                        // 1 and the exempt marker when exempt is true. Otherwise it is updated in
                        // the builder but left out of keptEvents.
                        if (aggregate != null && aggregate.lastSampledEventId == null) {
                            Long samplingRate = aggregate.lastSamplingRate;
                            if (samplingRate != null && samplingRate > 1L) {
                                assertInitialized(eventUtils);
                                MeasurementHelper.setParam(bundledEvent, rateParamName, aggregate.lastSamplingRate);
                            }
                            Boolean exempt = aggregate.lastExemptFromSampling;
                            if (exempt != null && exempt) {
                                assertInitialized(eventUtils);
                                MeasurementHelper.setParam(bundledEvent, exemptParamName, 1L);
                            }
                            keptEvents.add((e2_2) bundledEvent.a());
                        }
                        bundle.i(index, bundledEvent);
                    } else {
                        assertInitialized(remoteConfig);
                        String configAppId = loadedBundle.y1();
                        // The day offset in minutes comes from a remote setting. An empty setting
                        // means 0, and a value that does not parse is logged and also leaves 0.
                        String offsetSetting = remoteConfig.getSetting(configAppId, StringDecryptor.getDecryptedString("zxt{"));
                        long offsetMinutes = 0L;
                        if (!TextUtils.isEmpty(offsetSetting)) {
                            try {
                                offsetMinutes = Long.parseLong(offsetSetting);
                            } catch (NumberFormatException e) {
                                LogChannel channel = ((MeasurementRuntime) remoteConfig.runtime).getLogger().warn();
                                String message = StringDecryptor.getDecryptedString("zxtt");
                                channel.logArgs(AppLogger.forAppId(configAppId), e, message);
                            }
                        }
                        getMeasurementUtils();
                        long timestamp = bundledEvent.i();
                        long offsetMillis = offsetMinutes * 60000L;
                        // day counts whole days since the epoch after shifting by the offset.
                        // Example: offset 120 min is 7,200,000 ms; i() at 86,000,000 gives
                        // 93,200,000 / 86,400,000 = 1, whereas with no offset the day would be 0.
                        long day = (offsetMillis + timestamp) / 86400000L;
                        e2_2 builtEvent = (e2_2) bundledEvent.a();
                        Long one = 1L;
                        String unsampledParamName = StringDecryptor.getDecryptedString("yyux");
                        // An event whose unsampled param equals 1 through q() is forced to rate 1,
                        // and the scan stops at the first param with that name.
                        boolean unsampled = false;
                        if (!TextUtils.isEmpty(unsampledParamName)) {
                            for (Object paramItem : builtEvent.v()) {
                                i2_2 param = (i2_2) paramItem;
                                if (unsampledParamName.equals(param.t())) {
                                    unsampled = one.equals(param.q());
                                    break;
                                }
                            }
                        }
                        int sampleRate;
                        if (unsampled) {
                            sampleRate = 1;
                        } else {
                            assertInitialized(remoteConfig);
                            sampleRate = remoteConfig.getSampleRate(loadedBundle.y1(), bundledEvent.p());
                        }
                        // Rates of 0 or below go to the else branch, which logs and keeps the
                        // event. A missing aggregate is replaced by one with counts of 1 at the
                        // event's time.
                        if (sampleRate > 0) {
                            EventAggregate aggregate = (EventAggregate) aggregates.get(bundledEvent.p());
                            if (aggregate == null) {
                                assertInitialized(database);
                                aggregate = database.getEventAggregate(loadedBundle.y1(), bundledEvent.p());
                                if (aggregate == null) {
                                    getLogger().warn().logArgs(loadedBundle.y1(), bundledEvent.p(),
                                            "Event being bundled has no eventAggregate. appId, eventName");
                                    String aggregateAppId = loadedBundle.y1();
                                    String aggregateName = bundledEvent.p();
                                    long eventTime = bundledEvent.i();
                                    aggregate = new EventAggregate(aggregateAppId, aggregateName, 1L, 1L, 1L, eventTime, 0L, null, null, null, null);
                                }
                            }
                            assertInitialized(eventUtils);
                            Long sampledEventId = (Long) MeasurementHelper.getParamValue((e2_2) bundledEvent.a(),
                                    StringDecryptor.getDecryptedString("y}u}"));
                            boolean hasSampledEventId = sampledEventId != null;
                            // At rate 1 every event is kept. An event with a sampled id clears any
                            // sampling state left in the aggregate, and the cleared copy is cached
                            // to be saved.
                            if (sampleRate == 1) {
                                keptEvents.add((e2_2) bundledEvent.a());
                                if (hasSampledEventId && (aggregate.lastSampledEventId != null
                                        || (aggregate.lastSamplingRate != null || aggregate.lastExemptFromSampling != null))) {
                                    EventAggregate cleared = aggregate.withSampling(null, null, null);
                                    aggregates.put(bundledEvent.p(), cleared);
                                }
                                bundle.i(index, bundledEvent);
                            } else {
                                // nextInt(sampleRate) returns 0 with probability 1 / sampleRate.
                                // Example: rate 4 keeps about one event in four, and each kept
                                // event records the rate and its bundled time and day.
                                if (random.nextInt(sampleRate) == 0) {
                                    assertInitialized(eventUtils);
                                    Long rate = (long) sampleRate;
                                    MeasurementHelper.setParam(bundledEvent, rateParamName, rate);
                                    keptEvents.add((e2_2) bundledEvent.a());
                                    if (hasSampledEventId) {
                                        aggregate = aggregate.withSampling(null, rate, null);
                                    }
                                    aggregates.put(bundledEvent.p(), aggregate.withBundledTime(bundledEvent.i(), day));
                                } else {
                                    // previousDay is the aggregate's last bundled day, or else the
                                    // day computed the same way from the event's h(). A different
                                    // day keeps the event as exempt with the rate.
                                    Long lastBundledDay = aggregate.lastBundledDay;
                                    long previousDay;
                                    if (lastBundledDay != null) {
                                        previousDay = lastBundledDay;
                                    } else {
                                        getMeasurementUtils();
                                        previousDay = (offsetMillis + bundledEvent.h()) / 86400000L;
                                    }
                                    // The first event of a new day is always kept.
                                    if (previousDay != day) {
                                        assertInitialized(eventUtils);
                                        MeasurementHelper.setParam(bundledEvent, exemptParamName, 1L);
                                        assertInitialized(eventUtils);
                                        Long rate = (long) sampleRate;
                                        MeasurementHelper.setParam(bundledEvent, rateParamName, rate);
                                        keptEvents.add((e2_2) bundledEvent.a());
                                        if (hasSampledEventId) {
                                            aggregate = aggregate.withSampling(null, rate, Boolean.TRUE);
                                        }
                                        aggregates.put(bundledEvent.p(), aggregate.withBundledTime(bundledEvent.i(), day));
                                    } else if (hasSampledEventId) {
                                        // A dropped event that carries a sampled id records it in
                                        // the aggregate, so the origin event for that name is held
                                        // back later.
                                        aggregates.put(bundledEvent.p(), aggregate.withSampling(sampledEventId, null, null));
                                    }
                                }
                                bundle.i(index, bundledEvent);
                            }
                        } else {
                            // A non-positive rate is logged with the event name, and the event is
                            // kept unchanged.
                            LogChannel channel = getLogger().warn();
                            String message = StringDecryptor.getDecryptedString("zxtu");
                            channel.logArgs(bundledEvent.p(), sampleRate, message);
                            keptEvents.add((e2_2) bundledEvent.a());
                            bundle.i(index, bundledEvent);
                        }
                    }
                }
                // The events are replaced only when some were dropped. Otherwise the builder keeps
                // the edited events as they are.
                if (keptEvents.size() < ((n2_2) bundle.q).d1()) {
                    if (bundle.r) {
                        bundle.c();
                        bundle.r = false;
                    }
                    n2_2.q0((n2_2) bundle.q);
                    bundle.o(keptEvents);
                }
                // Each aggregate cached during sampling is saved once, whichever branch cached it.
                for (Object entryItem : aggregates.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryItem;
                    assertInitialized(database);
                    database.saveEventAggregate((EventAggregate) entry.getValue());
                }
            }

            String bundleAppId = loadedBundle.y1();
            assertInitialized(database);
            // The stored app record supplies bundle timing, the bundle index and the instance id;
            // without a record only an error is logged.
            AppMeasurementRecord appRecord = database.readEntity(bundleAppId);
            if (appRecord == null) {
                getLogger().error().logArg(StringDecryptor.getDecryptedString("zxu}"),
                        AppLogger.forAppId(loadedBundle.y1()));
            } else {
                MeasurementRuntime recordRuntime = appRecord.runtime;
                if (((n2_2) bundle.q).d1() > 0) {
                    TaskExecutorQueue queue = recordRuntime.taskQueue;
                    MeasurementRuntime.requireInitialized(queue);
                    queue.assertOnWorkerThread();
                    long bundleTime = appRecord.lastBundleTime;
                    // A nonzero lastBundleTime is written into the bundle, and zero calls y()
                    // instead.
                    if (bundleTime != 0L) {
                        if (bundle.r) {
                            bundle.c();
                            bundle.r = false;
                        }
                        n2_2.A0((n2_2) bundle.q, bundleTime);
                    } else {
                        bundle.y();
                    }
                    TaskExecutorQueue startQueue = recordRuntime.taskQueue;
                    MeasurementRuntime.requireInitialized(startQueue);
                    startQueue.assertOnWorkerThread();
                    // The start value prefers lastBundleStartTime and falls back to
                    // lastBundleTime; when both are zero, z() is called.
                    long bundleStartTime = appRecord.lastBundleStartTime;
                    if (bundleStartTime != 0L) {
                        bundleTime = bundleStartTime;
                    }
                    if (bundleTime != 0L) {
                        if (bundle.r) {
                            bundle.c();
                            bundle.r = false;
                        }
                        n2_2.y0((n2_2) bundle.q, bundleTime);
                    } else {
                        bundle.z();
                    }
                    TaskExecutorQueue indexQueue = recordRuntime.taskQueue;
                    MeasurementRuntime.requireInitialized(indexQueue);
                    indexQueue.assertOnWorkerThread();
                    // Each bundle with events takes the next index from the app record.
                    long nextIndex = appRecord.bundleIndex + 1L;
                    // The bundle index is stored as an int and wraps to zero.
                    if (nextIndex > 2147483647L) {
                        AppLogger logger = recordRuntime.logger;
                        MeasurementRuntime.requireInitialized(logger);
                        AppInfoKey key = AppLogger.forAppId(appRecord.appId);
                        logger.warnChannel.logArg(StringDecryptor.getDecryptedString("zxu~"), key);
                        nextIndex = 0L;
                    }
                    // The record is marked dirty before its new index is stored, and saveAppInfo
                    // below writes it.
                    appRecord.dirty = true;
                    appRecord.bundleIndex = nextIndex;
                    TaskExecutorQueue readQueue = recordRuntime.taskQueue;
                    MeasurementRuntime.requireInitialized(readQueue);
                    readQueue.assertOnWorkerThread();
                    int bundleIndex = (int) appRecord.bundleIndex;
                    if (bundle.r) {
                        bundle.c();
                        bundle.r = false;
                    }
                    n2_2.U((n2_2) bundle.q, bundleIndex);
                    // The bundle's computed start and end are stored back on the record so the
                    // next bundle can use them.
                    appRecord.setBundleStartTime(((n2_2) bundle.q).q1());
                    appRecord.setBundleEndTime(((n2_2) bundle.q).m1());
                    String instanceId = appRecord.getInstanceId();
                    // A stored instance id is copied into the bundle; otherwise w() is called on
                    // the builder.
                    if (instanceId != null) {
                        bundle.j(instanceId);
                    } else {
                        bundle.w();
                    }
                    assertInitialized(database);
                    database.saveAppInfo(appRecord);
                }
            }

            // Bundle-level values are set only when events remain after sampling. An empty bundle
            // is neither stamped nor queued, but its source rows are still deleted below.
            if (((n2_2) bundle.q).d1() > 0) {
                assertInitialized(remoteConfig);
                v1_2 bundleConfig = remoteConfig.getConfig(loadedBundle.y1());
                if (bundleConfig != null && bundleConfig.C()) {
                    long configValue = bundleConfig.p();
                    if (bundle.r) {
                        bundle.c();
                        bundle.r = false;
                    }
                    n2_2.f0((n2_2) bundle.q, configValue);
                } else if (TextUtils.isEmpty(loadedBundle.u())) {
                    if (bundle.r) {
                        bundle.c();
                        bundle.r = false;
                    }
                    n2_2.f0((n2_2) bundle.q, -1L);
                } else {
                    getLogger().warn().logArg(StringDecryptor.getDecryptedString("zxu\u007f"),
                            AppLogger.forAppId(loadedBundle.y1()));
                }
                MeasurementDatabase queueDatabase = this.database;
                assertInitialized(queueDatabase);
                n2_2 builtBundle = (n2_2) bundle.a();
                queueDatabase.assertOnWorkerThread();
                queueDatabase.checkInitialized();
                com.google.firebase.a_2.h(builtBundle.y1());
                // The built bundle must satisfy R0(), or an IllegalStateException leaves the
                // transaction unmarked when the finally block ends it.
                if (!builtBundle.R0()) {
                    throw new IllegalStateException();
                }
                queueDatabase.prepareForWrite();
                // now comes from the runtime clock, not System.currentTimeMillis, so the window
                // check below follows that clock.
                long now = ((lb.a_2) ((MeasurementRuntime) queueDatabase.runtime).getClock()).p();
                long bundleEnd = builtBundle.m1();
                ConfigFlag timeWindow = ConfigFlags.BUNDLE_TIME_WINDOW;
                long windowMillis = (Long) timeWindow.get(null);
                // A bundle end outside now ± the window is only logged. Example: with a window of
                // 1000 and now at 10,000, ends of 8,999 and 11,001 are logged, while 9,000 and
                // 11,000 are not.
                if (bundleEnd < now - windowMillis || builtBundle.m1() > (Long) timeWindow.get(null) + now) {
                    ((MeasurementRuntime) queueDatabase.runtime).getLogger().warn()
                            .logThreeArgs(StringDecryptor.getDecryptedString("zxux"),
                            AppLogger.forAppId(builtBundle.y1()), now, builtBundle.m1());
                }
                // The serialized bundle is compressed by the uploader's event helper. An
                // IOException from compress is logged and no queue row is written, and execution
                // then continues to the row deletion below.
                byte[] bundleData = builtBundle.d();
                try {
                    MeasurementHelper compressor = queueDatabase.service.eventUtils;
                    assertInitialized(compressor);
                    byte[] compressedData = compressor.compress(bundleData);
                    ((MeasurementRuntime) queueDatabase.runtime).getLogger().verbose()
                            .logArg(StringDecryptor.getDecryptedString("zxuy"), compressedData.length);
                    ContentValues values = new ContentValues();
                    values.put(appIdColumn, builtBundle.y1());
                    values.put(StringDecryptor.getDecryptedString("zxuz"),
                            Long.valueOf(builtBundle.m1()));
                    values.put(dataColumn, compressedData);
                    // withinDailyLimit is stored with the bundle as 0 or 1.
                    values.put(StringDecryptor.getDecryptedString("z{w{"),
                            Integer.valueOf(withinDailyLimit));
                    // This column is written only when X0() holds, using f1().
                    if (builtBundle.X0()) {
                        values.put(StringDecryptor.getDecryptedString("z{wy"),
                                Integer.valueOf(builtBundle.f1()));
                    }
                    try {
                        // An insert that returns -1 or throws SQLiteException is only logged, so
                        // the method still deletes the source rows and marks success.
                        if (queueDatabase.openDatabase()
                                .insert(StringDecryptor.getDecryptedString("yrvx"), null,
                                values) == -1L) {
                            ((MeasurementRuntime) queueDatabase.runtime).getLogger().error()
                                    .logArg(StringDecryptor.getDecryptedString("zxu{"),
                                    AppLogger.forAppId(builtBundle.y1()));
                        }
                    } catch (SQLiteException e) {
                        LogChannel channel = ((MeasurementRuntime) queueDatabase.runtime).getLogger().error();
                        String message = StringDecryptor.getDecryptedString("zxut");
                        channel.logArgs(AppLogger.forAppId(builtBundle.y1()), e, message);
                    }
                } catch (IOException e) {
                    LogChannel channel = ((MeasurementRuntime) queueDatabase.runtime).getLogger().error();
                    String message = StringDecryptor.getDecryptedString("zxuu");
                    channel.logArgs(AppLogger.forAppId(builtBundle.y1()), e, message);
                }
            }

            assertInitialized(database);
            // The rows that made up this bundle are deleted inside the same transaction, so rows
            // and queued bundle are committed together.
            database.deleteRows((List) callback.rowIds);
            assertInitialized(database);
            SQLiteDatabase sqlite = database.openDatabase();
            try {
                String[] args = {bundleAppId, bundleAppId};
                // A further statement runs with the bundle's app id twice, and a failure is only
                // logged.
                sqlite.execSQL(StringDecryptor.getDecryptedString("zxz|"), args);
            } catch (SQLiteException e) {
                LogChannel channel = ((MeasurementRuntime) database.runtime).getLogger().error();
                String message = StringDecryptor.getDecryptedString("zxz}");
                channel.logArgs(AppLogger.forAppId(bundleAppId), e, message);
            }
            assertInitialized(database);
            // The transaction is marked successful only here, after every step above has finished
            // without throwing.
            database.markTransactionSuccessful();
            return true;
        } finally {
            // endTransaction runs on every exit, including the early false return and thrown
            // exceptions.
            assertInitialized(database);
            database.endTransaction();
        }
    }
    /**
     * volatile gives other threads the latest assigned instance without locking.
     */
    public static volatile EventUploader instance;
    public final AppMeasurement appContext;
    public final ConfigDefaults appHost;
    public PackageVersionChecker configHelper;
    public final ConfigStore responseCache;
    public NetworkChangeReceiver config;
    public FileChannel fileChannel;
    public IdentifierStore identifierStore;
    public final MeasurementHelper appConfig;
    /**
     * Set true by uploadAppInfo before it enqueues its request, and cleared in
     * handleUploadResponse's finally block.
     */
    public boolean uploadInProgress;

    /**
     * Returns true when queryForLong returns nonzero, and otherwise whether readFirstString gives
     * a non-empty value. handleUploadResponse uses this to choose between uploading at once and
     * scheduling.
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
     * left must have the same name uploadBundles treats as mergeable. A text param is read from
     * left and a second param from right. Without a match on right the method returns false; on a
     * match mergeCounters(left, right) runs and true is returned.
     */
    public final boolean matchesAppInstance(com.google.android.gms.internal.measurement.d2_2 left, com.google.android.gms.internal.measurement.d2_2 right) {
        String name = left.p();
        com.google.firebase.a_2.e(StringDecryptor.getDecryptedString("yytz").equals(name));
        MeasurementHelper bytesHelper = this.bytesHelper;
        checkInitialized(bytesHelper);
        com.google.android.gms.internal.measurement.i2_2 param = MeasurementHelper.findParam((com.google.android.gms.internal.measurement.e2_2) left.a(), StringDecryptor.getDecryptedString("zyvu"));
        String value = param == null ? null : param.u();
        checkInitialized(bytesHelper);
        com.google.android.gms.internal.measurement.i2_2 otherParam = MeasurementHelper.findParam((com.google.android.gms.internal.measurement.e2_2) right.a(), StringDecryptor.getDecryptedString("zxz\u007f"));
        // A missing right param, or a null text value on right, never matches; a null on left
        // alone also fails because equals(null) is false.
        if ((otherParam == null ? null : otherParam.u()) == null || !(otherParam == null ? null : otherParam.u()).equals(value)) {
            return false;
        }
        mergeCounters(left, right);
        return true;
    }

    /**
     * Creates or refreshes the stored app record from metadata and returns it. Consent decides
     * whether the identifier and random instance id are set, and many fields are copied only when
     * non-empty. The record is saved only when dirty.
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
        // Stored consent for the app is merged with the consent string carried in metadata, and
        // the merged result governs every identifier step below.
        ConsentSettings consent = getPolicy(appId).merge(ConsentSettings.fromString(metadata.consentString));
        String identifier;
        if (consent.isIdentifierAllowed()) {
            identifier = identifierStore.getIdentifier(appId);
        } else {
            identifier = StringDecryptor.getDecryptedString("x~");
        }
        updateRecord: {
            // A new record gets a random id only when consent requires one, and the identifier
            // only when consent allows it.
            if (app == null) {
                app = new AppMeasurementRecord(appContext, appId);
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
                    // A changed identifier is stored, and normally the random instance id is
                    // regenerated as well. When both id-change flags are on, regeneration is
                    // skipped if the stored id pair's first value equals the marker.
                    if (!identifier.equals(app.identifier)) {
                        app.setIdentifier(identifier);
                        i6_2.c();
                        ManifestConfig manifestConfig = getAppConfig();
                        Flag idChangeFlag = ConfigFlags.idChangeFlag;
                        boolean idChangeEnabled = manifestConfig.getBooleanFlag(null, idChangeFlag);
                        String marker = StringDecryptor.getDecryptedString("zxzx");
                        if (idChangeEnabled && getAppConfig().getBooleanFlag(null, ConfigFlags.idChangeResetFlag)) {
                            if (!marker.equals(identifierStore.getIdPair(appId, consent).first)) {
                                app.setRandomInstanceId(generateRandomId(consent));
                            }
                        } else {
                            app.setRandomInstanceId(generateRandomId(consent));
                        }
                        i6_2.c();
                        // With the id-change flag on and the stored pair not matching the marker,
                        // a user property is written only when the first property exists and the
                        // second does not, so it is written at most once.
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
                        // Leaves the labeled block, skipping the empty-random-id fill, since the
                        // id was just handled above.
                        break updateRecord;
                    }
                }
                // An existing record with no random id gets one when consent requires it.
                if (TextUtils.isEmpty(app.getRandomInstanceId()) && consent.isRequired()) {
                    app.setRandomInstanceId(generateRandomId(consent));
                }
            }
        }
        // Name, instance id, SDK version, collection flag and upload delay are always copied. The
        // other fields are copied only when present (non-empty, nonzero or non-null), so missing
        // metadata never clears stored values.
        app.setAppName(metadata.appName);
        app.setAppInstanceId(metadata.appInstanceId);
        b8_2.b();
        if (getAppConfig().getBooleanFlag(app.getAppId(), ConfigFlags.logFlag)) {
            app.setAppVersionTag(metadata.appVersionTag);
        }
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
        // The ad-id flag is copied unless the skip flag is on.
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
        // Two null overrides count as the same. A non-null stored override compares with equals,
        // and a null stored one against a non-null new one counts as a change. Example: null then
        // TRUE marks the record dirty.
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
        // The record is written only when a tracked value changed, and it is returned either way.
        if (app.dirty) {
            MeasurementDatabase database4 = this.database;
            checkInitialized(database4);
            database4.saveApp(app);
        }
        return app;
    }

    /**
     * Returns the app context's dispatcher, which every config flag lookup here goes through.
     */
    public final ManifestConfig getAppConfig() {
        AppMeasurement appMeasurement = appContext;
        com.google.firebase.a_2.k(appMeasurement);
        return appMeasurement.dispatcher;
    }

    /**
     * Returns cached consent settings, or reads the stored string for the app. With no row, a
     * fixed default string is parsed instead. The result is cached and written back through
     * storeEventFilter.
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
                    // A SQL failure is logged with the query and rethrown; the outer handler
                    // closes the cursor before rethrowing again.
                    AppMeasurement appMeasurement = (AppMeasurement) measurementDatabase.owner;
                    AppLogger appLogger = appMeasurement.logger;
                    AppMeasurement.requireInitialized(appLogger);
                    appLogger.errorLogger.log(query, e, StringDecryptor.getDecryptedString("zzs{"));
                    throw e;
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    cursor.close();
                }
                throw t;
            }
            cursor.close();
            // With no row, a fixed default string is parsed instead, so the method always returns
            // settings.
            if (!hasRow) {
                string = StringDecryptor.getDecryptedString("yrsx");
            }
            settings = ConsentSettings.fromString(string);
            // storeEventFilter both caches and persists, so a default computed here is written to
            // the database too.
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
     * Throws IllegalStateException while config is null, so callers must wait until it is
     * assigned.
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
     * Returns null when consent does not require an id. Otherwise 16 bytes from the secure random
     * source form a non-negative BigInteger below 2^128, formatted with Locale.US.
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
        // throw null raises a NullPointerException, so every call to this method throws.
        throw null;
    }

    // Compares the version stored in a locked file with the current one and rewrites it when older.
    public final void checkDatabaseVersion() {
        getDispatcher().checkPriorityThread();
        ensureInitialized();
        // fileLockAttempted is set before any work, so a failed lock or read is never retried on
        // this instance.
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
        // A valid lock from before is reused; otherwise the file in the app's files directory is
        // opened and locked.
        if (fileLock != null && fileLock.isValid()) {
            getLogger().verboseLogger.log(lockedMessage);
        } else {
            ((AppMeasurement) this.database.owner).getClass();
            File file = new File(appMeasurement.context.getFilesDir(), StringDecryptor.getDecryptedString("yrpy"));
            try {
                this.fileChannel = new RandomAccessFile(file, StringDecryptor.getDecryptedString("zx{|")).getChannel();
                // tryLock returns null when another program holds the lock, which is logged and
                // leaves locked false.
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
                // OverlappingFileLockException means this process already holds an overlapping
                // lock on the file; it is logged as a warning and leaves locked false.
                getLogger().warnLogger.log(StringDecryptor.getDecryptedString("zx{~"), e);
                locked = false;
            }
        }
        // The stored version is the first 4 bytes of the file read as an int. An empty file (read
        // -1) leaves 0 silently, and any other short read logs a warning and also leaves 0.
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
                    if (read != 4) {
                        if (read != -1) {
                            getLogger().warnLogger.log(StringDecryptor.getDecryptedString("zx{z"), Integer.valueOf(read));
                        }
                    } else {
                        ((Buffer) buffer).flip();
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
            // A stored version newer than the app's is logged, and the file is left as it is.
            if (storedVersion > currentVersion) {
                getLogger().errorLogger.log(Integer.valueOf(storedVersion), Integer.valueOf(currentVersion), StringDecryptor.getDecryptedString("zx{t"));
                return;
            }
            // An older stored version is replaced: the file is truncated, the 4-byte current
            // version is written and forced to disk. Example: a new file reads 0, so current
            // version 12 is written.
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
                        fileChannel2.truncate(0L);
                        getAppConfig().getBooleanFlag(null, ConfigFlags.storeFlag);
                        fileChannel2.write(buffer2);
                        fileChannel2.force(true);
                        // A size other than 4 after writing is logged, but the method still
                        // returns as if it had succeeded.
                        if (fileChannel2.size() != 4L) {
                            getLogger().errorLogger.log(StringDecryptor.getDecryptedString("zx{u"), Long.valueOf(fileChannel2.size()));
                        }
                        getLogger().verboseLogger.log(Integer.valueOf(storedVersion), Integer.valueOf(currentVersion), StringDecryptor.getDecryptedString("z\u007fr|"));
                        return;
                    } catch (IOException e) {
                        getLogger().errorLogger.log(StringDecryptor.getDecryptedString("z\u007fr}"), e);
                    }
                }
                // Reached only when the channel was closed or the write threw, and logs both
                // versions.
                getLogger().errorLogger.log(Integer.valueOf(storedVersion), Integer.valueOf(currentVersion), StringDecryptor.getDecryptedString("z\u007fr~"));
            }
        }
    }

    /**
     * Throws until initialized is set; most entry points call this after the thread check.
     */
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
     * Requests remote config for one app. With nothing to identify the app, it goes straight to
     * handleUploadResponse as a 204 with no body. Otherwise it builds the request URI and enqueues
     * an UploadTask, setting uploadInProgress first.
     */
    public final void uploadAppInfo(AppMeasurementRecord appMeasurementRecord) {
        ConfigStore configStore = this.responseCache;
        getDispatcher().checkPriorityThread();
        b8_2.b();
        ManifestConfig manifestConfig = getAppConfig();
        String recordAppId = appMeasurementRecord.getAppId();
        Flag logFlag = ConfigFlags.logFlag;
        // With the log flag on, all three of name, version tag and instance id must be empty to
        // skip; without it, name and instance id must be empty.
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
        // An empty name falls back to the version tag (flag on) and then the instance id. The
        // checks above make sure one of them is non-empty.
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
        // Scheme and authority come from config flags, and the path is a fixed prefix followed by
        // the chosen name.
        Uri.Builder encodedAuthority = builder.scheme((String) flag.getValue(null)).encodedAuthority((String) ConfigFlags.pathKey.getValue(null));
        String valueOf = String.valueOf(string);
        int length = valueOf.length();
        String pathPrefix = StringDecryptor.getDecryptedString("z\u007frx");
        Uri.Builder path = encodedAuthority.path(length != 0 ? pathPrefix.concat(valueOf) : new String(pathPrefix));
        String randomInstanceId = appMeasurementRecord.getRandomInstanceId();
        Uri.Builder appendQueryParameter = path.appendQueryParameter(StringDecryptor.getDecryptedString("y|uz"), randomInstanceId)
                .appendQueryParameter(StringDecryptor.getDecryptedString("y|t}"), StringDecryptor.getDecryptedString("~\u007fp"));
        ((AppMeasurement) this.appHost.owner).dispatcher.getSdkVersion();
        // The version query parameter is always 46000.
        String version = String.valueOf(46000L);
        appendQueryParameter.appendQueryParameter(StringDecryptor.getDecryptedString("y|t~"), version);
        u8_2.c();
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
            // Extra request data is sent only when a stored config and a non-empty source name
            // both exist for the app.
            if (storedConfig != null && !TextUtils.isEmpty(sourceName)) {
                arrayKeyMap = new ArrayKeyMap();
                arrayKeyMap.put(StringDecryptor.getDecryptedString("z\u007fr{"), sourceName);
            }
            // Set before enqueuing, so a concurrent check sees the request as in flight.
            // handleUploadResponse clears it.
            this.uploadInProgress = true;
            MeasurementHelper measurementHelper = this.appConfig;
            checkInitialized(measurementHelper);
            ChipGroupHolder chipGroupHolder = new ChipGroupHolder(7, this);
            measurementHelper.ensureOpen();
            measurementHelper.resetState();
            TaskExecutorQueue taskExecutorQueue = ((AppMeasurement) measurementHelper.owner).taskRunner;
            AppMeasurement.requireInitialized(taskExecutorQueue);
            // The task runs FIFO on the owner's task queue, and its result comes back through the
            // ChipGroupHolder built with this instance.
            taskExecutorQueue.enqueueFifo(new UploadTask(measurementHelper, appId, url, null, arrayKeyMap, chipGroupHolder));
            return;
        } catch (MalformedURLException e) {
            // A malformed URL is logged with the app id wrapped as sensitive, and no request is
            // made.
            AppLogger appLogger = getLogger();
            SensitiveValue sensitiveAppId = AppLogger.wrapSensitive(appMeasurementRecord.getAppId());
            appLogger.errorLogger.log(sensitiveAppId, uploadUrl, StringDecryptor.getDecryptedString("z\u007frt"));
            return;
        }
    }
    public AdIdProvider appLogger;
    public boolean uploading;

    /**
     * Records one event for an app after running its conditional user properties. In one
     * transaction it handles properties that timed out, expired or were triggered by this event,
     * then records the event and any follow-up events.
     */
    public final void uploadBatch(EventParcel event, ConditionalUserPropertyParcel metadata) {
        com.google.firebase.a_2.k(metadata);
        String appId = metadata.appId;
        com.google.firebase.a_2.h(appId);
        getDispatcher().checkPriorityThread();
        ensureInitialized();

        EventParcel processedEvent = event;
        // timestamp is taken from the event as passed in and used for every conditional property
        // query and follow-up event, even after the event is rebuilt.
        long timestamp = event.timestamp;
        ((e9_2) d9_2.q.p.a()).getClass();
        // With rotateFlag on, the event is rebuilt through a ConditionalProperty whose bundle goes
        // through putConditionalFields first.
        if (getAppConfig().getBooleanFlag(/* packageName= */ null, ConfigFlags.rotateFlag)) {
            ConditionalProperty property = ConditionalProperty.fromEvent(event);
            getDispatcher().checkPriorityThread();
            MeasurementUtils.putConditionalFields(null, (Bundle) property.value, false);
            processedEvent = property.toEvent();
        }
        assertInitialized(bytesHelper);
        // Nothing is done for an app that has neither an origin nor an id token.
        if (TextUtils.isEmpty(metadata.origin) && TextUtils.isEmpty(metadata.idToken)) {
            return;
        }
        // An inactive app only has its info upserted; no event or conditional property is handled.
        if (!metadata.active) {
            upsertAppInfo(metadata);
            return;
        }
        // With a parameters list, only events whose origin is listed go on, and others are logged
        // and dropped. Listed events are rebuilt with an extra long param set to 1.
        List parameters = metadata.parameters;
        if (parameters != null) {
            String origin = processedEvent.origin;
            if (!parameters.contains(origin)) {
                AppLogger logger = getLogger();
                String name = processedEvent.name;
                logger.debugLogger.logWithThreeArgs(TextCrypto.getDecryptedString(""), appId, origin, name);
                return;
            }
            Bundle bundle = processedEvent.params.toBundle();
            bundle.putLong(TextCrypto.getDecryptedString(""), 1L);
            String eventOrigin = processedEvent.origin;
            EventParams params = new EventParams(bundle);
            String eventName = processedEvent.name;
            long eventTimestamp = processedEvent.timestamp;
            processedEvent = new EventParcel(eventOrigin, params, eventName, eventTimestamp);
        }

        MeasurementDatabase database = this.database;
        assertInitialized(database);
        // Every conditional property change and every event recorded below shares this
        // transaction.
        database.beginTransaction2();
        try {
            // 1. Conditional properties whose trigger has timed out.
            MeasurementDatabase database1 = this.database;
            assertInitialized(database1);
            com.google.firebase.a_2.h(appId);
            database1.checkThread();
            database1.ensureActive();
            List timedOutProperties;
            // A negative timestamp skips the query, logs a warning and uses an empty list; the
            // same guard repeats for each of the three queries.
            if (timestamp < 0L) {
                AppLogger logger = ((AppMeasurement) database1.service).logger;
                AppMeasurement.requireInitialized(logger);
                LogChannel warnLogger = logger.warnLogger;
                String message = TextCrypto.getDecryptedString("");
                warnLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), timestamp, message);
                timedOutProperties = Collections.emptyList();
            } else {
                String[] selectionArgs = {appId, String.valueOf(timestamp)};
                timedOutProperties = database1.queryConditionalProperties(TextCrypto.getDecryptedString(""), selectionArgs);
            }
            // For each timed-out property, its trigger event (if any) is recorded at this
            // timestamp, and then the property is removed.
            for (ConditionalPropertyParcel next : (List<ConditionalPropertyParcel>) timedOutProperties) {
                if (next != null) {
                    getLogger().verboseLogger.logWithThreeArgs(TextCrypto.getDecryptedString(""), next.name,
                            appContext.registry.formatUserProperty(next.value.name), next.value.getValue());
                    EventParcel triggerEvent = next.triggerEvent;
                    if (triggerEvent != null) {
                        processEvent(new EventParcel(triggerEvent, timestamp), metadata);
                    }
                    MeasurementDatabase database2 = this.database;
                    assertInitialized(database2);
                    database2.removeByKeys(appId, next.value.name);
                }
            }

            // 2. Conditional properties that have expired.
            MeasurementDatabase database3 = this.database;
            assertInitialized(database3);
            com.google.firebase.a_2.h(appId);
            database3.checkThread();
            database3.ensureActive();
            List expiredProperties;
            if (timestamp < 0L) {
                AppLogger logger = ((AppMeasurement) database3.service).logger;
                AppMeasurement.requireInitialized(logger);
                LogChannel warnLogger = logger.warnLogger;
                String message = TextCrypto.getDecryptedString("");
                warnLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), timestamp, message);
                expiredProperties = Collections.emptyList();
            } else {
                String[] selectionArgs = {appId, String.valueOf(timestamp)};
                expiredProperties = database3.queryConditionalProperties(TextCrypto.getDecryptedString(""), selectionArgs);
            }
            // Expired properties have their attribute deleted and their row removed. Their expired
            // events are collected and recorded only after the loop ends.
            ArrayList cancelledEvents = new ArrayList<>(expiredProperties.size());
            for (ConditionalPropertyParcel next : (List<ConditionalPropertyParcel>) expiredProperties) {
                if (next != null) {
                    getLogger().verboseLogger.logWithThreeArgs(TextCrypto.getDecryptedString(""), next.name,
                            appContext.registry.formatUserProperty(next.value.name), next.value.getValue());
                    MeasurementDatabase database4 = this.database;
                    assertInitialized(database4);
                    database4.deleteByKeys(appId, next.value.name);
                    EventParcel expiredEvent = next.expiredEvent;
                    if (expiredEvent != null) {
                        cancelledEvents.add(expiredEvent);
                    }
                    MeasurementDatabase database5 = this.database;
                    assertInitialized(database5);
                    database5.removeByKeys(appId, next.value.name);
                }
            }
            for (EventParcel cancelledEvent : (ArrayList<EventParcel>) cancelledEvents) {
                processEvent(new EventParcel(cancelledEvent, timestamp), metadata);
            }

            // 3. Conditional properties triggered by this event.
            MeasurementDatabase database6 = this.database;
            assertInitialized(database6);
            String triggerName = processedEvent.origin;
            com.google.firebase.a_2.h(appId);
            com.google.firebase.a_2.h(triggerName);
            database6.checkThread();
            database6.ensureActive();
            List triggeredProperties;
            if (timestamp < 0L) {
                AppLogger logger = ((AppMeasurement) database6.service).logger;
                AppMeasurement.requireInitialized(logger);
                logger.warnLogger.logWithThreeArgs(TextCrypto.getDecryptedString(""), AppLogger.wrapSensitive(appId),
                        ((AppMeasurement) database6.service).registry.formatEvent(triggerName), timestamp);
                triggeredProperties = Collections.emptyList();
            } else {
                // Properties waiting on this event's origin are looked up with the app id, that
                // origin and the timestamp.
                String[] selectionArgs = {appId, triggerName, String.valueOf(timestamp)};
                triggeredProperties = database6.queryConditionalProperties(TextCrypto.getDecryptedString(""), selectionArgs);
            }
            ArrayList followUpEvents = new ArrayList<>(triggeredProperties.size());
            for (ConditionalPropertyParcel conditionalUserProperty : (List<ConditionalPropertyParcel>) triggeredProperties) {
                if (conditionalUserProperty != null) {
                    UserPropertyValue value = conditionalUserProperty.value;
                    String propertyName = conditionalUserProperty.name;
                    com.google.firebase.a_2.k(propertyName);
                    String propertyOrigin = conditionalUserProperty.origin;
                    String valueName = value.name;
                    Object userPropertyValue = value.getValue();
                    com.google.firebase.a_2.k(userPropertyValue);
                    UserPropertyRecord record = new UserPropertyRecord(propertyName, propertyOrigin, valueName, timestamp, userPropertyValue);
                    Object recordValue = record.value;
                    String recordName = record.name;
                    MeasurementDatabase database7 = this.database;
                    assertInitialized(database7);
                    // Each triggered property is stored as a user attribute with this timestamp;
                    // the insert result only selects a verbose or an error log.
                    if (database7.insertUserAttribute(record)) {
                        getLogger().verboseLogger.logWithThreeArgs(TextCrypto.getDecryptedString(""), conditionalUserProperty.name,
                                appContext.registry.formatUserProperty(recordName), recordValue);
                    } else {
                        getLogger().errorLogger.logWithThreeArgs(TextCrypto.getDecryptedString(""),
                                AppLogger.wrapSensitive(conditionalUserProperty.name),
                                appContext.registry.formatUserProperty(recordName), recordValue);
                    }
                    EventParcel timedOutEvent = conditionalUserProperty.timedOutEvent;
                    if (timedOutEvent != null) {
                        followUpEvents.add(timedOutEvent);
                    }
                    // The property is stored again as active with the value just written, so it is
                    // not triggered a second time.
                    conditionalUserProperty.value = new UserPropertyValue(record);
                    conditionalUserProperty.active = true;
                    MeasurementDatabase database8 = this.database;
                    assertInitialized(database8);
                    database8.insertConditionalProperty(conditionalUserProperty);
                }
            }

            // The event itself is recorded before the follow-up events of the properties it
            // triggered, each at the same timestamp.
            processEvent(processedEvent, metadata);
            for (EventParcel followUpEvent : (ArrayList<EventParcel>) followUpEvents) {
                processEvent(new EventParcel(followUpEvent, timestamp), metadata);
            }
            MeasurementDatabase database9 = this.database;
            assertInitialized(database9);
            // Reached only when nothing above threw; the finally block always ends the
            // transaction.
            database9.markTransactionSuccessful();
        } finally {
            MeasurementDatabase database10 = this.database;
            assertInitialized(database10);
            database10.endTransaction2();
        }
    }

    /**
     * Rebuilds metadata for an app from its stored record and records the event through
     * loadAndRecord. It requires a stored record with a non-empty ad id; otherwise it only logs.
     */
    public final void uploadAppInfo(EventParcel event, String appId) {
        MeasurementDatabase database = this.database;
        assertInitialized(database);
        AppMeasurementRecord readResult = database.readEntity(appId);

        // isVersionMatch returns null, true or false. Null logs a warning for most origins and
        // continues, while false logs an error and drops the event.
        if (readResult != null && !TextUtils.isEmpty(readResult.getAdId())) {
            Boolean isVersionMatch = isVersionMatch(readResult);
            if (isVersionMatch == null) {
                if (!TextCrypto.getDecryptedString("").equals(event.origin)) {
                    AppLogger logger = getLogger();
                    AppInfoKey wrapped = AppLogger.wrapSensitive(appId);
                    logger.warnLogger.logWithArg(TextCrypto.getDecryptedString(""), wrapped);
                }
            } else if (!isVersionMatch) {
                AppLogger logger = getLogger();
                AppInfoKey wrapped = AppLogger.wrapSensitive(appId);
                logger.errorLogger.logWithArg(TextCrypto.getDecryptedString(""), wrapped);
                return;
            }

            String appName = readResult.getAppName();
            String adId = readResult.getAdId();
            long firstOpenTime = readResult.getFirstOpenTime();
            // Several fields are read from the record, each after the record owner's task runner
            // thread check.
            AppMeasurement serviceComponent = readResult.measurementHelper;
            Dispatcher taskRunner = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner);
            taskRunner.checkPriorityThread();
            String globalPackageName = readResult.globalPackageName;
            Dispatcher taskRunner1 = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner1);
            taskRunner1.checkPriorityThread();
            long androidId = readResult.androidId;
            Dispatcher taskRunner2 = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner2);
            taskRunner2.checkPriorityThread();
            long locationPermissionChanged = readResult.locationPermissionChanged;
            Dispatcher taskRunner3 = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner3);
            taskRunner3.checkPriorityThread();
            boolean onlyIfPermissionNotGranted = readResult.gRecordTimeOnlyIfPermissionNotGranted;
            String middleName = readResult.getMiddleName();
            Dispatcher taskRunner4 = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner4);
            taskRunner4.checkPriorityThread();
            long leaveOpenPermissionChanged = readResult.leaveOpenPermissionChanged;
            boolean isAppStoreVersion = readResult.isAppStoreVersion();
            String configCollectedDate = readResult.getAppConfigCollectedDate();
            Dispatcher taskRunner5 = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner5);
            taskRunner5.checkPriorityThread();
            Boolean adPersonalization = readResult.adPersonalization;
            long requestSource = readResult.getRequestSource();
            Dispatcher taskRunner6 = serviceComponent.taskRunner;
            AppMeasurement.requireInitialized(taskRunner6);
            taskRunner6.checkPriorityThread();
            ArrayList bundleReceived = readResult.bundleReceived;
            b8_2.b();
            // The version tag is passed only when the flag for the record's package is on, and
            // null otherwise.
            String versionTag = getAppConfig().getBooleanFlag(readResult.getPackageName(), ConfigFlags.appVersionTagFlag)
                    ? readResult.getAppVersionTag() : null;
            String serializedPolicy = getPolicy(appId).serialize();
            // The serialized consent policy goes in last, so loadAndRecord and uploadBatch see the
            // same consent that getPolicy returns.
            loadAndRecord(event, new ConditionalUserPropertyParcel(appId, appName, adId, firstOpenTime, globalPackageName,
                    androidId, locationPermissionChanged, null, onlyIfPermissionNotGranted, false, middleName,
                    leaveOpenPermissionChanged, 0L, 0, isAppStoreVersion, false, configCollectedDate, adPersonalization,
                    requestSource, bundleReceived, versionTag, serializedPolicy));
            return;
        }
        // Reached when there is no record or no ad id; the event is not recorded.
        AppLogger logger = getLogger();
        String message = TextCrypto.getDecryptedString("");
        logger.debugLogger.logWithArg(message, appId);
    }

    /**
     * Merges the app's stored default params into the event, caps the number of params, may store
     * a user property taken from a param, and then passes the event to uploadBatch.
     */
    public final void loadAndRecord(EventParcel event, ConditionalUserPropertyParcel metadata) {
        com.google.firebase.a_2.h(metadata.appId);
        ConditionalProperty conditionalUserProperty = ConditionalProperty.fromEvent(event);
        MeasurementUtils utils = getRandomSource();
        Bundle bundle = (Bundle) conditionalUserProperty.value;
        MeasurementDatabase database = this.database;
        assertInitialized(database);
        String appId = metadata.appId;
        database.checkThread();
        database.ensureActive();
        // Default event parameters stored for the app, if any.
        Bundle newBundle = null;
        Cursor cursor = null;
        try {
            // At most the first row is used; its blob holds a serialized event whose params become
            // the defaults.
            cursor = database.openDatabase().rawQuery(TextCrypto.getDecryptedString(""), new String[]{appId});
            if (!cursor.moveToFirst()) {
                AppLogger logger = ((AppMeasurement) database.service).logger;
                AppMeasurement.requireInitialized(logger);
                logger.verboseLogger.log(TextCrypto.getDecryptedString(""));
            } else {
                byte[] blob = cursor.getBlob(0);
                try {
                    com.google.android.gms.internal.measurement.e2_2 storedParams =
                            (com.google.android.gms.internal.measurement.e2_2) ((com.google.android.gms.internal.measurement.d2_2) MeasurementHelper.mergeFromBytes(
                                    com.google.android.gms.internal.measurement.e2_2.r(), blob)).a();
                    database.owner.verifyReady();
                    List<com.google.android.gms.internal.measurement.i2_2> list = storedParams.v();
                    Bundle params = new Bundle();
                    // Types are tried in order: double, float, string, then long. A param matching
                    // none of them is left out of the defaults.
                    for (com.google.android.gms.internal.measurement.i2_2 param : list) {
                        String key = param.t();
                        if (param.G()) {
                            params.putDouble(key, param.n());
                        } else if (param.H()) {
                            params.putFloat(key, param.o());
                        } else if (param.K()) {
                            params.putString(key, param.u());
                        } else if (param.I()) {
                            params.putLong(key, param.q());
                        }
                    }
                    newBundle = params;
                } catch (IOException e) {
                    AppLogger logger = ((AppMeasurement) database.service).logger;
                    AppMeasurement.requireInitialized(logger);
                    LogChannel errorLogger = logger.errorLogger;
                    String message = TextCrypto.getDecryptedString("");
                    errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), e, message);
                }
            }
        } catch (SQLiteException e) {
            AppLogger logger = ((AppMeasurement) database.service).logger;
            AppMeasurement.requireInitialized(logger);
            logger.errorLogger.logWithArg(TextCrypto.getDecryptedString(""), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // newBundle may be null when there is no row or a failure occurred; it is passed to
        // mergeBundles as is.
        utils.mergeBundles(bundle, newBundle);
        MeasurementUtils randomSource = getRandomSource();
        ManifestConfig appConfig = getAppConfig();
        int intFlag = appConfig.getIntFlag(/* packageName= */ appId, ConfigFlags.fiftyItemLimit);
        // The param limit is the flag clamped to 25..100. Example: a flag of 10 gives 25, 50 gives
        // 50 and 500 gives 100.
        randomSource.enforceParamLimit(conditionalUserProperty, Math.max(Math.min(intFlag, 100), 25));
        EventParcel copyEvent = conditionalUserProperty.toEvent();
        // Only an event with one particular origin and param value stores a user property, taken
        // from another param of the event when that one is non-empty.
        if (TextCrypto.getDecryptedString("").equals(copyEvent.origin) && TextCrypto.getDecryptedString("").equals(copyEvent.params.bundle.getString(TextCrypto.getDecryptedString("")))) {
            String param2 = copyEvent.params.bundle.getString(TextCrypto.getDecryptedString(""));
            if (!TextUtils.isEmpty(param2)) {
                String name = TextCrypto.getDecryptedString("");
                long eventTimestamp = copyEvent.timestamp;
                String origin = TextCrypto.getDecryptedString("");
                UserPropertyValue userProperty = new UserPropertyValue(eventTimestamp, param2, name, origin);
                storeUserProperty(userProperty, metadata);
            }
        }
        // The event with merged defaults and capped params is recorded through uploadBatch.
        uploadBatch(copyEvent, metadata);
    }

    /**
     * Records the result of a config request for an app. Success stores the response and may start
     * uploading, while failure records the time and schedules a retry. The finally block always
     * clears the in-flight flags and runs pending listeners.
     */
    public final void handleUploadResponse(String appId, int responseCode, Throwable throwable, byte[] response, Map headers) {
        getDispatcher().checkPriorityThread();
        ensureInitialized();
        com.google.firebase.a_2.h(appId);
        try {
            // A null body is replaced by an empty array so its length can be logged and stored.
            if (response == null) {
                response = new byte[0];
            }
            LogChannel verboseLogger = getLogger().verboseLogger;
            verboseLogger.logWithArg(TextCrypto.getDecryptedString(""), response.length);
            MeasurementDatabase database = this.database;
            assertInitialized(database);
            database.beginTransaction2();
            try {
                MeasurementDatabase database2 = this.database;
                assertInitialized(database2);
                AppMeasurementRecord readResult = database2.readEntity(appId);
                boolean success = false;
                // Success means code 200, 204 or 304 with no throwable. Example: a 200 with a
                // throwable counts as failure.
                if (responseCode == 200 || responseCode == 204 || responseCode == 304) {
                    if (responseCode == 304) {
                        responseCode = 304;
                    }
                    if (throwable == null) {
                        success = true;
                    }
                }
                // Without a stored record only a warning is logged; nothing is stored and nothing
                // is scheduled.
                if (readResult == null) {
                    getLogger().warnLogger.logWithArg(TextCrypto.getDecryptedString(""), AppLogger.wrapSensitive(appId));
                } else if (!success && responseCode != 404) {
                    // Failure that is not a 404: the failure time is saved on the record, the
                    // cached config JSON is cleared, and the session time is set before
                    // scheduleUpload.
                    Clock currentTimeProvider = getSettingsProvider();
                    currentTimeProvider.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    AppMeasurement serviceComponent = readResult.measurementHelper;
                    AppMeasurement.requireInitialized(serviceComponent.taskRunner);
                    serviceComponent.taskRunner.checkPriorityThread();
                    // The record becomes dirty only when the stored time actually changes.
                    readResult.dirty |= readResult.gRecordTimeEvenIfPermissionNotGranted != currentTimeMillis;
                    readResult.gRecordTimeEvenIfPermissionNotGranted = currentTimeMillis;
                    MeasurementDatabase database3 = this.database;
                    assertInitialized(database3);
                    database3.upsertEntity(readResult);
                    LogChannel verboseLogger2 = getLogger().verboseLogger;
                    String message = TextCrypto.getDecryptedString("");
                    verboseLogger2.logWithTwoArgs(responseCode, throwable, message);
                    ConfigStore configStore = responseCache;
                    assertInitialized(configStore);
                    configStore.checkThread();
                    // Clearing the cached JSON for the app means the next read has to use fresh
                    // config data.
                    configStore.configJsonCache.put(appId, null);
                    PrefLongValue sessionPref = appLogger.sessionPref;
                    Clock currentTimeProvider2 = getSettingsProvider();
                    currentTimeProvider2.getClass();
                    sessionPref.setLong(System.currentTimeMillis());
                    // Codes 503 and 429 also set firstRunPref to the current time.
                    if (responseCode == 503 || responseCode == 429) {
                        PrefLongValue firstRunPref = appLogger.firstRunPref;
                        Clock currentTimeProvider3 = getSettingsProvider();
                        currentTimeProvider3.getClass();
                        firstRunPref.setLong(System.currentTimeMillis());
                    }
                    scheduleUpload();
                } else {
                    // The first value of the header list looked up by name is passed to
                    // storeConfig, or null when the header is absent or empty.
                    List<String> list = headers != null ? (List) headers.get(TextCrypto.getDecryptedString("")) : null;
                    String str = list != null && list.size() > 0 ? list.get(0) : null;
                    // 404 and 304 store an empty config only when none is stored yet, so an
                    // existing config is kept.
                    if (responseCode == 404 || responseCode == 304) {
                        ConfigStore configStore = responseCache;
                        assertInitialized(configStore);
                        if (configStore.getConfig(appId) == null) {
                            ConfigStore configStore2 = responseCache;
                            assertInitialized(configStore2);
                            configStore2.storeConfig(/* appId= */ appId, /* etag= */ null, null);
                        }
                    } else {
                        // Any other success stores the header value and the response body as the
                        // app's config.
                        ConfigStore configStore3 = responseCache;
                        assertInitialized(configStore3);
                        configStore3.storeConfig(appId, str, response);
                    }
                    Clock currentTimeProvider4 = getSettingsProvider();
                    currentTimeProvider4.getClass();
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // lastTimeUpdate is refreshed on success and on 404, and the record is
                    // upserted.
                    readResult.setLastTimeUpdate(currentTimeMillis2);
                    MeasurementDatabase database4 = this.database;
                    assertInitialized(database4);
                    database4.upsertEntity(readResult);
                    if (responseCode == 404) {
                        getLogger().warnRedactedLogger.logWithArg(TextCrypto.getDecryptedString(""), appId);
                    } else {
                        LogChannel verboseLogger3 = getLogger().verboseLogger;
                        String message = TextCrypto.getDecryptedString("");
                        verboseLogger3.logWithTwoArgs(responseCode, response.length, message);
                    }
                    MeasurementHelper networkHelper = appConfig;
                    assertInitialized(networkHelper);
                    // Uploading starts at once only when the network is connected and hasData
                    // finds something; otherwise an upload is scheduled.
                    if (!networkHelper.isNetworkConnected() || !hasData()) {
                        scheduleUpload();
                    } else {
                        uploadBatches();
                    }
                }
                MeasurementDatabase database5 = this.database;
                assertInitialized(database5);
                database5.markTransactionSuccessful();
            } finally {
                MeasurementDatabase database6 = this.database;
                assertInitialized(database6);
                database6.endTransaction2();
            }
        } finally {
            // Both flags are reset on every exit, including exceptions, so a failed reply cannot
            // leave an upload marked as in flight.
            uploading = false;
            uploadInProgress = false;
            runPendingListeners();
        }
    }

    // Updates the stored record and user properties of the given app and logs the resulting
    // events, all within one database transaction.
    public final void processEvent(AppMetadata prop) {
        // Six looked-up param names are fetched first; several of them become keys in the event
        // bundles built further down.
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
            // Nothing happens unless hasDataToSend accepts the app metadata.
            if (hasDataToSend(prop)) {
                MeasurementDatabase measurementDatabase = this.database;
                requireInitialized(measurementDatabase);
                AppMeasurementRecord readEntity = measurementDatabase.readEntity(str);
                String str2 = prop.origin;
                // A record with no app name, paired with an incoming origin, has lastTimeUpdate
                // set to 0 and its cached config removed, so the next config check refetches.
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
                // An inactive app only gets its info upserted.
                if (!prop.active) {
                    upsertAppInfo(prop);
                    return;
                }
                // triggerTimeout is used as the event time, and a value of 0 means now.
                long j = prop.triggerTimeout;
                if (j == 0) {
                    ((Clock) getSettingsProvider()).getClass();
                    j = System.currentTimeMillis();
                }
                long j2 = j;
                AppMeasurement appMeasurement = this.appContext;
                DeviceInfo deviceInfo = appMeasurement.getMetadata();
                Context context = appMeasurement.context;
                // The device info cache is cleared so values read below are current.
                deviceInfo.clearCache();
                deviceInfo.cachedFlag = null;
                deviceInfo.cachedLong = 0L;
                int i = prop.eventCount;
                // Any eventCount other than 0 or 1 is logged and treated as 0.
                if (i != 0 && i != 1) {
                    AppLogger logger = getLogger();
                    AppInfoKey wrapSensitive = AppLogger.wrapSensitive(str);
                    Integer valueOf = Integer.valueOf(i);
                    logger.warnLogger.logWithTwoArgs(wrapSensitive, valueOf, StringDecryptor.getDecryptedString(""));
                    i = 0;
                }
                MeasurementDatabase measurementDatabase3 = this.database;
                requireInitialized(measurementDatabase3);
                // All user property changes, data deletion and the logged events below share this
                // transaction.
                measurementDatabase3.beginTransaction2();
                try {
                    MeasurementDatabase measurementDatabase4 = this.database;
                    requireInitialized(measurementDatabase4);
                    UserPropertyRecord readUserAttribute = measurementDatabase4.readUserAttribute(str, StringDecryptor.getDecryptedString(""));
                    // The flag attribute is handled only when none is stored or the stored one has
                    // the expected origin, so an attribute from another origin is left alone.
                    if (readUserAttribute == null || StringDecryptor.getDecryptedString("").equals(readUserAttribute.origin)) {
                        Boolean bool = prop.flagValue;
                        if (bool != null) {
                            String decryptedString7 = StringDecryptor.getDecryptedString("");
                            Long valueOf2 = true != bool.booleanValue() ? 0L : 1L;
                            String decryptedString8 = StringDecryptor.getDecryptedString("");
                            UserPropertyValue userPropertyValue = new UserPropertyValue(j2, valueOf2, decryptedString7, decryptedString8);
                            // A true flag is stored as 1 and false as 0, and only when that
                            // differs from the stored value.
                            if (readUserAttribute == null || !readUserAttribute.value.equals(userPropertyValue.longValue)) {
                                storeUserProperty(userPropertyValue, prop);
                            }
                        } else if (readUserAttribute != null) {
                            // A null flag with a stored attribute goes through setUserProperty
                            // with a null value, which deletes the attribute.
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
                        // When isValueChanged reports a change, the app's rows are deleted from
                        // ten tables, and the record is then treated as missing.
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
                                // Each delete uses the same where clause and the package name, and
                                // the counts are summed for the log.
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
                            // Treating the record as missing skips the first-open comparison
                            // below.
                            readEntity2 = null;
                        }
                    }
                    if (readEntity2 != null) {
                        // -2147483648 (Integer.MIN_VALUE) marks an unset first-open time. An event
                        // is sent when a set time differs from the creation time, or when the time
                        // is unset and the stored ad id differs from the metadata name.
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
                    // App info is upserted before the event record is read, so the events logged
                    // below see current app data.
                    upsertAppInfo(prop);
                    ConsentRecord readEventRecord;
                    int recordVariant;
                    // The event record name read depends on whether eventCount was 0 or 1, and
                    // recordVariant keeps that choice for below.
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
                    // With an existing record, only an optional param-less event is logged, and
                    // only when sendRelaunchEvent is set.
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
                        // Variant 1 stores the rounded time as a property and logs an event with
                        // three flags set to 1, plus a fourth when expiredEventSuppressed is set.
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
                            // Variant 0 also tries to bind a service through packageVersionChecker
                            // before building its event. Every failure there is only logged.
                            PackageVersionChecker packageVersionChecker = this.configHelper;
                            com.google.firebase.a_2.k(packageVersionChecker);
                            // An empty app id skips the bind and logs a sampled warning.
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
                                // The bind is tried only when isPlayServicesCompatible is true,
                                // and that test is repeated just before binding.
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
                                        // Only the first resolved service is considered. It must
                                        // have a name and belong to the package the intent's
                                        // component names.
                                        List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
                                        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                                            ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                                            if (serviceInfo != null) {
                                                String str5 = serviceInfo.packageName;
                                                if (serviceInfo.name != null && decryptedString3.equals(str5) && packageVersionChecker.isPlayServicesCompatible()) {
                                                    Intent intent2 = new Intent(intent);
                                                    try {
                                                        // Flag 1 is Context.BIND_AUTO_CREATE; a
                                                        // RuntimeException from binding is logged with its
                                                        // message.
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
                            // Four params start at 0 and are set to 1 below only when the package
                            // data says so. Three are always 1, and one more is 1 when
                            // expiredEventSuppressed is set.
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
                            // queryFirstOpenTime is stored as a param only when non-negative.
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
                                // Package info without a first install time skips the install
                                // property entirely.
                                if (packageInfo != null && packageInfo.firstInstallTime != 0) {
                                    int isFirstInstall;
                                    if (packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
                                        // When install and update times differ, the update param
                                        // is set to 1; with previewFlag on, only if
                                        // queryFirstOpenTime is 0.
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
                                    // The property holds 1 when first install and last update
                                    // times are equal, and 0 otherwise.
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
                                    // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM and bit 128 is
                                    // FLAG_UPDATED_SYSTEM_APP; each sets its own param to 1.
                                    if ((applicationInfo.flags & 1) != 0) {
                                        bundle3.putLong(decryptedString2, 1L);
                                    }
                                    if ((applicationInfo.flags & 128) != 0) {
                                        bundle3.putLong(decryptedString, 1L);
                                    }
                                }
                            }
                            // A negative first-open time leaves the param at its starting 0.
                            if (queryFirstOpenTime >= 0) {
                                bundle3.putLong(decryptedString4, queryFirstOpenTime);
                            }
                            EventParams eventParams3 = new EventParams(bundle3);
                            String decryptedString22 = StringDecryptor.getDecryptedString("");
                            String decryptedString23 = StringDecryptor.getDecryptedString("");
                            loadAndRecord(new EventParcel(decryptedString22, eventParams3, decryptedString23, j2), prop);
                        }
                        // A further event with two params set to 1 is logged for both variants
                        // unless offFlag is on for the app.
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
            // Every Throwable, checked ones included, goes to sneakyThrow, and its result is
            // thrown.
            throw sneakyThrow(th);
        }
    }
    public ServiceMonitor serviceMonitor;

    /**
     * Removes one stored conditional property, deletes its attribute if it was active, and records
     * the expired event from the request. Each step runs in one transaction after the app info is
     * upserted.
     */
    public final void removeConditionalProperty(ConditionalPropertyParcel parsedExpression, ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        com.google.firebase.a_2.k(parsedExpression);
        com.google.firebase.a_2.h(parsedExpression.appId);
        com.google.firebase.a_2.k(parsedExpression.property);
        com.google.firebase.a_2.h(parsedExpression.property.name);

        getDispatcher().checkOnWorkerThread();
        ensureInitialized();

        // A rejected app does nothing at all, and a disabled one only has its info upserted.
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
                // The stored property is read by app id and property name; a missing one is only
                // logged.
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
                    // The attribute is deleted only if the stored property was active, since
                    // inactive ones never wrote one.
                    deleteDatabase.deleteConditionalProperty(appId, parsedExpression.property.name);
                    if (conditionalUserProperty.active) {
                        MeasurementDatabase database2 = this.database;
                        assertInitialized(database2);
                        database2.deleteUserAttribute(appId, parsedExpression.property.name);
                    }

                    // Send the event attached to the removed conditional property
                    EventParcel eventParcel1 = parsedExpression.expiredEvent;
                    // The expired event comes from the request, while its origin comes from the
                    // stored property.
                    if (eventParcel1 != null) {
                        EventParams eventParams = eventParcel1.params;
                        Bundle bundle = eventParams != null ? eventParams.toBundle() : null;

                        // buildEvent gets the app id, event name, params, stored origin and
                        // timestamp, and its non-null result is recorded.
                        EventParcel eventParcel = getRandomSource().buildEvent(appId, eventParcel1.name, bundle,
                                conditionalUserProperty.origin, eventParcel1.timestamp, true);
                        com.google.firebase.a_2.k(eventParcel);

                        processEvent(eventParcel, conditionalUserPropertyParcel);
                    }
                }

                MeasurementDatabase successDatabase = this.database;
                assertInitialized(successDatabase);
                // Marked only after every step succeeded; the finally block ends the transaction
                // either way.
                successDatabase.setTransactionSuccessful();
            } finally {
                MeasurementDatabase endDatabase = this.database;
                assertInitialized(endDatabase);
                endDatabase.endTransaction2();
            }
        }

    }


    /**
     * Removes a user property for the app. One special name with a non-null override is stored
     * again as 1 or 0 instead of being removed.
     */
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
        // Only this one name checks propertyOverride; all other names go straight to deletion.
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

        // App info upsert and attribute deletes share this transaction.
        MeasurementDatabase database = this.database;
        assertInitialized(database);
        database.beginTransaction2();

        try {
            upsertAppInfo(conditionalUserPropertyParcel);
            i6_2.c();
            boolean forceEnabled = dispatcher.getBooleanFlag(null, ConfigFlags.forceFlag);
            String appId = conditionalUserPropertyParcel.appId;

            // With both force flags on and this name, one more attribute is deleted first.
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
            // The attribute is deleted, and the transaction is marked successful before the
            // success log.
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


    /**
     * Deletes the app's rows from ten tables and, if measurement is enabled, initializes the app
     * again. The deletes run without a transaction of their own.
     */
    public final void deleteAllUserData(ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        String selection = text.getDecryptedString("");
        ArrayList localPendingEvents = this.pendingEvents;
        // pendingAudiences becomes a new list copied from pendingEvents, and it is left unchanged
        // when pendingEvents is null.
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


        // Each delete uses the same selection with the app id, and the counts are summed only for
        // the log.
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

        // initializeApp runs only for apps with measurement enabled, after every delete has been
        // attempted.
        if (conditionalUserPropertyParcel.measurementEnabled) {
            initializeApp(conditionalUserPropertyParcel);
        }
    }


    /**
     * Stores or updates a conditional property. A copy starts inactive; it inherits state from an
     * active stored copy, or becomes active at once when it has no trigger event. Active ones
     * write their user attribute, and the copy is then saved.
     */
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


        // A copy is edited so the caller's parcel is left untouched, and active is cleared until
        // the steps below set it.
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

            // A stored property from another origin only triggers a warning; the update still goes
            // ahead.
            if((conditionalPropertyParcel1 != null) && !conditionalPropertyParcel1.origin.equals(modifiedConditionalPropertyParcel.origin)){
                LogWriter userMapping = getLogger().warnLogger;

                String var1 = text.getDecryptedString("");
                String userGot = appContext.registry.redactParamName(modifiedConditionalPropertyParcel.property.name);

                userMapping.logWithThreeArgs(var1, userGot, modifiedConditionalPropertyParcel.origin, conditionalPropertyParcel1.origin);
            }

            // An active stored property keeps its origin, creation time, events and trigger name.
            // The new value takes the stored timestamp and origin.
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
                // bool records that the property became active here; only then is its triggered
                // event recorded below.
                bool = true;
            }

            // Active properties write their user attribute, and the insert result only selects a
            // verbose or an error log.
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

                // The triggered event runs at the property's creation timestamp.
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

            // The copy is saved whether or not it is active, and the result only selects the log.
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


    /**
     * Caches consent settings for the app and persists them serialized.
     */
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
            // Mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so any earlier row for the app is
            // replaced; -1 or an exception is only logged.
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

    /**
     * Validates and stores one user property for the app, reporting invalid names or values
     * through error events. A counter property is stored as well, and the app info is upserted in
     * the same transaction as the insert.
     */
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
        // A nonzero name check result is sent as the error code, with the name truncated to 24
        // chars and its full length.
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
        // A value error sends its code with the truncated name and, for string or CharSequence
        // values, their length (0 otherwise).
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

        // A null sanitized value means the property is dropped without an error event.
        Object n3 = getRandomSource().sanitizeUserProperty(name, userPropertyData.getValue());
        if (n3 == null) {
            return;
        }

        String appId = conditionalUserPropertyParcel.appId;
        // For one name, a counter property is stored first, through a recursive call with a second
        // property.
        if (text.getDecryptedString("").equals(name)) {
            long setTimestamp = userPropertyData.timestamp;
            String counterOrigin = userPropertyData.origin;
            com.google.firebase.a_2.k(appId);
            MeasurementDatabase readDatabase = this.database;
            assertInitialized(readDatabase);
            UserPropertyRecord currentRecord = readDatabase.readUserAttribute(appId, text.getDecryptedString(""));
            long longValue;
            // A stored Long is used as is. Otherwise, after a warning for a non-Long value, the
            // event stats count is used, and 0 when there are none. Example: a stored 7 stores 8;
            // stats of 3 store 4; nothing stores 1.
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
        // The forced delete, app info upsert and insert share this transaction.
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

            // Success is marked before the insert result is checked, so the upsert commits even
            // when the insert fails.
            successDatabase.setTransactionSuccessful();
            if (!insertUserAttribute) {
                LogWriter errorLogger = getLogger().errorLogger;
                String redactMessageArgs = text.getDecryptedString("");
                errorLogger.logWithTwoArgs(appContext.registry.redactParamName(recordName), userPropertyRecord.value, redactMessageArgs);
                getRandomSource();

                // A failed insert sends error event 9 without name or value.
                MeasurementUtils.sendSimpleEvent(taskRunnable, conditionalUserPropertyParcel.appId, 9, null, null, 0);
            }
        } finally {
            MeasurementDatabase endDatabase = this.database;
            assertInitialized(endDatabase);
            endDatabase.endTransaction2();
        }
    }

    public NetworkChangeReceiver receiver;

    /**
     * Sends queued bundles for one app. It first returns early when measurement is off or
     * undecided, an upload is pending, or there is no network. It then fills bundles through
     * uploadBundles, reads queued bundles within size limits, builds one batch and submits it.
     */
    public final void uploadBatches() {
        MeasurementHelper measurementHelper = appConfig;
        getDispatcher().checkPriorityThread();
        ensureInitialized();
        // Cleared in the finally block, together with running pending listeners, on every exit.
        analyticsDenied = true;
        try {
            AppMeasurement appMeasurement = appContext;
            // A null state is logged as a warning, and true is logged as an error; both end the
            // call.
            Boolean isMeasurementActive = appMeasurement.getRemoteConfig().isMeasurementActive();
            if (isMeasurementActive == null) {
                getLogger().getWarnLogger().log(StringDecryptor.getDecryptedString(""));
                return;
            }
            if (isMeasurementActive) {
                getLogger().getErrorLogger().log(StringDecryptor.getDecryptedString(""));
                return;
            }
            // A positive lastUploadTime only schedules a later attempt.
            if (lastUploadTime > 0) {
                scheduleUpload();
                return;
            }
            getDispatcher().checkPriorityThread();
            // A non-null pendingEvents means a batch is already in flight, so nothing new is
            // built.
            if (pendingEvents != null) {
                getLogger().getVerboseLogger().log(StringDecryptor.getDecryptedString(""));
                return;
            }
            assertInitialized(measurementHelper);
            if (!measurementHelper.isNetworkConnected()) {
                getLogger().getVerboseLogger().log(StringDecryptor.getDecryptedString(""));
                scheduleUpload();
                return;
            }
            long now = ((clock.TimeSource) getSettingsProvider()).currentTimeMillis();
            int maxBatches = getAppConfig().getIntFlag(null, ConfigFlags.defaultCount);
            getAppConfig();
            // cutoff is now minus the refresh interval, and it is the value passed to
            // uploadBundles.
            long cutoff = now - ((Long) ConfigFlags.hourlyRefresh.getValue(null)).longValue();
            // At most maxBatches bundles are built, and the loop stops at the first call that
            // returns false.
            for (int i = 0; i < maxBatches && uploadBundles(cutoff); i++) {
            }
            // A stored install time only produces a debug log with the absolute gap from now.
            long storedTime = appLogger.installPref.get();
            if (storedTime != 0) {
                getLogger().getDebugLogger().logWithArg(StringDecryptor.getDecryptedString(""), Math.abs(now - storedTime));
            }
            MeasurementDatabase measurementDatabase = database;
            assertInitialized(measurementDatabase);
            String readFirstString = measurementDatabase.readFirstString();
            // With no queued app, lastRowId resets to -1 and at most one app found by a time query
            // gets uploadAppInfo.
            if (TextUtils.isEmpty(readFirstString)) {
                lastRowId = -1L;
                MeasurementDatabase lookupDb = database;
                assertInitialized(lookupDb);
                getAppConfig();
                long cutoffTime = now - ((Long) ConfigFlags.hourlyRefresh.getValue(null)).longValue();
                lookupDb.checkOnWorkerThread();
                lookupDb.checkInitialized();
                String str;
                Cursor appIdCursor = null;
                try {
                    SQLiteDatabase openDatabase = lookupDb.openDatabase();
                    String[] args = {String.valueOf(cutoffTime)};
                    // The query takes the cutoff as its only argument; a missing row or a SQL
                    // error leaves no app id.
                    appIdCursor = openDatabase.rawQuery(StringDecryptor.getDecryptedString(""), args);
                    if (appIdCursor.moveToFirst()) {
                        str = appIdCursor.getString(0);
                    } else {
                        ((AppMeasurement) lookupDb.host).getLogger().getVerboseLogger().log(StringDecryptor.getDecryptedString(""));
                        str = null;
                    }
                } catch (SQLiteException e) {
                    ((AppMeasurement) lookupDb.host).getLogger().getErrorLogger().logWithArg(StringDecryptor.getDecryptedString(""), e);
                    str = null;
                } finally {
                    if (appIdCursor != null) {
                        appIdCursor.close();
                    }
                }
                // uploadAppInfo is called only when the app id is non-empty and a record exists
                // for it.
                if (!TextUtils.isEmpty(str)) {
                    MeasurementDatabase entityDb = database;
                    assertInitialized(entityDb);
                    AppMeasurementRecord readEntity = entityDb.readEntity(str);
                    if (readEntity != null) {
                        uploadAppInfo(readEntity);
                    }
                }
                return;
            }
            // lastRowId is refilled from the query's single long. It stays -1 on no row or error.
            if (lastRowId == -1L) {
                MeasurementDatabase rowIdDb = database;
                assertInitialized(rowIdDb);
                long maxRowId = -1L;
                Cursor rowIdCursor = null;
                try {
                    rowIdCursor = rowIdDb.openDatabase().rawQuery(StringDecryptor.getDecryptedString(""), null);
                    if (rowIdCursor.moveToFirst()) {
                        maxRowId = rowIdCursor.getLong(0);
                    }
                } catch (SQLiteException e) {
                    ((AppMeasurement) rowIdDb.host).getLogger().getErrorLogger().logWithArg(StringDecryptor.getDecryptedString(""), e);
                } finally {
                    if (rowIdCursor != null) {
                        rowIdCursor.close();
                    }
                }
                lastRowId = maxRowId;
            }
            // pageSize limits rows and max limits total uncompressed bytes, and max is clamped up
            // to at least 0.
            int pageSize = getAppConfig().getIntFlag(readFirstString, ConfigFlags.pageSizeLimit);
            int max = Math.max(0, getAppConfig().getIntFlag(readFirstString, ConfigFlags.bufferSize));
            MeasurementDatabase queueDb = database;
            assertInitialized(queueDb);
            queueDb.checkOnWorkerThread();
            queueDb.checkInitialized();
            // Both limits must be positive and the app id non-empty before querying.
            com.google.firebase.a_2.e(pageSize > 0);
            com.google.firebase.a_2.e(max > 0);
            com.google.firebase.a_2.h(readFirstString);
            List list;
            Cursor queueCursor = null;
            try {
                SQLiteDatabase openDatabase = queueDb.openDatabase();
                String[] columns = {StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString(""), StringDecryptor.getDecryptedString("")};
                String[] selectionArgs = {readFirstString};
                // The ordering and limit strings go straight to SQLite, so at most pageSize rows
                // come back.
                queueCursor = openDatabase.query(StringDecryptor.getDecryptedString(""), columns, StringDecryptor.getDecryptedString(""), selectionArgs, null, null, StringDecryptor.getDecryptedString(""), String.valueOf(pageSize));
                if (queueCursor.moveToFirst()) {
                    ArrayList bundles = new ArrayList();
                    int totalBytes = 0;
                    while (true) {
                        long rowId = queueCursor.getLong(0);
                        try {
                            byte[] blob = queueCursor.getBlob(1);
                            MeasurementHelper bundleHelper = queueDb.service.bytesHelper;
                            assertInitialized(bundleHelper);
                            byte[] byteArray;
                            // Decompress the stored bundle.
                            try {
                                // Each blob is gunzipped in 1024-byte reads until read returns a
                                // non-positive count.
                                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(blob);
                                GZIPInputStream gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int read = gZIPInputStream.read(buffer);
                                    if (read <= 0) {
                                        break;
                                    }
                                    byteArrayOutputStream.write(buffer, 0, read);
                                }
                                gZIPInputStream.close();
                                byteArrayInputStream.close();
                                byteArray = byteArrayOutputStream.toByteArray();
                            } catch (IOException e) {
                                ((AppMeasurement) bundleHelper.host).getLogger().getErrorLogger().logWithArg(StringDecryptor.getDecryptedString(""), e);
                                // Rethrown to the outer IOException handler, which logs it and
                                // skips only this row.
                                throw e;
                            }
                            // The first bundle is always taken, even when larger than max. Later
                            // ones stop the scan if they would push the total past max. Example:
                            // with max 1000 and sizes 600, 300 and 200, the first two are taken
                            // and 200 stops it.
                            if (!bundles.isEmpty() && byteArray.length + totalBytes > max) {
                                break;
                            }
                            try {
                                com.google.android.gms.internal.measurement.m2_2 parsed = (com.google.android.gms.internal.measurement.m2_2) MeasurementHelper.mergeFromBytes(com.google.android.gms.internal.measurement.n2_2.u1(), byteArray);
                                // A non-null third column is passed to k() on the parsed builder.
                                if (!queueCursor.isNull(2)) {
                                    parsed.k(queueCursor.getInt(2));
                                }
                                totalBytes += byteArray.length;
                                bundles.add(Pair.create((com.google.android.gms.internal.measurement.n2_2) parsed.a(), Long.valueOf(rowId)));
                            } catch (IOException e) {
                                ((AppMeasurement) queueDb.host).getLogger().getErrorLogger().logWithTwoArgs(AppLogger.wrapSensitive(readFirstString), e, StringDecryptor.getDecryptedString(""));
                            }
                        } catch (IOException e) {
                            ((AppMeasurement) queueDb.host).getLogger().getErrorLogger().logWithTwoArgs(AppLogger.wrapSensitive(readFirstString), e, StringDecryptor.getDecryptedString(""));
                        }
                        // Scanning also stops as soon as the running total is above max, which
                        // happens after an oversized first bundle.
                        if (!queueCursor.moveToNext() || totalBytes > max) {
                            break;
                        }
                    }
                    list = bundles;
                } else {
                    list = Collections.emptyList();
                }
            } catch (SQLiteException e) {
                ((AppMeasurement) queueDb.host).getLogger().getErrorLogger().logWithTwoArgs(AppLogger.wrapSensitive(readFirstString), e, StringDecryptor.getDecryptedString(""));
                list = Collections.emptyList();
            } finally {
                if (queueCursor != null) {
                    queueCursor.close();
                }
            }
            // Nothing readable means nothing to send; lastRowId is kept for the next call.
            if (list.isEmpty()) {
                return;
            }
            ConsentSettings policy = getPolicy(readFirstString);
            // With ad storage granted, the batch stops before the first bundle whose non-empty y()
            // differs from the first non-empty one.
            if (policy.isAdStorageGranted()) {
                String str;
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        com.google.android.gms.internal.measurement.n2_2 bundle = (com.google.android.gms.internal.measurement.n2_2) ((Pair) it.next()).first;
                        if (!TextUtils.isEmpty(bundle.y())) {
                            str = bundle.y();
                            break;
                        }
                    } else {
                        str = null;
                        break;
                    }
                }
                // Stop at the first bundle whose non-empty y() value differs from the first one found.
                if (str != null) {
                    // Example: y() values A, empty, A, B, A keep the first three bundles.
                    int position = 0;
                    while (true) {
                        if (position >= list.size()) {
                            break;
                        }
                        com.google.android.gms.internal.measurement.n2_2 bundle = (com.google.android.gms.internal.measurement.n2_2) ((Pair) list.get(position)).first;
                        if (!TextUtils.isEmpty(bundle.y()) && !bundle.y().equals(str)) {
                            list = list.subList(0, position);
                            break;
                        }
                        position++;
                    }
                }
            }
            com.google.android.gms.internal.measurement.k2 batchBuilder = com.google.android.gms.internal.measurement.l2_2.n();
            int size = list.size();
            ArrayList rowIds = new ArrayList(list.size());
            // The override check needs both the matching override value and ad storage consent.
            boolean overrideMatches = StringDecryptor.getDecryptedString("").equals(getAppConfig().overrides.getOverride(readFirstString, StringDecryptor.getDecryptedString(""))) && getPolicy(readFirstString).isAdStorageGranted();
            boolean adStorageGranted = getPolicy(readFirstString).isAdStorageGranted();
            boolean analyticsStorageGranted = getPolicy(readFirstString).isAnalyticsStorageGranted();
            int index = 0;
            while (true) {
                MeasurementHelper helper = bytesHelper;
                // Once every bundle is added, the batch is serialized and sent.
                if (index >= size) {
                    String formattedBatch;
                    // Formatting the whole batch happens only when verbose logging (level 2) is
                    // on.
                    if (Log.isLoggable(getLogger().getLoggerTag(), 2)) {
                        assertInitialized(helper);
                        formattedBatch = helper.formatEventList((com.google.android.gms.internal.measurement.l2_2) batchBuilder.a());
                    } else {
                        formattedBatch = null;
                    }
                    assertInitialized(helper);
                    byte[] payload = ((com.google.android.gms.internal.measurement.l2_2) batchBuilder.a()).d();
                    getAppConfig();
                    String uploadUrl = (String) ConfigFlags.nameKey.getValue(null);
                    try {
                        URL url = new URL(uploadUrl);
                        // The batch must hold at least one row id here.
                        com.google.firebase.a_2.e(!rowIds.isEmpty());
                        // An existing pendingEvents is only logged and kept; otherwise the batch's
                        // row ids are recorded as in flight.
                        if (pendingEvents != null) {
                            getLogger().getErrorLogger().log(StringDecryptor.getDecryptedString(""));
                        } else {
                            this.pendingEvents = new ArrayList(rowIds);
                        }
                        // The session time is set to the time used to stamp each bundle.
                        this.appLogger.sessionPref.set(now);
                        String batchLabel = StringDecryptor.getDecryptedString("");
                        // The label is the first bundle's y1() when the batch has bundles.
                        if (size > 0) {
                            batchLabel = batchBuilder.h().y1();
                        }
                        getLogger().getVerboseLogger().logWithThreeArgs(StringDecryptor.getDecryptedString(""), batchLabel, payload.length, formattedBatch);
                        this.adStorageDenied = true;
                        assertInitialized(measurementHelper);
                        // The listener is built with code 12 and the app id, and the task is
                        // submitted to the host dispatcher.
                        callbacks.ConnectionListenerHub connectionListenerHub = new callbacks.ConnectionListenerHub(this, 12, readFirstString);
                        measurementHelper.checkOnWorkerThread();
                        measurementHelper.checkInitialized();
                        ((AppMeasurement) measurementHelper.host).getDispatcher().submit(new UploadTask(measurementHelper, readFirstString, url, payload, null, connectionListenerHub));
                    } catch (MalformedURLException e) {
                        getLogger().getErrorLogger().logWithTwoArgs(AppLogger.wrapSensitive(readFirstString), uploadUrl, StringDecryptor.getDecryptedString(""));
                    }
                    return;
                }
                // Each bundle is rebuilt, its row id recorded and the same now stamped on it
                // before it joins the batch.
                com.google.android.gms.internal.measurement.m2_2 builder = (com.google.android.gms.internal.measurement.m2_2) ((com.google.android.gms.internal.measurement.n2_2) ((Pair) list.get(index)).first).j();
                rowIds.add((Long) ((Pair) list.get(index)).second);
                getAppConfig().requireService();
                if (builder.r) {
                    builder.c();
                    builder.r = false;
                }
                com.google.android.gms.internal.measurement.n2_2.L0((com.google.android.gms.internal.measurement.n2_2) builder.q);
                if (builder.r) {
                    builder.c();
                    builder.r = false;
                }
                // Every bundle in one batch gets the same now.
                com.google.android.gms.internal.measurement.n2_2.v0((com.google.android.gms.internal.measurement.n2_2) builder.q, now);
                if (builder.r) {
                    builder.c();
                    builder.r = false;
                }
                com.google.android.gms.internal.measurement.n2_2.Y((com.google.android.gms.internal.measurement.n2_2) builder.q);
                // Without the override, u() is called. Without ad storage, A() and x() are called,
                // and without analytics storage, s().
                if (!overrideMatches) {
                    builder.u();
                }
                if (!adStorageGranted) {
                    builder.A();
                    builder.x();
                }
                if (!analyticsStorageGranted) {
                    builder.s();
                }
                // With nullFlag on, the helper's digest of the bundle's bytes is set on it before
                // it is added.
                if (getAppConfig().getBooleanFlag(readFirstString, ConfigFlags.nullFlag)) {
                    byte[] bundleBytes = ((com.google.android.gms.internal.measurement.n2_2) builder.a()).d();
                    assertInitialized(helper);
                    builder.h(helper.computeDigest(bundleBytes));
                }
                if (batchBuilder.r) {
                    batchBuilder.c();
                    batchBuilder.r = false;
                }
                com.google.android.gms.internal.measurement.l2_2.r((com.google.android.gms.internal.measurement.l2_2) batchBuilder.q, (com.google.android.gms.internal.measurement.n2_2) builder.a());
                index++;
            }
        } finally {
            this.analyticsDenied = false;
            runPendingListeners();
        }
    }
    public final AppStateTracker appStateTracker;

    /**
     * Records one event for an app. Listed events only cause an error event or a config refresh.
     * Other events run counter attributes and rate limits, and are then stored with their stats, a
     * bundle snapshot and an event row, all in one transaction. Inactive apps only get their info
     * upserted.
     */
    public final void processEvent(EventParcel event, AppMetadata appMetadata) {
        try {
            String eventsTable = text.getDecryptedString("");
            String carriedAttributeName = text.getDecryptedString("");
            com.google.firebase.a_2.k(appMetadata);
            String appPackageName = appMetadata.name;
            String appMeasurementUserId = appMetadata.triggerEventName;
            String packageName = appMetadata.packageName;
            com.google.firebase.a_2.h(packageName);
            long startTime = System.nanoTime();
            getDispatcher().checkPriorityThread();
            ensureInitialized();
            String appId = appMetadata.packageName;
            MeasurementHelper helper = this.bytesHelper;
            assertInitialized(helper);
            String origin = appMetadata.origin;
            boolean originEmpty = TextUtils.isEmpty(origin);
            int urgentFlag = 1;
            String expiredEventData = appMetadata.expiredEventData;
            // With neither origin nor expiredEventData, nothing is done.
            if (originEmpty && TextUtils.isEmpty(expiredEventData)) {
                return;
            }
            boolean active = appMetadata.active;
            // Only an active app records events; an inactive one skips to the final upsert.
            if (active) {
                ConfigStore configStore = responseCache;
                assertInitialized(configStore);
                String eventName = event.origin;
                // For a listed event, one warning is logged, and then either an error event 11 is
                // sent or the app's config is checked for a refresh.
                boolean listed = configStore.isAllowed(appId, eventName);
                DispatchTask task = uploadTask;
                String blankEventName = text.getDecryptedString("");
                AppMeasurement measurement = appContext;
                if (listed) {
                    getLogger().getWarnLogger().logWithTwoArgs(AppLogger.wrapSensitive(appId),
                            measurement.getRegistry().formatName(eventName), text.getDecryptedString(""));
                    assertInitialized(configStore);
                    String property = configStore.getProperty(appId, text.getDecryptedString(""));
                    String expectedValue = text.getDecryptedString("");
                    // When neither property equals expectedValue, the error event is sent unless
                    // the event has the blank name; either way the call returns.
                    if (!expectedValue.equals(property)) {
                        assertInitialized(configStore);
                        if (!expectedValue.equals(configStore.getProperty(appId, text.getDecryptedString("")))) {
                            if (!blankEventName.equals(eventName)) {
                                getRandomSource();
                                EventBatcher.sendSimpleEvent(task, appId, 11, text.getDecryptedString(""), event.origin,
                                        0);
                                return;
                            }
                            return;
                        }
                    }
                    MeasurementDatabase db = this.database;
                    assertInitialized(db);
                    AppRecord appRecord = db.readEntity(appId);
                    if (appRecord != null) {
                        AppMeasurement recordMeasurement = appRecord.measurementHelper;
                        TaskExecutorQueue taskRunner = recordMeasurement.taskRunner;
                        AppMeasurement.requireInitialized(taskRunner);
                        taskRunner.checkPriorityThread();
                        long lastResetTime = appRecord.lastResetTime;
                        TaskExecutorQueue taskRunner2 = recordMeasurement.taskRunner;
                        AppMeasurement.requireInitialized(taskRunner2);
                        taskRunner2.checkPriorityThread();
                        // A refresh is requested when the time since the later of lastResetTime
                        // and lastTimeUpdate exceeds shortDelay.
                        long max = Math.max(lastResetTime, appRecord.lastTimeUpdate);
                        long elapsed = Math.abs(((DefaultClock) getSettingsProvider()).now() - max);
                        getAppConfig();
                        if (elapsed > (Long) ConfigFlags.shortDelay.get(null)) {
                            getLogger().getDebugLogger().log(text.getDecryptedString(""));
                            uploadAppInfo(appRecord);
                        }
                    }
                    return;
                }
                ConditionalProperty conditionalProperty = ConditionalProperty.fromEvent(event);
                EventBatcher randomSource = getRandomSource();
                ManifestConfig appConfig = getAppConfig();
                // The param limit is the flag clamped to 25..100.
                randomSource.enforceParamLimit(conditionalProperty,
                        Math.max(Math.min(appConfig.getIntFlag(appId, ConfigFlags.fiftyItemLimit), 100), 25));
                EventParcel realEventParam = conditionalProperty.toEvent();
                String realEventName = realEventParam.origin;
                // The formatted event is built only when verbose logging (level 2) is on.
                if (Log.isLoggable(getLogger().getLoggerTag(), 2)) {
                    ConnectionSpecSelector verboseLogger = getLogger().getVerboseLogger();
                    String formattedEvent = measurement.getRegistry().formatEvent(realEventParam);
                    verboseLogger.logWithArg(text.getDecryptedString(""), formattedEvent);
                }
                MeasurementDatabase db = this.database;
                assertInitialized(db);
                // Each labeled block below leaves through a break, and the code after that block
                // ends the transaction and returns.
                db.beginTransaction();
                // Every exit below ends the transaction; a failure is rethrown once it has ended.
                Throwable failure;
                transaction: {
                    boolean matchesValueEvent;
                    try {
                        upsertAppInfo(appMetadata);
                        i6_2.c();
                        if (!getAppConfig().getBooleanFlag(null, ConfigFlags.forceFlag)
                                && getAppConfig().getBooleanFlag(null, ConfigFlags.ignoreFlag)) {
                            MeasurementDatabase cleanupDb = this.database;
                            assertInitialized(cleanupDb);
                            cleanupDb.deleteByKeys(packageName, text.getDecryptedString(""));
                        }
                        // Three names make value events, and a fourth makes a counter event; the
                        // matches are computed here.
                        matchesValueEvent = text.getDecryptedString("").equals(realEventName);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break transaction;
                    }
                    String negatedEventName = text.getDecryptedString("");
                    int valueEvent;
                    boolean counterEvent;
                    try {
                        // valueEvent is 1 for any of the three value names, one of which stores
                        // the amount as a negative.
                        if (!matchesValueEvent && !text.getDecryptedString("").equals(realEventName)
                                && !negatedEventName.equals(realEventName)) {
                            valueEvent = 0;
                        } else {
                            valueEvent = 1;
                        }
                        counterEvent = text.getDecryptedString("").equals(realEventName);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break transaction;
                    }
                    Parcel params = realEventParam.params;
                    counterHandled: {
                        counterSkipped: {
                            String attributeSuffix;
                            try {
                                // Events that are neither kind skip the counter step; both kinds
                                // read the suffix param.
                                if (!counterEvent) {
                                    if (valueEvent == 0) {
                                        break counterSkipped;
                                    }
                                    valueEvent = 1;
                                }
                                String suffixKey = text.getDecryptedString("");
                                attributeSuffix = params.bundle.getString(suffixKey);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break transaction;
                            }
                            String valueKey = text.getDecryptedString("");
                            BaseBundle paramBundle = params.bundle;
                            valueOutOfRange: {
                                try {
                                    long amount;
                                    if (valueEvent != 0) {
                                        // The value is scaled by 1,000,000. A zero double falls
                                        // back to the long param. Example: 12.345 becomes
                                        // 12,345,000.
                                        double scaled = params.getDoubleValue() * 1E06;
                                        if (scaled == 0.0) {
                                            scaled = Long.valueOf(paramBundle.getLong(valueKey)).longValue() * 1E06;
                                        }
                                        // A scaled value outside ±9.223372036854776E18 cannot fit
                                        // a long. It is logged, the transaction is marked
                                        // successful, and the call returns without storing the
                                        // event.
                                        if (!(scaled <= 9.223372036854776E18) || !(scaled >= -9.223372036854776E18)) {
                                            ConnectionSpecSelector warnLogger = getLogger().getWarnLogger();
                                            String logText = text.getDecryptedString("");
                                            warnLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), scaled, logText);
                                            MeasurementDatabase rangeDb = this.database;
                                            assertInitialized(rangeDb);
                                            rangeDb.markTransactionSuccessful();
                                            break valueOutOfRange;
                                        }
                                        // The scaled value is rounded to a long, and negated for
                                        // the negated name.
                                        amount = Math.round(scaled);
                                        if (negatedEventName.equals(realEventName)) {
                                            amount = -amount;
                                        }
                                    } else {
                                        // Counter events use the long param as is, without
                                        // scaling.
                                        amount = Long.valueOf(paramBundle.getLong(valueKey));
                                    }
                                    if (!TextUtils.isEmpty(attributeSuffix)) {
                                        // The suffix is uppercased with Locale.US and must match a
                                        // pattern. The attribute name is a fixed prefix followed
                                        // by it.
                                        String upperSuffix = attributeSuffix.toUpperCase(Locale.US);
                                        if (upperSuffix.matches(text.getDecryptedString(""))) {
                                            String prefix = text.getDecryptedString("");
                                            String attributeName = upperSuffix.length() != 0 ? prefix.concat(upperSuffix)
                                                    : new String(prefix);
                                            MeasurementDatabase attributeDb = this.database;
                                            assertInitialized(attributeDb);
                                            EventRow existing = attributeDb.readUserAttribute(appId, attributeName);
                                            Object existingValue;
                                            EventRow attribute;
                                            // An existing Long attribute has the amount added.
                                            // Otherwise old attributes are trimmed first and the
                                            // amount starts the new one.
                                            if (existing != null && (existingValue = existing.value) instanceof Long) {
                                                long previous = (Long) existingValue;
                                                String name = realEventParam.name;
                                                long now = ((DefaultClock) getSettingsProvider()).now();
                                                Long total = previous + amount;
                                                attribute = new EventRow(appId, name, attributeName, now, total);
                                            } else {
                                                MeasurementDatabase trimDb = this.database;
                                                assertInitialized(trimDb);
                                                // keepCount is the flag minus 1, leaving room for
                                                // the attribute about to be added; a trim failure is
                                                // only logged.
                                                int keepCount = getAppConfig().getIntFlag(appId, ConfigFlags.twoHundredLimit) - 1;
                                                com.google.firebase.a_2.h(appId);
                                                trimDb.assertOpen();
                                                trimDb.assertWritable();
                                                try {
                                                    SQLiteDatabase sqlDatabase = trimDb.openDatabase();
                                                    String[] args = {appId, appId, String.valueOf(keepCount)};
                                                    sqlDatabase.execSQL(text.getDecryptedString(""), args);
                                                } catch (SQLiteException e) {
                                                    ConnectionSpecSelector errorLogger = ((AppMeasurement) trimDb.service).getLogger()
                                                            .getErrorLogger();
                                                    String logText = text.getDecryptedString("");
                                                    errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), e, logText);
                                                }
                                                String name = realEventParam.name;
                                                long now = ((DefaultClock) getSettingsProvider()).now();
                                                Long total = amount;
                                                attribute = new EventRow(appId, name, attributeName, now, total);
                                            }
                                            MeasurementDatabase insertDb = this.database;
                                            assertInitialized(insertDb);
                                            // A failed insert logs and sends error event 9, and
                                            // the event itself is still recorded.
                                            if (!insertDb.insertUserAttribute(attribute)) {
                                                getLogger().getErrorLogger().logWithThreeArgs(text.getDecryptedString(""),
                                                        AppLogger.wrapSensitive(appId),
                                                        measurement.getRegistry().formatUserAttribute(attribute.name),
                                                        attribute.value);
                                                getRandomSource();
                                                EventBatcher.sendSimpleEvent(task, appId, 9, null, null, 0);
                                            }
                                            // Both the handled and skipped counter paths go on to
                                            // the limits below.
                                            break counterHandled;
                                        }
                                    }
                                    break counterSkipped;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break transaction;
                                }
                            }
                            // Reached only from the out-of-range value break; the transaction ends
                            // and the event is not stored.
                            MeasurementDatabase endDb = this.database;
                            assertInitialized(endDb);
                            endDb.endTransaction();
                            return;
                        }
                    }
                    tooManyEvents: {
                        tooManyNonReserved: {
                            tooManyBlankEvents: {
                                boolean nonReserved;
                                Bundle bundle;
                                boolean matchesApp;
                                try {
                                    // nonReserved and blankName decide which counters
                                    // updateCounters bumps and which limits apply.
                                    nonReserved = EventBatcher.isNonReservedName(realEventName);
                                    boolean blankName = blankEventName.equals(realEventName);
                                    getRandomSource();
                                    long arrayCount;
                                    if (params == null) {
                                        arrayCount = 0L;
                                    } else {
                                        Iterator<String> keys = params.bundle.keySet().iterator();
                                        arrayCount = 0L;
                                        while (keys.hasNext()) {
                                            String key = keys.next();
                                            Object item = params.bundle.get(key);
                                            if (item instanceof Parcelable[]) {
                                                arrayCount += (long) ((Parcelable[]) item).length;
                                            }
                                        }
                                    }
                                    // Weight is 1 plus the lengths of all Parcelable array params.
                                    // Example: arrays of 3 and 2 give a weight of 6.
                                    long eventWeight = arrayCount + 1L;
                                    MeasurementDatabase counterDb = this.database;
                                    assertInitialized(counterDb);
                                    // Counters for the current day are updated first, so an
                                    // over-limit event is still counted.
                                    Counters counters = counterDb.updateCounters(currentDay(), appId, eventWeight, true,
                                            nonReserved, false, blankName, false);
                                    long eventCount = counters.eventCount;
                                    getAppConfig();
                                    long eventExcess = eventCount - ((Integer) ConfigFlags.largeEntryLimit.get(null)).intValue();
                                    // Over the event limit, only the 1st, 1001st, 2001st and later
                                    // overages are logged. The counter update is committed, but
                                    // the event is not stored.
                                    if (eventExcess > 0L) {
                                        if (eventExcess % 1000L == 1L) {
                                            ConnectionSpecSelector errorLogger = getLogger().getErrorLogger();
                                            String logText = text.getDecryptedString("");
                                            errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), counters.eventCount,
                                                    logText);
                                        }
                                        MeasurementDatabase limitDb = this.database;
                                        assertInitialized(limitDb);
                                        limitDb.markTransactionSuccessful();
                                        break tooManyEvents;
                                    }
                                    // An over-limit non-reserved event also sends error event 16
                                    // with its origin.
                                    if (nonReserved) {
                                        long userPropertyCount = counters.userPropertyCount;
                                        getAppConfig();
                                        long nonReservedExcess = userPropertyCount
                                                - ((Integer) ConfigFlags.batchLimit.get(null)).intValue();
                                        if (nonReservedExcess > 0L) {
                                            if (nonReservedExcess % 1000L == 1L) {
                                                ConnectionSpecSelector errorLogger = getLogger().getErrorLogger();
                                                String logText = text.getDecryptedString("");
                                                errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId),
                                                        counters.userPropertyCount, logText);
                                            }
                                            getRandomSource();
                                            EventBatcher.sendSimpleEvent(task, appId, 16, text.getDecryptedString(""),
                                                    realEventParam.origin, 0);
                                            MeasurementDatabase limitDb = this.database;
                                            assertInitialized(limitDb);
                                            limitDb.markTransactionSuccessful();
                                            break tooManyNonReserved;
                                        }
                                    }
                                    // The blank-name limit is the flag clamped to 0..1,000,000,
                                    // and only the first overage is logged.
                                    if (blankName) {
                                        long blankExcess = counters.allEventCount - Math.max(0,
                                                Math.min(1000000, getAppConfig().getIntFlag(packageName, ConfigFlags.smallEntryLimit)));
                                        if (blankExcess > 0L) {
                                            if (blankExcess == 1L) {
                                                ConnectionSpecSelector errorLogger = getLogger().getErrorLogger();
                                                String logText = text.getDecryptedString("");
                                                errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId),
                                                        counters.allEventCount, logText);
                                            }
                                            MeasurementDatabase limitDb = this.database;
                                            assertInitialized(limitDb);
                                            limitDb.markTransactionSuccessful();
                                            break tooManyBlankEvents;
                                        }
                                    }
                                    // The params become a mutable bundle with the event name
                                    // added.
                                    bundle = params.toBundle();
                                    getRandomSource().putObjectSafely(bundle, text.getDecryptedString(""),
                                            realEventParam.name);
                                    matchesApp = getRandomSource().matchesAppId(appId);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break transaction;
                                }
                                String flagKey = text.getDecryptedString("");
                                stored: {
                                    EventRecord record;
                                    try {
                                        // When matchesApp holds, two more long params are set to
                                        // 1, one of them under flagKey.
                                        if (matchesApp) {
                                            EventBatcher batcher = getRandomSource();
                                            Long one = 1L;
                                            batcher.putObjectSafely(bundle, text.getDecryptedString(""), one);
                                            getRandomSource().putObjectSafely(bundle, flagKey, one);
                                        }
                                        // One event name carries a stored Long attribute into its
                                        // params.
                                        if (text.getDecryptedString("").equals(realEventName)) {
                                            MeasurementDatabase carriedDb = this.database;
                                            assertInitialized(carriedDb);
                                            EventRow carried = carriedDb.readUserAttribute(packageName, carriedAttributeName);
                                            if (carried != null && carried.value instanceof Long) {
                                                getRandomSource().putObjectSafely(bundle, carriedAttributeName, carried.value);
                                            }
                                        }
                                        MeasurementDatabase pruneDb = this.database;
                                        assertInitialized(pruneDb);
                                        com.google.firebase.a_2.h(appId);
                                        pruneDb.assertOpen();
                                        pruneDb.assertWritable();
                                        long deleted;
                                        // Old events beyond the pool size (clamped to
                                        // 0..1,000,000) are deleted for the app, and a failure
                                        // counts as 0 deleted.
                                        try {
                                            deleted = pruneDb.openDatabase()
                                                    .delete(eventsTable,
                                                    "",
                                                    new String[]{appId,
                                                    String.valueOf(Math.max(0,
                                                    Math.min(1000000, ((AppMeasurement) pruneDb.service).getAppInfo()
                                                    .getIntFlag(appId, ConfigFlags.poolSize))))});
                                        } catch (SQLiteException e) {
                                            ConnectionSpecSelector errorLogger = ((AppMeasurement) pruneDb.service).getLogger()
                                                    .getErrorLogger();
                                            String logText = text.getDecryptedString("");
                                            errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), e, logText);
                                            deleted = 0L;
                                        }
                                        if (deleted > 0L) {
                                            ConnectionSpecSelector warnLogger = getLogger().getWarnLogger();
                                            String logText = text.getDecryptedString("");
                                            warnLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), deleted, logText);
                                        }
                                        AppMeasurement owner = appContext;
                                        String name = realEventParam.name;
                                        String recordOrigin = realEventParam.origin;
                                        long timestamp = realEventParam.timestamp;
                                        record = new EventRecord(owner, name, appId, recordOrigin, timestamp, bundle);
                                        String recordName = record.name;
                                        MeasurementDatabase statsDb = this.database;
                                        assertInitialized(statsDb);
                                        EventStats stats = statsDb.readEventStats(appId, recordName);
                                        EventStats updatedStats;
                                        // A name without stats is new. A new non-reserved name may
                                        // be refused when the app already has too many names.
                                        if (stats == null) {
                                            MeasurementDatabase nameCountDb = this.database;
                                            assertInitialized(nameCountDb);
                                            long nameCount = nameCountDb.countEventNames(appId);
                                            ManifestConfig limitConfig = getAppConfig();
                                            ConfigFlag nameLimitFlag = ConfigFlags.eventNameLimit;
                                            // The name limit is the flag clamped to 500..2000.
                                            // Example: a flag of 100 gives 500, and 3000 gives
                                            // 2000.
                                            if (nameCount >= Math.max(Math.min(limitConfig.getIntFlag(appId, nameLimitFlag), 2000), 500)
                                                    && nonReserved) {
                                                ConnectionSpecSelector errorLogger = getLogger().getErrorLogger();
                                                String logText = text.getDecryptedString("");
                                                AppInfoKey sensitiveKey = AppLogger.wrapSensitive(appId);
                                                String formattedName = measurement.getRegistry().formatName(recordName);
                                                ManifestConfig limitConfig2 = getAppConfig();
                                                errorLogger.logWithThreeArgs(logText, sensitiveKey, formattedName,
                                                        Math.max(Math.min(limitConfig2.getIntFlag(appId, nameLimitFlag), 2000), 500));
                                                getRandomSource();
                                                EventBatcher.sendSimpleEvent(task, appId, 8, null, null, 0);
                                                // Sends error 8 and leaves the block without marking
                                                // success, so the transaction ends unmarked.
                                                break stored;
                                            }
                                            String statsName = record.name;
                                            long recordTimestamp = record.timestamp;
                                            updatedStats = new EventStats(appId, statsName, 0L, 0L, 0L, recordTimestamp, 0L, null,
                                                    null, null, null);
                                        } else {
                                            // afterPrevious links the record to the last event
                                            // time, and the stats take the record's timestamp.
                                            record = record.afterPrevious(measurement, stats.lastEventTimestamp);
                                            long recordTimestamp = record.timestamp;
                                            updatedStats = new EventStats(stats.appId, stats.name, stats.lifetimeCount,
                                                    stats.bundledCount, stats.droppedCount, recordTimestamp,
                                                    stats.lastBundledTimestamp, stats.lastSampledTimestamp,
                                                    stats.lastSampleRate, stats.lastSampledCount, stats.sampled);
                                        }
                                        MeasurementDatabase writeStatsDb = this.database;
                                        assertInitialized(writeStatsDb);
                                        // Stats are written before the bundle and event rows.
                                        writeStatsDb.writeEventStats(updatedStats);
                                        getDispatcher().checkPriorityThread();
                                        ensureInitialized();
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break transaction;
                                    }
                                    String recordAppId = record.appId;
                                    com.google.android.gms.internal.measurement.m2_2 bundleBuilder;
                                    try {
                                        com.google.firebase.a_2.h(recordAppId);
                                        // The record's app id must equal packageName.
                                        com.google.firebase.a_2.e(recordAppId.equals(packageName));
                                        bundleBuilder = com.google.android.gms.internal.measurement.n2_2.u1();
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        // A new bundle snapshot gets the app and device fields;
                                        // optional ones are set only when present.
                                        com.google.android.gms.internal.measurement.n2_2.d0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q);
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.C0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q);
                                        if (!TextUtils.isEmpty(packageName)) {
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.I0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    packageName);
                                        }
                                        if (!TextUtils.isEmpty(appMeasurementUserId)) {
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.H0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    appMeasurementUserId);
                                        }
                                        if (!TextUtils.isEmpty(appPackageName)) {
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.J0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    appPackageName);
                                        }
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break transaction;
                                    }
                                    long versionCode = appMetadata.versionCode;
                                    try {
                                        // An unset version code (Integer.MIN_VALUE) is left out of
                                        // the bundle.
                                        if (versionCode != -2147483648L) {
                                            int version = (int) versionCode;
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.c0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    version);
                                        }
                                        long sdkVersion = appMetadata.sdkVersion;
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.K0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                sdkVersion);
                                        if (!TextUtils.isEmpty(origin)) {
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.X((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    origin);
                                        }
                                        com.google.firebase.a_2.k(packageName);
                                        // The consent written to the bundle merges stored consent
                                        // with the metadata string, and the same merge is computed
                                        // again below.
                                        String serializedConsent = getConsentSettings(packageName)
                                                .merge(ConsentSettings.fromString(appMetadata.consentString)).serialize();
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.o0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                serializedConsent);
                                        b8_2.b();
                                        // With idFallbackFlag on, an empty u() takes fallbackAppId
                                        // first. If u() and n() are both still empty,
                                        // expiredEventData is used.
                                        if (getAppConfig().getBooleanFlag(packageName, ConfigFlags.idFallbackFlag)) {
                                            if (TextUtils.isEmpty(((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q)
                                                    .u()) && !TextUtils.isEmpty(appMetadata.fallbackAppId)) {
                                                String fallbackAppId = appMetadata.fallbackAppId;
                                                if (bundleBuilder.r) {
                                                    bundleBuilder.c();
                                                    bundleBuilder.r = false;
                                                }
                                                com.google.android.gms.internal.measurement.n2_2.n0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                        fallbackAppId);
                                            }
                                            if (TextUtils.isEmpty(((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q)
                                                    .u()) && TextUtils.isEmpty(bundleBuilder.n())
                                                    && !TextUtils.isEmpty(expiredEventData)) {
                                                if (bundleBuilder.r) {
                                                    bundleBuilder.c();
                                                    bundleBuilder.r = false;
                                                }
                                                com.google.android.gms.internal.measurement.n2_2.H((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                        expiredEventData);
                                            }
                                        } else if (TextUtils.isEmpty(((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q)
                                                .u()) && !TextUtils.isEmpty(expiredEventData)) {
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.H((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    expiredEventData);
                                        }
                                        long certificateHash = appMetadata.certificateHash;
                                        if (certificateHash != 0L) {
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.T((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    certificateHash);
                                        }
                                        long moduleVersion = appMetadata.moduleVersion;
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.K((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                moduleVersion);
                                        assertInitialized(helper);
                                        // Ids come from config entries whose keys start with a
                                        // prefix. Zero and unparsable values are skipped, and
                                        // collection stops at idLimit. Example: with a limit of 3
                                        // and five such keys, three are kept and a warning is
                                        // logged.
                                        Map idParams = ConfigFlags.parseParams(helper.uploader.appContext.getConfigString());
                                        ArrayList parsedIds;
                                        idsFound: {
                                            if (idParams != null && idParams.size() != 0) {
                                                parsedIds = new ArrayList<>();
                                                int idLimit = (Integer) ConfigFlags.idListLimit.get(null);
                                                Iterator entries = idParams.entrySet().iterator();
                                                while (true) {
                                                    if (entries.hasNext()) {
                                                        Map.Entry entry = (Map.Entry) entries.next();
                                                        if (!((String) entry.getKey())
                                                                .startsWith(text.getDecryptedString(""))) {
                                                            continue;
                                                        }
                                                        try {
                                                            int parsedId = Integer.parseInt((String) entry.getValue());
                                                            if (parsedId == 0) {
                                                                continue;
                                                            }
                                                            parsedIds.add(Integer.valueOf(parsedId));
                                                            // Reaching the limit logs a warning and ends the
                                                            // scan; ids collected so far are kept.
                                                            if (parsedIds.size() < idLimit) {
                                                                continue;
                                                            }
                                                            ((AppMeasurement) helper.service).getLogger().getWarnLogger()
                                                                    .logWithArg(text.getDecryptedString(""),
                                                                    parsedIds.size());
                                                        } catch (NumberFormatException e) {
                                                            ((AppMeasurement) helper.service).getLogger().getWarnLogger()
                                                                    .logWithArg(text.getDecryptedString(""),
                                                                    e);
                                                            continue;
                                                        }
                                                    }
                                                    // No parsed ids leaves parsedIds null, and nothing
                                                    // is added to the bundle.
                                                    if (parsedIds.size() == 0) {
                                                        break;
                                                    }
                                                    break idsFound;
                                                }
                                            }
                                            parsedIds = null;
                                        }
                                        if (parsedIds != null) {
                                            bundleBuilder.p(parsedIds);
                                        }
                                        ConsentSettings consent = getConsentSettings(packageName)
                                                .merge(ConsentSettings.fromString(appMetadata.consentString));
                                        // The ad id is added only with ad storage consent, a
                                        // non-empty id and adIdEnabled; its flag is added when
                                        // present.
                                        if (consent.allowsAdStorage()) {
                                            Pair adId = this.adIdProvider.getAdIdPair(packageName, consent);
                                            if (!TextUtils.isEmpty((CharSequence) adId.first) && appMetadata.adIdEnabled) {
                                                String first = (String) adId.first;
                                                if (bundleBuilder.r) {
                                                    bundleBuilder.c();
                                                    bundleBuilder.r = false;
                                                }
                                                com.google.android.gms.internal.measurement.n2_2.N((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                        first);
                                                Object second = adId.second;
                                                if (second != null) {
                                                    boolean secondValue = (Boolean) second;
                                                    if (bundleBuilder.r) {
                                                        bundleBuilder.c();
                                                        bundleBuilder.r = false;
                                                    }
                                                    com.google.android.gms.internal.measurement.n2_2.P((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                            secondValue);
                                                }
                                            }
                                        }
                                        // Model and release come from android.os.Build, and the
                                        // offset is cast to int.
                                        measurement.getDeviceInfo().checkInitialized();
                                        String model = Build.MODEL;
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.E0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                model);
                                        measurement.getDeviceInfo().checkInitialized();
                                        String release = Build.VERSION.RELEASE;
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.D0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                release);
                                        int timeOffset = (int) measurement.getDeviceInfo().getTimezoneOffset();
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.G0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                timeOffset);
                                        String localeTag = measurement.getDeviceInfo().getLocaleTag();
                                        if (bundleBuilder.r) {
                                            bundleBuilder.c();
                                            bundleBuilder.r = false;
                                        }
                                        com.google.android.gms.internal.measurement.n2_2.F0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                localeTag);
                                        ManifestConfig flagConfig = getAppConfig();
                                        ConfigFlag omitFlag = ConfigFlags.omitTrackingFlag;
                                        // The tracking flag is added unless omitTrackingFlag is
                                        // on.
                                        if (!flagConfig.getBooleanFlag(null, omitFlag)) {
                                            bundleBuilder.E(appMetadata.trackingFlag);
                                        }
                                        if (measurement.isEnabled()) {
                                            bundleBuilder.m();
                                            if (!TextUtils.isEmpty(null)) {
                                                if (bundleBuilder.r) {
                                                    bundleBuilder.c();
                                                    bundleBuilder.r = false;
                                                }
                                                com.google.android.gms.internal.measurement.n2_2 pending = (com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q;
                                                throw null;
                                            }
                                        }
                                        MeasurementDatabase recordDb = this.database;
                                        assertInitialized(recordDb);
                                        AppRecord appRecord = recordDb.readEntity(packageName);
                                        // A missing app record is created with zeroed bundle
                                        // fields and values from metadata, then written.
                                        if (appRecord == null) {
                                            appRecord = new AppRecord(measurement, packageName);
                                            appRecord.setAppInstanceId(createAppInstanceId(consent));
                                            appRecord.setInstallerPackage(appMetadata.installerPackage);
                                            appRecord.setOrigin(origin);
                                            if (consent.allowsAdStorage()) {
                                                appRecord.setDeviceIdHash(this.adIdProvider.getDeviceIdHash(packageName));
                                            }
                                            appRecord.setLastBundleIndex(0L);
                                            appRecord.setLastBundleStartTime(0L);
                                            appRecord.setLastBundleEndTime(0L);
                                            appRecord.setName(appPackageName);
                                            appRecord.setVersionCode(versionCode);
                                            appRecord.setTriggerEventName(appMeasurementUserId);
                                            appRecord.setSdkVersion(appMetadata.sdkVersion);
                                            appRecord.setCertificateHash(appMetadata.certificateHash);
                                            appRecord.setActive(active);
                                            if (!getAppConfig().getBooleanFlag(null, omitFlag)) {
                                                appRecord.setTrackingFlag(appMetadata.trackingFlag);
                                            }
                                            appRecord.setModuleVersion(appMetadata.moduleVersion);
                                            MeasurementDatabase writeRecordDb = this.database;
                                            assertInitialized(writeRecordDb);
                                            writeRecordDb.writeAppRecord(appRecord);
                                        }
                                        // The instance id goes into the bundle only with analytics
                                        // consent.
                                        if (consent.allowsAnalytics() && !TextUtils.isEmpty(appRecord.getAppInstanceId())) {
                                            String appInstanceId = appRecord.getAppInstanceId();
                                            com.google.firebase.a_2.k(appInstanceId);
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.R((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    appInstanceId);
                                        }
                                        if (!TextUtils.isEmpty(appRecord.getSecondaryId())) {
                                            String secondaryId = appRecord.getSecondaryId();
                                            com.google.firebase.a_2.k(secondaryId);
                                            if (bundleBuilder.r) {
                                                bundleBuilder.c();
                                                bundleBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.n2_2.b0((com.google.android.gms.internal.measurement.n2_2) bundleBuilder.q,
                                                    secondaryId);
                                        }
                                        MeasurementDatabase attributesDb = this.database;
                                        assertInitialized(attributesDb);
                                        // Each stored user attribute is added to the bundle with
                                        // its name and timestamp.
                                        List attributes = attributesDb.readUserAttributes(packageName);
                                        for (int index = 0; index < attributes.size(); index++) {
                                            com.google.android.gms.internal.measurement.v2_2 propertyBuilder = com.google.android.gms.internal.measurement.w2_2.q();
                                            propertyBuilder.i(((EventRow) attributes.get(index)).name);
                                            propertyBuilder.j(((EventRow) attributes.get(index)).timestamp);
                                            assertInitialized(helper);
                                            Object attributeValue = ((EventRow) attributes.get(index)).value;
                                            com.google.firebase.a_2.k(attributeValue);
                                            if (propertyBuilder.r) {
                                                propertyBuilder.c();
                                                propertyBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.w2_2.x((com.google.android.gms.internal.measurement.w2_2) propertyBuilder.q);
                                            if (propertyBuilder.r) {
                                                propertyBuilder.c();
                                                propertyBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.w2_2.z((com.google.android.gms.internal.measurement.w2_2) propertyBuilder.q);
                                            if (propertyBuilder.r) {
                                                propertyBuilder.c();
                                                propertyBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.w2_2.B((com.google.android.gms.internal.measurement.w2_2) propertyBuilder.q);
                                            // String, Long and Double values are set by type; any
                                            // other type is logged, and the attribute is still
                                            // added.
                                            if (attributeValue instanceof String) {
                                                String stringValue = (String) attributeValue;
                                                if (propertyBuilder.r) {
                                                    propertyBuilder.c();
                                                    propertyBuilder.r = false;
                                                }
                                                com.google.android.gms.internal.measurement.w2_2.w((com.google.android.gms.internal.measurement.w2_2) propertyBuilder.q,
                                                        stringValue);
                                            } else if (attributeValue instanceof Long) {
                                                propertyBuilder.h((Long) attributeValue);
                                            } else if (attributeValue instanceof Double) {
                                                double doubleValue = (Double) attributeValue;
                                                if (propertyBuilder.r) {
                                                    propertyBuilder.c();
                                                    propertyBuilder.r = false;
                                                }
                                                com.google.android.gms.internal.measurement.w2_2.A((com.google.android.gms.internal.measurement.w2_2) propertyBuilder.q,
                                                        doubleValue);
                                            } else {
                                                AppLogger helperLogger = ((AppMeasurement) helper.service).logger;
                                                AppMeasurement.requireInitialized(helperLogger);
                                                String logText = text.getDecryptedString("");
                                                helperLogger.internalLogger.logWithArg(logText, attributeValue);
                                            }
                                            bundleBuilder.q(propertyBuilder);
                                        }
                                        storeFailed: {
                                            long checksum;
                                            try {
                                                // keeps the IOException handler below legal for the compiler
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                MeasurementDatabase bundleDb = this.database;
                                                assertInitialized(bundleDb);
                                                com.google.android.gms.internal.measurement.n2_2 bundleMessage = (com.google.android.gms.internal.measurement.n2_2) bundleBuilder.a();
                                                bundleDb.assertOpen();
                                                bundleDb.assertWritable();
                                                com.google.firebase.a_2.h(bundleMessage.y1());
                                                byte[] bundleData = bundleMessage.d();
                                                MeasurementHelper bundleHelper = bundleDb.uploader.bytesHelper;
                                                assertInitialized(bundleHelper);
                                                // The checksum of the bundle bytes links the bundle
                                                // row and the event row.
                                                checksum = bundleHelper.computeChecksum(bundleData);
                                                ContentValues bundleValues = new ContentValues();
                                                bundleValues.put(text.getDecryptedString(""),
                                                        bundleMessage.y1());
                                                bundleValues.put(text.getDecryptedString(""),
                                                        Long.valueOf(checksum));
                                                bundleValues.put(text.getDecryptedString(""),
                                                        bundleData);
                                                try {
                                                    // Mode 4 is SQLiteDatabase.CONFLICT_IGNORE, so an
                                                    // existing row with the same key is kept.
                                                    bundleDb.openDatabase().insertWithOnConflict(text.getDecryptedString(""),
                                                            null, bundleValues, 4);
                                                } catch (SQLiteException e) {
                                                    ConnectionSpecSelector errorLogger = ((AppMeasurement) bundleDb.service).getLogger()
                                                            .getErrorLogger();
                                                    String logText = text.getDecryptedString("");
                                                    errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(bundleMessage.y1()), e, logText);
                                                    // Rethrown so the outer handler records it as the
                                                    // failure to rethrow.
                                                    throw e;
                                                }
                                            } catch (IOException e) {
                                                ConnectionSpecSelector errorLogger = getLogger().getErrorLogger();
                                                String logText = text.getDecryptedString("");
                                                errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(bundleBuilder.m()), e, logText);
                                                // Skips the event insert, yet success is still
                                                // marked below.
                                                break storeFailed;
                                            }
                                            MeasurementDatabase eventDb = this.database;
                                            assertInitialized(eventDb);
                                            Iterator<String> recordKeys = record.params.bundle.keySet().iterator();
                                            // An event that has the flagKey param keeps urgentFlag
                                            // at 1. Otherwise it stays 1 only for an immediate
                                            // event under today's urgent limit.
                                            do {
                                                if (!recordKeys.hasNext()) {
                                                    assertInitialized(configStore);
                                                    boolean immediate = configStore.isImmediateEvent(recordAppId, record.name);
                                                    MeasurementDatabase todayDb = this.database;
                                                    assertInitialized(todayDb);
                                                    Counters todayCounters = todayDb.readCounters(currentDay(), record.appId, false, false);
                                                    // Example: with an urgent limit of 10 and 10 urgent
                                                    // events today, the flag becomes 0.
                                                    if (!immediate || todayCounters.urgentCount >= getAppConfig().getIntFlag(recordAppId, ConfigFlags.urgentEventLimit)) {
                                                        urgentFlag = 0;
                                                    }
                                                    break;
                                                }
                                            } while (!flagKey.equals((String) recordKeys.next()));
                                            eventDb.assertOpen();
                                            eventDb.assertWritable();
                                            com.google.firebase.a_2.h(recordAppId);
                                            MeasurementHelper eventHelper = eventDb.uploader.bytesHelper;
                                            assertInitialized(eventHelper);
                                            com.google.android.gms.internal.measurement.d2_2 eventBuilder = com.google.android.gms.internal.measurement.e2_2.r();
                                            if (eventBuilder.r) {
                                                eventBuilder.c();
                                                eventBuilder.r = false;
                                            }
                                            com.google.android.gms.internal.measurement.e2_2 eventMessage = (com.google.android.gms.internal.measurement.e2_2) eventBuilder.q;
                                            // The previous timestamp from the record is stored on
                                            // the event message.
                                            com.google.android.gms.internal.measurement.e2_2.D(record.previousTimestamp, eventMessage);
                                            Parcel recordParams = record.params;
                                            for (String paramKey : recordParams.bundle.keySet()) {
                                                com.google.android.gms.internal.measurement.h2_2 paramBuilder = com.google.android.gms.internal.measurement.i2_2.r();
                                                paramBuilder.j(paramKey);
                                                Object paramValue = recordParams.bundle.get(paramKey);
                                                com.google.firebase.a_2.k(paramValue);
                                                eventHelper.setValue(paramBuilder, paramValue);
                                                eventBuilder.j(paramBuilder);
                                            }
                                            byte[] eventData = ((com.google.android.gms.internal.measurement.e2_2) eventBuilder.a()).d();
                                            ContentValues eventValues = new ContentValues();
                                            eventValues.put(text.getDecryptedString(""),
                                                    recordAppId);
                                            eventValues.put(text.getDecryptedString(""),
                                                    record.name);
                                            eventValues.put(text.getDecryptedString(""),
                                                    Long.valueOf(record.timestamp));
                                            eventValues.put(text.getDecryptedString(""),
                                                    Long.valueOf(checksum));
                                            eventValues.put(text.getDecryptedString(""),
                                                    eventData);
                                            eventValues.put(text.getDecryptedString(""),
                                                    Integer.valueOf(urgentFlag));
                                            eventInsertFailed: {
                                                try {
                                                    // A failed insert is only logged, and lastUploadTime
                                                    // is left as it was.
                                                    if (eventDb.openDatabase().insert(eventsTable, null, eventValues) == -1L) {
                                                        ((AppMeasurement) eventDb.service).getLogger().getErrorLogger()
                                                                .logWithArg(text.getDecryptedString(""),
                                                                AppLogger.wrapSensitive(recordAppId));
                                                        break eventInsertFailed;
                                                    }
                                                } catch (SQLiteException e) {
                                                    ConnectionSpecSelector errorLogger = ((AppMeasurement) eventDb.service).getLogger()
                                                            .getErrorLogger();
                                                    String logText = text.getDecryptedString("");
                                                    errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(recordAppId), e, logText);
                                                    break eventInsertFailed;
                                                }
                                                // A stored event clears lastUploadTime, so
                                                // uploadBatches no longer just schedules.
                                                lastUploadTime = 0L;
                                            }
                                        }
                                        MeasurementDatabase successDb = this.database;
                                        assertInitialized(successDb);
                                        // Committed even when the bundle snapshot failed to store.
                                        successDb.markTransactionSuccessful();
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break transaction;
                                    }
                                    MeasurementDatabase endDb = this.database;
                                    assertInitialized(endDb);
                                    endDb.endTransaction();
                                    // The upload schedule is updated after the transaction ends.
                                    updateUploadSchedule();
                                    ConnectionSpecSelector verboseLogger = getLogger().getVerboseLogger();
                                    // Example: 2,600,000 ns gives 3 ms and 2,400,000 ns gives 2
                                    // ms, because 500,000 is added before dividing.
                                    Long elapsedMillis = (System.nanoTime() - startTime + 500000L) / 1000000L;
                                    verboseLogger.logWithArg(text.getDecryptedString(""), elapsedMillis);
                                    return;
                                }
                                // Ends the transaction after the blank-name limit or a refused new
                                // name, returning without the upload schedule step.
                                MeasurementDatabase endDb = this.database;
                                assertInitialized(endDb);
                                endDb.endTransaction();
                                return;
                            }
                            MeasurementDatabase endDb = this.database;
                            assertInitialized(endDb);
                            endDb.endTransaction();
                            return;
                        }
                        MeasurementDatabase endDb = this.database;
                        assertInitialized(endDb);
                        endDb.endTransaction();
                        return;
                    }
                    MeasurementDatabase endDb = this.database;
                    assertInitialized(endDb);
                    endDb.endTransaction();
                    return;
                }
                MeasurementDatabase endDb = this.database;
                assertInitialized(endDb);
                endDb.endTransaction();
                // The failure is rethrown only after the transaction has ended.
                throw failure;
            }
            // Reached only for inactive apps.
            upsertAppInfo(appMetadata);
        } catch (Throwable thrown) {
            // Passes any Throwable to sneakyThrow and throws its result.
            throw sneakyThrow(thrown);
        }
    }
}
