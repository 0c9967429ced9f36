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

public final class EventUploader implements ServiceContainer {
    public boolean consentDenied;
    public long lastUploadTime;
    public ArrayList pendingBundles;
    public int batchCount;
    public int retryCount;
    public boolean fileLockAttempted;
    public boolean analyticsDenied;
    public boolean adStorageDenied;
    public FileLock fileLock;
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
    public final TaskRunnable uploadTask = new TaskRunnable(11, this);
    public final MeasurementRuntime runtime;
    public long lastRowId;
    public final ConfigStore configStore;
    public final MeasurementHelper eventUtils;
    public final MeasurementHelper bytesHelper;
    public final RemoteConfig remoteConfig;
    public final HashMap audienceRegistry;

    /**
     * Builds one bundle from the events loaded by loadBundles(rowId, lastRowId, ...), all inside
     * one database transaction. It filters and annotates events, evaluates audiences, applies
     * sampling, queues the compressed bundle and deletes the source rows. Returns false when
     * nothing was loaded and true otherwise.
     */
    public final boolean uploadBundles(long rowId) {
        String longParamName = StringDecryptor.getDecryptedString("zywx");
        String secondTextParamName = StringDecryptor.getDecryptedString("zyvu");
        String firstTextParamName = StringDecryptor.getDecryptedString("zyw\u007f");
        String enabledSettingValue = StringDecryptor.getDecryptedString("\u007fzwz");
        String accountPropertyName = StringDecryptor.getDecryptedString("z{{x");
        String renamedEventName = StringDecryptor.getDecryptedString("yywz");
        assertInitialized(database);
        database.beginTransaction();
        try {
            BundleCallback callback = new BundleCallback(this);
            assertInitialized(database);
            database.loadBundles(rowId, lastRowId, callback);
            List queuedEvents = (List) callback.events;
            // With no events, the empty transaction is still marked successful, and false tells
            // the caller there was nothing to send. No rows are deleted on this path.
            if (queuedEvents == null || queuedEvents.isEmpty()) {
                assertInitialized(database);
                database.markTransactionSuccessful();
                return false;
            }

            n2_2 loadedBundle = (n2_2) callback.bundle;
            m2_2 bundle = (m2_2) loadedBundle.j();
            if (bundle.r) {
                bundle.c();
                bundle.r = false;
            }
            n2_2.q0((n2_2) bundle.q);
            boolean sumDurations = getAppConfig().isEnabled(loadedBundle.y1(), ConfigFlags.SUM_EVENT_DURATIONS);
            // The two pending indices are positions among appended events, counted by
            // bundledCount, not positions in callback.events. Blocked events leave through
            // continue before they are appended, so the two numberings differ once any event is
            // blocked. A value of -1 means no candidate is waiting.
            int pendingMergeIndex = -1;
            int pendingPartnerIndex = -1;
            int bundledCount = 0;
            long totalDuration = 0L;
            d2_2 pendingMergeEvent = null;
            d2_2 pendingPartnerEvent = null;
            // Becomes 1 once any event that receives the counting params is still within the daily
            // event limit. It then stays 1 for the rest of the bundle and is stored with the
            // queued bundle.
            int withinDailyLimit = 0;

            String mergeMarkerParam = StringDecryptor.getDecryptedString("zzu}");
            String durationParamName = StringDecryptor.getDecryptedString("~{t");
            String mergeableEventName = StringDecryptor.getDecryptedString("yytz");

            // The size is reread on every pass, but entries are only replaced in place by set, so
            // the count does not change during the loop.
            for (int eventIndex = 0; eventIndex < ((List) callback.events).size(); eventIndex++) {
                d2_2 event = (d2_2) ((e2_2) ((List) callback.events).get(eventIndex)).j();
                assertInitialized(remoteConfig);
                // Blocked events never reach the append at the end of the loop, so they are
                // missing from the bundle, the duration sums and audience evaluation.
                boolean blocked = remoteConfig.isEventBlocked(loadedBundle.y1(), event.p());
                String errorName = StringDecryptor.getDecryptedString("~zty");

                // Blocked events are dropped from the bundle and may be reported as an error event.
                if (blocked) {
                    getLogger().warn().logArgs(AppLogger.forAppId(loadedBundle.y1()),
                            runtime.getNameFormatter().formatEventName(event.p()),
                            StringDecryptor.getDecryptedString("zxpx"));
                    assertInitialized(remoteConfig);
                    // Either of two settings can suppress the error report for a blocked event;
                    // the report goes out only when neither equals enabledSettingValue. An event
                    // named errorName is never reported, so blocking it cannot produce a report
                    // about itself.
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

                // A name equal to the translated form of renamedEventName is set to
                // renamedEventName itself. The param scan that follows only writes a debug log,
                // and it runs only when the log tag is loggable at level 5, Log.WARN.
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
                boolean conversion = remoteConfig.isConversionEvent(loadedBundle.y1(), event.p());
                String conversionParamName = StringDecryptor.getDecryptedString("zxpu");

                // Conversions and three fixed event names get the counting params.
                boolean addCountParams = conversion;
                if (!conversion) {
                    assertInitialized(eventUtils);
                    String name = event.p();
                    com.google.firebase.a_2.h(name);
                    // hashCode only narrows the candidates and equals decides, so a different name
                    // sharing one of these hash codes still ends up false.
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

                if (addCountParams) {
                    boolean hasConversionParam = false;
                    boolean hasCountParam = false;
                    String countParamName = StringDecryptor.getDecryptedString("yyu\u007f");
                    // Counting params already present are reset to 1 in place. Only missing ones
                    // are appended below.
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
                    // The conversion param is added only for real conversions; the three fixed
                    // names get just the count param.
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
                    assertInitialized(database);
                    // The comparison is strict, so a daily count equal to the limit is still
                    // within it. Over the limit, the count param added or reset above is removed
                    // again, and withinDailyLimit keeps its previous value.
                    if (database.getDailyCounts(getCurrentTime(), loadedBundle.y1(), false, true).dailyEventsCount
                            > getAppConfig().getInt(loadedBundle.y1(), ConfigFlags.DAILY_EVENT_LIMIT)) {
                        removeParam(event, countParamName);
                    } else {
                        withinDailyLimit = 1;
                    }
                    // Over the daily conversion limit there are three cases. If a param named
                    // errorName is already present, the conversion param is dropped. Otherwise the
                    // conversion param is rewritten in place as an errorName param with value 10,
                    // so param count and order stay the same. With no conversion param there is
                    // nothing to change, and only an error is logged.
                    if (MeasurementUtils.isConversionName(event.p()) && conversion) {
                        assertInitialized(database);
                        if (database.getDailyCounts(getCurrentTime(), loadedBundle.y1(), true, false).dailyConversionsCount
                                > getAppConfig().getInt(loadedBundle.y1(), ConfigFlags.DAILY_CONVERSION_LIMIT)) {
                            getLogger().warn().logArg(StringDecryptor.getDecryptedString("zxq~"),
                                    AppLogger.forAppId(loadedBundle.y1()));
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
                    // Indices come from this snapshot of the params, taken before anything is
                    // removed, so the value entry is handled first. The later removals are by name
                    // and do not rely on these indices.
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
                    if (valueIndex != -1) {
                        // A value that fails both checks makes the conversion invalid. The
                        // conversion param is removed, and setEventError records code 18 naming
                        // valueParamName.
                        if (!((i2_2) params.get(valueIndex)).I() && !((i2_2) params.get(valueIndex)).G()) {
                            getLogger().debug().log(StringDecryptor.getDecryptedString("zxqy"));
                            event.k(valueIndex);
                            removeParam(event, conversionParamName);
                            setEventError(event, 18, valueParamName);
                        } else {
                            boolean validCurrency = false;
                            // The currency must be present, exactly three UTF-16 units long, and
                            // made only of code points for which Character.isLetter is true. That
                            // test accepts any Unicode letter, not only A to Z. "USD" passes,
                            // while "US1", "EURO" and a missing currency fail. Each failure drops
                            // the conversion param and records code 19 naming currencyParamName.
                            if (currencyIndex != -1) {
                                String currency = ((i2_2) params.get(currencyIndex)).u();
                                if (currency.length() == 3) {
                                    validCurrency = true;
                                    int offset = 0;
                                    // Walking by code point keeps a surrogate pair together, so a
                                    // supplementary character is tested as one letter.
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
                    // Only an event without mergeMarkerParam can pair. It merges with the waiting
                    // partner when their i() values are at most 1000 apart. Otherwise, or when
                    // mergeEvents returns false, it becomes the waiting candidate and replaces any
                    // earlier one.
                    assertInitialized(eventUtils);
                    if (MeasurementHelper.findParam((e2_2) event.a(), mergeMarkerParam) == null) {
                        if (pendingPartnerEvent != null && Math.abs(pendingPartnerEvent.i() - event.i()) <= 1000L) {
                            d2_2 merged = (d2_2) pendingPartnerEvent.clone();
                            // mergeEvents always gets the mergeable-kind event first and the
                            // partner-kind event second, whichever one arrived first. The merged
                            // copy goes to bundle.i with the index recorded for the earlier event.
                            // The current event still runs through the rest of the loop and is
                            // appended as well.
                            if (mergeEvents(event, merged)) {
                                bundle.i(pendingPartnerIndex, merged);
                                pendingMergeEvent = null;
                                pendingPartnerEvent = null;
                            } else {
                                pendingMergeEvent = event;
                                pendingMergeIndex = bundledCount;
                            }
                        } else {
                            pendingMergeEvent = event;
                            pendingMergeIndex = bundledCount;
                        }
                    }
                } else if (StringDecryptor.getDecryptedString("zxq{").equals(event.p())) {
                    assertInitialized(eventUtils);
                    // Mirrors the branch above. A partner-kind event without durationParamName
                    // pairs with a waiting mergeable event within 1000; otherwise it becomes the
                    // waiting partner itself.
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
                    // This branch needs MERGE_NEARBY_EVENTS and a waiting mergeable event, and it
                    // uses a wider window of 4000. combineEvents folds this event into a copy of
                    // the waiting one. The two text params and the long param read from that copy
                    // are then set on the current event. A missing text param falls back to
                    // defaultText, and an empty text is not set. Only pendingMergeEvent is
                    // cleared, so a waiting partner stays.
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
                        bundle.i(pendingMergeIndex, merged);
                        pendingMergeEvent = null;
                    }
                }

                // With sumDurations off, durations of mergeable events are added here as they
                // pass, with no sign check. With it on, they are summed after the loop instead,
                // and only positive values count.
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
                bundledCount++;
                if (bundle.r) {
                    bundle.c();
                    bundle.r = false;
                }
                n2_2.J((n2_2) bundle.q, (e2_2) event.a());
            }

            if (sumDurations) {
                // A mergeable event carrying mergeMarkerParam goes to bundle.C. Decrementing both
                // index and bundledCount makes the next pass read the same position again. This
                // relies on bundledCount equalling the number of events appended in the loop.
                for (int index = 0; index < bundledCount; index++) {
                    e2_2 bundledEvent = ((n2_2) bundle.q).t1(index);
                    if (mergeableEventName.equals(bundledEvent.u())) {
                        assertInitialized(eventUtils);
                        if (MeasurementHelper.findParam(bundledEvent, mergeMarkerParam) != null) {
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
                        // Only a param passing I() contributes, and zero or negative durations are
                        // skipped, unlike the in-loop sum.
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

            updateUserProperty(bundle, totalDuration, false);
            String resetEventName = StringDecryptor.getDecryptedString("xxrz");
            String resetAttributeName = StringDecryptor.getDecryptedString("zywu");
            Iterator bundleEventIterator = Collections.unmodifiableList(((n2_2) bundle.q).B()).iterator();
            while (bundleEventIterator.hasNext()) {
                // Only the first event named resetEventName matters. One match deletes the stored
                // resetAttributeName entry for bundle.m() and ends the scan.
                if (resetEventName.equals(((e2_2) bundleEventIterator.next()).u())) {
                    assertInitialized(database);
                    database.deleteByKeys(bundle.m(), resetAttributeName);
                    break;
                }
            }
            // updateUserProperty runs a second time, with true, only when the bundle has the
            // attribute checked here. Otherwise a leftover resetAttributeName attribute goes to
            // bundle.D and is logged as an error.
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
            RemoteConfig ownerConfig = owner.remoteConfig;
            assertInitialized(ownerConfig);
            String ownerAppId = bundle.m();
            ownerConfig.assertOnWorkerThread();
            v1_2 appConfig = ownerConfig.getConfig(ownerAppId);
            boolean checkAccounts;
            // A missing remote config means no account check at all.
            if (appConfig == null) {
                checkAccounts = false;
            } else {
                checkAccounts = appConfig.A();
            }
            if (checkAccounts) {
                MeasurementDatabase ownerDatabase = owner.database;
                assertInitialized(ownerDatabase);
                AppMeasurementRecord ownerRecord = ownerDatabase.readEntity(bundle.m());
                if (ownerRecord != null && ownerRecord.isAccountCheckEnabled()) {
                    DeviceEnvironment environment = ((MeasurementRuntime) eventUtils.runtime).getDeviceEnvironment();
                    String accountType = StringDecryptor.getDecryptedString("zxv~");
                    environment.assertOnWorkerThread();
                    long now = System.currentTimeMillis();
                    // The cached answer lives for 86400000 ms, one day, and is then cleared so the
                    // check runs again. Positive, negative and failed checks all store the same
                    // time, so a failure is not retried for a day.
                    if (now - environment.accountCheckTime > 86400000L) {
                        environment.hasAccounts = null;
                    }
                    boolean hasAccounts;
                    Boolean cached = environment.hasAccounts;
                    if (cached != null) {
                        hasAccounts = cached;
                    } else if (d0.i_2.a(((MeasurementRuntime) environment.runtime).context,
                            StringDecryptor.getDecryptedString("~}q\u007f")) != 0) {
                        AppLogger logger = ((MeasurementRuntime) environment.runtime).logger;
                        MeasurementRuntime.requireInitialized(logger);
                        logger.infoChannel.log(StringDecryptor.getDecryptedString("zxv\u007f"));
                        environment.accountCheckTime = now;
                        environment.hasAccounts = Boolean.FALSE;
                        hasAccounts = false;
                    } else {
                        if (environment.accountManager == null) {
                            environment.accountManager = AccountManager.get(((MeasurementRuntime) environment.runtime).context);
                        }
                        hasAccounts = false;
                        try {
                            // getResult blocks until AccountManager answers, which is why the
                            // worker-thread assertion comes first. The second feature is queried
                            // only when the first returns no accounts. Either non-empty result
                            // counts.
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
                            AppLogger logger = ((MeasurementRuntime) environment.runtime).logger;
                            MeasurementRuntime.requireInitialized(logger);
                            logger.errorChannel.logArg(StringDecryptor.getDecryptedString("zxvz"), e);
                        }
                        if (!hasAccounts) {
                            environment.accountCheckTime = now;
                            environment.hasAccounts = Boolean.FALSE;
                        }
                    }
                    if (hasAccounts) {
                        ((MeasurementRuntime) eventUtils.runtime).getLogger().info()
                                .log(StringDecryptor.getDecryptedString("zxv{"));
                        v2_2 attributeBuilder = w2_2.q();
                        attributeBuilder.i(accountPropertyName);
                        attributeBuilder.j(((MeasurementRuntime) eventUtils.runtime).getDeviceEnvironment().getAccountCheckTime());
                        attributeBuilder.h(1L);
                        w2_2 attribute = (w2_2) attributeBuilder.a();
                        // Replaces an existing attribute named accountPropertyName in place, or
                        // appends one after the last attribute, so the bundle never holds two of
                        // them.
                        int attributeIndex = 0;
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
            // Seeding with Long.MAX_VALUE and Long.MIN_VALUE lets the first event win both
            // comparisons; q() values 5, 2 and 9 leave 2 and 9. With no events the seeds stay in
            // place.
            n2_2.w0((n2_2) bundle.q, Long.MAX_VALUE);
            if (bundle.r) {
                bundle.c();
                bundle.r = false;
            }
            n2_2.x0((n2_2) bundle.q, Long.MIN_VALUE);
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
            // Audience evaluation runs before sampling, so events that sampling drops further down
            // still count toward audience filters.
            List bundleEvents = Collections.unmodifiableList(((n2_2) bundle.q).B());
            List userAttributes = Collections.unmodifiableList(((n2_2) bundle.q).C());
            Long startTime = ((n2_2) bundle.q).q1();
            Long endTime = ((n2_2) bundle.q).m1();
            String resultsColumn = StringDecryptor.getDecryptedString("zxvt");
            com.google.firebase.a_2.h(audienceAppId);
            com.google.firebase.a_2.k(bundleEvents);
            com.google.firebase.a_2.k(userAttributes);
            // Cache state is reset per call, so exclusions and results from an earlier bundle
            // never carry over.
            audiences.appId = audienceAppId;
            audiences.excludedAudiences = new HashSet<>();
            audiences.results = new o.b_2();
            audiences.startTime = startTime;
            audiences.endTime = endTime;
            boolean hasResetEvent = false;
            for (Object item : bundleEvents) {
                if (resetEventName.equals(((e2_2) item).u())) {
                    hasResetEvent = true;
                    break;
                }
            }
            p7_2.b();
            boolean scopedFilters = ((MeasurementRuntime) audiences.runtime).getAppConfig()
                    .isEnabled(audiences.appId, ConfigFlags.SCOPED_AUDIENCE_FILTERS);
            p7_2.b();
            boolean sessionFilters = ((MeasurementRuntime) audiences.runtime).getAppConfig()
                    .isEnabled(audiences.appId, ConfigFlags.SESSION_AUDIENCE_FILTERS);
            EventUploader audienceOwner = audiences.service;
            // With a reset event in the bundle, this app's rows in "events" get the column update
            // first. An SQLite failure is only logged, and evaluation continues.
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

            Map eventFiltersByAudience = Collections.emptyMap();
            String parseErrorMessage = StringDecryptor.getDecryptedString("zxw|");
            String queryErrorMessage = StringDecryptor.getDecryptedString("zys{");
            String dataColumn = StringDecryptor.getDecryptedString("x\u007fpt");
            // Event filters are loaded up front only when both scoped and session filters are on.
            // Only filters passing A() are kept, grouped by audience id.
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
                    if (cursor.moveToFirst()) {
                        do {
                            byte[] blob = cursor.getBlob(1);
                            i1_2 filter;
                            try {
                                filter = (i1_2) ((h1_2) MeasurementHelper.mergeFrom(i1_2.p(), blob)).a();
                            } catch (IOException e) {
                                ((MeasurementRuntime) filterDatabase.runtime).getLogger().error()
                                        .logArgs(AppLogger.forAppId(filterAppId), e, parseErrorMessage);
                                // continue inside a do-while jumps to the moveToNext condition, so
                                // an unparsable row is skipped and the cursor still advances. The
                                // same holds for the other filter-loading loops.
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

            // Stored results are read per audience. A blob that fails to parse drops only that
            // audience, while an SQLite error leaves an empty map, as if nothing had been stored.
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

            if (!storedResults.isEmpty()) {
                Set storedIds = storedResults.keySet();
                // The ids are copied before the reset handling, which may leave some audiences out
                // of mergedResults; every one is still rebuilt below.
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
                        // Audiences with no session-scoped filter ids keep their stored result
                        // unchanged. For the others, both bit sets are cleared of those ids. When
                        // the cleared event bits come back empty, no entry is put at all, and the
                        // audience is rebuilt below from empty bit sets.
                        for (Integer storedId : (Set<Integer>) storedResults.keySet()) {
                            int audienceId = storedId;
                            Integer audienceKey = audienceId;
                            s2_2 result = (s2_2) storedResults.get(audienceKey);
                            List filterIds = (List) filterIdsByAudience.get(audienceKey);
                            if (filterIds != null && !filterIds.isEmpty()) {
                                List clearedEventBits = audienceOwner.getEventUtils()
                                        .clearBits((s4_2) result.x(), filterIds);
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
                                clearedResults.put(audienceKey, result);
                            }
                        }
                    }
                }

                for (Object idItem : audienceIds) {
                    int audienceId = (Integer) idItem;
                    s2_2 result = (s2_2) mergedResults.get(audienceId);
                    BitSet eventBits = new BitSet();
                    BitSet dynamicBits = new BitSet();
                    o.b_2 eventTimestamps = new o.b_2();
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
                            if (sequence.v() && sequence.n() > 0) {
                                sequenceTimestamps.put(sequence.o(), sequence.p(sequence.n() - 1));
                            }
                        }
                    }
                    if (result != null) {
                        // Bit positions run up to q() * 64, 64 per word; with q() of 2 that is
                        // bits 0 to 127. A bit set in z() goes into dynamicBits, and also into
                        // eventBits when x() has it too. A filter's timestamp survives only when
                        // its bit is set in both. Other filter ids in that range lose theirs.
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
                    // Only filters that already have a timestamp are updated. Their value becomes
                    // a bundle bound divided by 1000, so 123456 becomes 123, and y() selects
                    // startTime over endTime. Filters without a timestamp get none, and nothing
                    // changes when either bound is null.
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
                    // storedResult is the value read from the database, not the reset-cleared one
                    // held in mergedResults.
                    AudienceResults audienceResults = new AudienceResults(audiences, resultAppId, storedResult,
                            eventBits, dynamicBits, eventTimestamps, sequenceTimestamps);
                    audiences.results.put(audienceId, audienceResults);
                }
            }

            String skippedAudienceMessage = StringDecryptor.getDecryptedString("zxwz");
            if (!bundleEvents.isEmpty()) {
                EventPreprocessor preprocessor = new EventPreprocessor(audiences);
                o.j_2 filtersByEvent = new o.b_2();
                for (Object eventItem : bundleEvents) {
                    e2_2 originalEvent = (e2_2) eventItem;
                    // A null from the preprocessor skips the event entirely, with no aggregate
                    // update.
                    e2_2 processedEvent = preprocessor.process(originalEvent, audiences.appId);
                    if (processedEvent == null) {
                        continue;
                    }
                    MeasurementDatabase aggregateDatabase = audienceOwner.getDatabase();
                    String aggregateAppId = audiences.appId;
                    String processedName = processedEvent.u();
                    // The aggregate is looked up by the original event's name, while filters are
                    // keyed by the processed name. A missing aggregate starts with all three
                    // counts at 1. An existing one has all three raised by one. Either way it is
                    // saved at once, so eventCount already includes this event.
                    EventAggregate existing = aggregateDatabase.getEventAggregate(aggregateAppId, originalEvent.u());
                    EventAggregate aggregate;
                    if (existing == null) {
                        ((MeasurementRuntime) aggregateDatabase.runtime).getLogger().warn()
                                .logArgs(AppLogger.forAppId(aggregateAppId),
                                ((MeasurementRuntime) aggregateDatabase.runtime).getNameFormatter().formatEventName(processedName),
                                StringDecryptor.getDecryptedString("zxw{"));
                        String originalName = originalEvent.u();
                        long timestamp = originalEvent.q();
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
                    // Filters are loaded once per processed event name per bundle. An empty result
                    // is cached too, so a name without filters costs one query.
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
                    // An audience fails on its first non-matching filter. It is added to
                    // excludedAudiences, its remaining filters are skipped, and every later event
                    // and attribute skips it too. Evaluators already added for its earlier filters
                    // stay in resultsFor, but they are never stored.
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
                            // inPreviousResults is the filter's bit in the rebuilt previous
                            // results; an audience without stored results passes false.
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
                        if (!matched) {
                            audiences.excludedAudiences.add(audienceId);
                        }
                    }
                }
            }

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
                    // Unlike the event loop, reaching an excluded audience ends the scan of this
                    // attribute's audiences with break instead of moving on to the next audience.
                    for (Integer audienceIdItem : (Set<Integer>) filtersByAudience.keySet()) {
                        int audienceId = audienceIdItem;
                        HashSet excluded = audiences.excludedAudiences;
                        Integer audienceKey = audienceId;
                        if (excluded.contains(audienceKey)) {
                            ((MeasurementRuntime) audiences.runtime).getLogger().verbose()
                                    .logArg(skippedAudienceMessage, audienceKey);
                            break;
                        }
                        Iterator filterIterator = ((List) filtersByAudience.get(audienceKey)).iterator();
                        boolean matched = true;
                        while (filterIterator.hasNext()) {
                            p1 filter = (p1) filterIterator.next();
                            // The description work below runs only when the log tag is loggable at
                            // level 2, verbose.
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
                            // A property filter without an id, or with an id above 256, fails its
                            // audience instead of being evaluated.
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
            // Excluded audiences are removed from the key set before anything is stored, so their
            // results are neither written nor added to the bundle.
            resultKeys.removeAll(excludedAudiences);
            Iterator resultIterator = resultKeys.iterator();
            String appIdColumn = StringDecryptor.getDecryptedString("\u007fsp\u007f");
            while (resultIterator.hasNext()) {
                int audienceId = (Integer) resultIterator.next();
                o.j_2 results = audiences.results;
                Integer audienceKey = audienceId;
                AudienceResults audienceResults = (AudienceResults) results.get(audienceKey);
                com.google.firebase.a_2.k(audienceResults);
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
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so an existing row
                    // with the same key is replaced. A -1 result and SQLite errors are only
                    // logged.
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
            n2_2.Z((n2_2) bundle.q, audienceResultList);

            // Event sampling: keeps one of every sampleRate events and records the rate on the kept ones.
            if (getAppConfig().isSamplingEnabled(loadedBundle.y1())) {
                // Aggregates touched by sampling are collected per event name and saved once after
                // the loop, including those read for origin events.
                HashMap aggregates = new HashMap<>();
                ArrayList keptEvents = new ArrayList<>();
                Random random = getMeasurementUtils().getRandom();
                for (int index = 0; index < ((n2_2) bundle.q).d1(); index++) {
                    d2_2 bundledEvent = (d2_2) ((n2_2) bundle.q).t1(index).j();
                    boolean isOriginEvent = bundledEvent.p().equals(StringDecryptor.getDecryptedString("y}u~"));
                    String exemptParamName = StringDecryptor.getDecryptedString("zxty");
                    String rateParamName = StringDecryptor.getDecryptedString("zxtz");
                    // An origin event is kept only when the aggregate for the name in its param
                    // exists and has no lastSampledEventId. It then carries that aggregate's rate
                    // when above 1 and the exempt marker when set. Otherwise it is left out of
                    // keptEvents.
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
                        String offsetSetting = remoteConfig.getSetting(configAppId, StringDecryptor.getDecryptedString("zxt{"));
                        long offsetMinutes = 0L;
                        // The offset setting is in minutes. An unparsable value is logged and
                        // counts as 0.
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
                        // day is a whole-day index after shifting by the offset. With an offset of
                        // 120 minutes and an i() of 86,000,000, 7,200,000 + 86,000,000 =
                        // 93,200,000 gives day 1, where no offset gives day 0.
                        long day = (offsetMillis + timestamp) / 86400000L;
                        e2_2 builtEvent = (e2_2) bundledEvent.a();
                        Long one = 1L;
                        String unsampledParamName = StringDecryptor.getDecryptedString("yyux");
                        boolean unsampled = false;
                        // A param named unsampledParamName with the value 1 forces a rate of 1,
                        // which always keeps the event.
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
                        // Random.nextInt needs a positive bound. A rate of zero or less therefore
                        // skips sampling, logs a warning and keeps the event.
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
                            // A rate of 1 keeps the event. An event carrying a sampled id also
                            // clears any sampling state left in its aggregate.
                            if (sampleRate == 1) {
                                keptEvents.add((e2_2) bundledEvent.a());
                                if (hasSampledEventId && (aggregate.lastSampledEventId != null
                                        || (aggregate.lastSamplingRate != null || aggregate.lastExemptFromSampling != null))) {
                                    EventAggregate cleared = aggregate.withSampling(null, null, null);
                                    aggregates.put(bundledEvent.p(), cleared);
                                }
                                bundle.i(index, bundledEvent);
                            } else {
                                // Keeps roughly one event in sampleRate, about a quarter at rate
                                // 4, and stamps the rate on each kept event. The aggregate records
                                // the bundled time and day.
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
                                    // previousDay falls back to the day computed from h() when the
                                    // aggregate has no bundled day yet.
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
                                        aggregates.put(bundledEvent.p(), aggregate.withSampling(sampledEventId, null, null));
                                    }
                                }
                                bundle.i(index, bundledEvent);
                            }
                        } else {
                            LogChannel channel = getLogger().warn();
                            String message = StringDecryptor.getDecryptedString("zxtu");
                            channel.logArgs(bundledEvent.p(), sampleRate, message);
                            keptEvents.add((e2_2) bundledEvent.a());
                            bundle.i(index, bundledEvent);
                        }
                    }
                }
                // The event list is replaced only when sampling dropped something.
                if (keptEvents.size() < ((n2_2) bundle.q).d1()) {
                    if (bundle.r) {
                        bundle.c();
                        bundle.r = false;
                    }
                    n2_2.q0((n2_2) bundle.q);
                    bundle.o(keptEvents);
                }
                for (Object entryItem : aggregates.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryItem;
                    assertInitialized(database);
                    database.saveEventAggregate((EventAggregate) entry.getValue());
                }
            }

            String bundleAppId = loadedBundle.y1();
            assertInitialized(database);
            // A missing app record is only logged, and the bundle is still queued without index or
            // times from it.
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
                    // Zero stands for no stored time in these fields. lastBundleStartTime is
                    // preferred for the second value, with lastBundleTime as its fallback.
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
                    long nextIndex = appRecord.bundleIndex + 1L;
                    // The bundle index is stored as an int and wraps to zero.
                    if (nextIndex > 2147483647L) {
                        AppLogger logger = recordRuntime.logger;
                        MeasurementRuntime.requireInitialized(logger);
                        AppInfoKey key = AppLogger.forAppId(appRecord.appId);
                        logger.warnChannel.logArg(StringDecryptor.getDecryptedString("zxu~"), key);
                        // A stored index of 2147483647 gives 2147483648, which becomes 0 here
                        // before the int cast below.
                        nextIndex = 0L;
                    }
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
                    appRecord.setBundleStartTime(((n2_2) bundle.q).q1());
                    appRecord.setBundleEndTime(((n2_2) bundle.q).m1());
                    String instanceId = appRecord.getInstanceId();
                    if (instanceId != null) {
                        bundle.j(instanceId);
                    } else {
                        bundle.w();
                    }
                    assertInitialized(database);
                    database.saveAppInfo(appRecord);
                }
            }

            if (((n2_2) bundle.q).d1() > 0) {
                assertInitialized(remoteConfig);
                v1_2 bundleConfig = remoteConfig.getConfig(loadedBundle.y1());
                // -1 is written only when loadedBundle.u() is empty; otherwise the value is left
                // unset with a warning.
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
                // Throwing here skips markTransactionSuccessful, so the finally block ends the
                // transaction unmarked and nothing written earlier in this call is kept.
                if (!builtBundle.R0()) {
                    throw new IllegalStateException();
                }
                queueDatabase.prepareForWrite();
                long now = ((lb.a_2) ((MeasurementRuntime) queueDatabase.runtime).getClock()).p();
                long bundleEnd = builtBundle.m1();
                ConfigFlag timeWindow = ConfigFlags.BUNDLE_TIME_WINDOW;
                long windowMillis = (Long) timeWindow.get(null);
                // A bundle end outside now plus or minus the window is only logged, and the bundle
                // is still queued.
                if (bundleEnd < now - windowMillis || builtBundle.m1() > (Long) timeWindow.get(null) + now) {
                    ((MeasurementRuntime) queueDatabase.runtime).getLogger().warn()
                            .logThreeArgs(StringDecryptor.getDecryptedString("zxux"),
                            AppLogger.forAppId(builtBundle.y1()), now, builtBundle.m1());
                }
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
                    // Stores withinDailyLimit, which was set while the counting params were
                    // processed.
                    values.put(StringDecryptor.getDecryptedString("z{w{"),
                            Integer.valueOf(withinDailyLimit));
                    if (builtBundle.X0()) {
                        values.put(StringDecryptor.getDecryptedString("z{wy"),
                                Integer.valueOf(builtBundle.f1()));
                    }
                    // Insert failures, like compression failures, are only logged and do not stop
                    // the commit.
                    try {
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
            // Source rows are deleted even when compression or the queue insert above failed,
            // because those failures are only logged. Once the transaction ends, those events are
            // no longer queued.
            database.deleteRows((List) callback.rowIds);
            assertInitialized(database);
            SQLiteDatabase sqlite = database.openDatabase();
            try {
                String[] args = {bundleAppId, bundleAppId};
                // The cleanup statement takes bundleAppId twice. An SQLite error is logged, and
                // the transaction is still marked successful.
                sqlite.execSQL(StringDecryptor.getDecryptedString("zxz|"), args);
            } catch (SQLiteException e) {
                LogChannel channel = ((MeasurementRuntime) database.runtime).getLogger().error();
                String message = StringDecryptor.getDecryptedString("zxz}");
                channel.logArgs(AppLogger.forAppId(bundleAppId), e, message);
            }
            assertInitialized(database);
            // Reached only when nothing threw, so endTransaction in the finally block ends the
            // transaction as marked successful.
            database.markTransactionSuccessful();
            return true;
        } finally {
            assertInitialized(database);
            database.endTransaction();
        }
    }
}
