/*
 * Keeps per-app configuration that arrives as a serialized message, caches lookup tables derived
 * from it in memory keyed by app id, and stores its filter groups in SQLite. loadConfig fills
 * every cache for an app from the stored blob the first time it is needed, and the getters other
 * than hasNonEmptyConfig call it before reading their map. storeConfig parses new bytes and
 * rebuilds the flag maps through extractFlags. It then sanitizes names in the filter groups,
 * rewrites the filter rows and trims the group count inside one transaction, and finally saves the
 * re-serialized blob. When a feature flag is on, registerTriggers turns the config's first trigger
 * into a runtime held in batchUpdater, or removes that app's runtime when the config has none.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import bridge.BridgeKeys;

import callback.ServiceCallback;

import collection.ArrayKeyMap;
import collection.BoundedCache;
import collection.CountingMap;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.b7;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m4;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.p1;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.measurement.y2_2;
import com.google.android.gms.internal.measurement.z2_2;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.internal.measurement.zzkh;
import com.google.firebase.a_2;

import guard.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import scopes.LifecycleScopes;

import task.TaskRunnable;

import util.AppUtils;
import util.StringSanitizer;

public final class ConfigStore extends LifecycleComponent implements ConfigSource {
    /**
     * Per app id, a Map from entry key to value built by buildPropertyMap and read by getProperty.
     * It holds null for an app with no stored blob.
     */
    public final ArrayKeyMap propertyMaps;
    /**
     * Per app id, a Map from name to Boolean that isAllowed falls back to. It is replaced
     * wholesale by each extractFlags call.
     */
    public final ArrayKeyMap eventFlags;
    /**
     * Per app id, a Map from name to Boolean read by getBooleanFlag. It is replaced wholesale by
     * each extractFlags call.
     */
    public final ArrayKeyMap boolFlags;
    /**
     * Parsed config per app id. loadConfig treats a null value here as "not loaded yet", so it
     * doubles as the load marker for all the other maps.
     */
    public final ArrayKeyMap configs;
    /**
     * String stored beside the blob. loadConfig keeps it only while the twoDayTtl flag is on,
     * while storeConfig records whatever it was passed.
     */
    public final ArrayKeyMap sourceNames;
    /**
     * Per app id, a Map from name to Integer. extractFlags only ever inserts values from 2 to
     * 65535.
     */
    public final ArrayKeyMap sampleRates;
    /**
     * Holds one trigger runtime per app id. registerTriggers adds an entry after a successful load
     * and removes it when the config carries no triggers.
     */
    public final ResultCache batchUpdater;
    public final TaskRunnable scheduler;

    /**
     * All maps start empty and are filled lazily per app by loadConfig or eagerly by storeConfig.
     */
    public ConfigStore(ServiceContext serviceContext) {
        super(serviceContext);
        propertyMaps = new ArrayKeyMap();
        eventFlags = new ArrayKeyMap();
        boolFlags = new ArrayKeyMap();
        configs = new ArrayKeyMap();
        sourceNames = new ArrayKeyMap();
        sampleRates = new ArrayKeyMap();
        batchUpdater = new ResultCache(this);
        scheduler = new TaskRunnable(8, this);
    }

    /**
     * Copies each entry of the config's list as key o() to value p(). Later entries with the same
     * key overwrite earlier ones, so entries (a,1) then (a,2) leave a=2.
     */
    public static final ArrayKeyMap buildPropertyMap(v1_2 config) {
        ArrayKeyMap map = new ArrayKeyMap();
        Iterator it = config.x().iterator();
        while (it.hasNext()) {
            w1_2 entry = (w1_2) it.next();
            map.put(entry.o(), entry.p());
        }
        return map;
    }

    @Override
    public final void cancelScheduled() {
    }

    /**
     * Returns 1 when the app has no sample-rate map or the name has no entry. Any stored rate is
     * between 2 and 65535, so a result of 1 always means "no rate configured". For example, a flag
     * with rate 10 gives 10, and an unknown name gives 1.
     */
    public final int getSampleRate(String appId, String name) {
        ensureConfigured();
        loadConfig(appId);
        Object orDefault = sampleRates.getOrDefault(appId, null);
        Map map = (Map) orDefault;
        if (map != null) {
            Integer num = (Integer) map.get(name);
            if (num == null) {
                return 1;
            }
            return num;
        }
        return 1;
    }

    /**
     * May return null: when no blob row exists, loadConfig stores null for the app and that null
     * is returned here.
     */
    public final v1_2 getConfig(String appId) {
        ensureActive();
        ensureConfigured();
        a_2.h(appId);
        loadConfig(appId);
        return (v1_2) configs.getOrDefault(appId, null);
    }

    /**
     * Reads the configs cache directly without calling loadConfig, so an app that has not been
     * loaded yet reports false. It reports true only when allowFlag is on and the config's n()
     * count is nonzero, the same count registerTriggers checks.
     */
    public final boolean hasNonEmptyConfig(String appId) {
        u8_2.c();
        if (((AppMeasurement) app).settings.getBooleanFlag(null, FeatureFlags.allowFlag) && !TextUtils.isEmpty(appId)) {
            Object orDefault = configs.getOrDefault(appId, null);
            v1_2 config = (v1_2) orDefault;
            if (config != null) {
                if (config.n() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean getBooleanFlag(String appId, String name) {
        ensureConfigured();
        loadConfig(appId);
        // Names equal to one of the decoded constants return true before the app's map is
        // consulted. Every other name falls back to boolFlags, where a missing map or entry gives
        // false.
        if (StringDecoder.getDecryptedString("").equals(name)) {
            return true;
        }
        if (!StringDecoder.getDecryptedString("").equals(name)) {
            if (!StringDecoder.getDecryptedString("").equals(name)) {
                Object orDefault = boolFlags.getOrDefault(appId, null);
                Map map = (Map) orDefault;
                if (map == null) {
                    return false;
                }
                Boolean bool = (Boolean) map.get(name);
                if (bool == null) {
                    return false;
                }
                return bool;
            }
        }
        return true;
    }

    /**
     * Two property-driven overrides come first. If the app's property equals enabledValue and the
     * name passes the matching MeasurementUtils check, the result is true regardless of
     * eventFlags.
     */
    public final boolean isAllowed(String appId, String name) {
        ensureConfigured();
        loadConfig(appId);
        String property = getProperty(appId, StringDecoder.getDecryptedString(""));
        String enabledValue = StringDecoder.getDecryptedString("");
        if (enabledValue.equals(property)) {
            if (MeasurementUtils.hasFirebasePrefix(name)) {
                return true;
            }
        }
        // The second override reads a different property key but compares it against the same
        // enabledValue.
        if (enabledValue.equals(getProperty(appId, StringDecoder.getDecryptedString("")))) {
            if (MeasurementUtils.isNonReservedName(name)) {
                return true;
            }
        }
        // Without an override, the result comes from eventFlags, and a missing map or entry means
        // false.
        Object orDefault = eventFlags.getOrDefault(appId, null);
        Map map = (Map) orDefault;
        if (map != null) {
            Boolean bool = (Boolean) map.get(name);
            if (bool == null) {
                return false;
            }
            return bool;
        }
        return false;
    }

    public final void storeConfig(String appId, String sourceName, byte[] data) {
        byte[] serialized;
        ensureActive();
        ensureConfigured();
        a_2.h(appId);
        // parseConfig returns a default instance for null or unparsable bytes, so a bad payload
        // still proceeds and yields empty flag maps and no filter groups.
        u1_2 configBuilder = (u1_2) parseConfig(appId, data).j();
        // Rewrites flag names inside configBuilder and replaces this app's eventFlags, boolFlags
        // and sampleRates before anything is cached or saved.
        extractFlags(appId, configBuilder);
        u8_2.c();
        if (((AppMeasurement) app).settings.getBooleanFlag(null, FeatureFlags.allowFlag)) {
            registerTriggers(appId, (v1_2) configBuilder.a());
        }
        configs.put(appId, (v1_2) configBuilder.a());
        sourceNames.put(appId, sourceName);
        propertyMaps.put(appId, buildPropertyMap((v1_2) configBuilder.a()));
        ServiceContext serviceContext = service;
        MeasurementDatabase measurementDatabase = serviceContext.database;
        ServiceContext.checkDatabase(measurementDatabase);
        // A mutable copy of the groups, so sanitized groups can replace their slot here while the
        // config message itself keeps the original groups.
        ArrayList arrayList = new ArrayList(Collections.unmodifiableList(((v1_2) configBuilder.q).v()));
        String groupWhere = StringDecoder.getDecryptedString("");
        String appWhere = StringDecoder.getDecryptedString("");
        String eventFilterTable = StringDecoder.getDecryptedString("");
        String propertyFilterTable = StringDecoder.getDecryptedString("");
        for (int index = 0; index < arrayList.size(); index++) {
            // One builder per group. Every filter change below is applied to it, so edits to
            // several filters in the same group accumulate before the list slot is overwritten.
            m4 groupBuilder = (f1_2) ((g1_2) arrayList.get(index)).j();
            if (((g1_2) groupBuilder.q).o() != 0) {
                int filterIndex = 0;
                while (filterIndex < ((g1_2) groupBuilder.q).o()) {
                    m4 filterBuilder = (h1_2) ((g1_2) groupBuilder.q).r(filterIndex).j();
                    // filterBuilder is only read for the original name and params, and all edits
                    // go into filterCopy. changed records whether filterCopy now differs.
                    m4 filterCopy = (h1_2) filterBuilder.clone();
                    int changed;
                    // A non-null result from StringSanitizer.sanitize replaces the filter's name.
                    // A null result leaves the name as it was.
                    String sanitizedName = StringSanitizer.sanitize(((i1_2) filterBuilder.q).t(), AppUtils.prefix, AppUtils.suffix);
                    if (sanitizedName != null) {
                        // The same step appears before every mutation of a builder's q in this
                        // file: c() runs once while r is set, then r is cleared.
                        if (filterCopy.r) {
                            filterCopy.c();
                            filterCopy.r = false;
                        }
                        i1_2.v((i1_2) filterCopy.q, sanitizedName);
                        changed = 1;
                    } else {
                        changed = 0;
                    }
                    // Params are read from the original filter and written into filterCopy at the
                    // same index. This keeps positions aligned, so only the sanitized params are
                    // swapped.
                    for (int paramIndex = 0; paramIndex < ((i1_2) filterBuilder.q).n(); paramIndex++) {
                        k1_2 param = ((i1_2) filterBuilder.q).r(paramIndex);
                        String sanitizedParam = StringSanitizer.sanitize(param.r(), LifecycleScopes.prefix, LifecycleScopes.suffix);
                        if (sanitizedParam != null) {
                            m4 paramBuilder = (j1_2) param.j();
                            if (paramBuilder.r) {
                                paramBuilder.c();
                                paramBuilder.r = false;
                            }
                            k1_2.s((k1_2) paramBuilder.q, sanitizedParam);
                            k1_2 updatedParam = (k1_2) paramBuilder.a();
                            if (filterCopy.r) {
                                filterCopy.c();
                                filterCopy.r = false;
                            }
                            i1_2.w((i1_2) filterCopy.q, paramIndex, updatedParam);
                            changed = 1;
                        }
                    }
                    // The group builder and the list slot are touched only when the name or at
                    // least one param was replaced.
                    if (changed != 0) {
                        if (groupBuilder.r) {
                            groupBuilder.c();
                            groupBuilder.r = false;
                        }
                        g1_2.w((g1_2) groupBuilder.q, filterIndex, (i1_2) filterCopy.a());
                        arrayList.set(index, (g1_2) groupBuilder.a());
                    }
                    filterIndex++;
                }
            }
            // Property filters get the same treatment with the BridgeKeys pair. Each replaced
            // property filter is written straight into the group builder and the list slot.
            if (((g1_2) groupBuilder.q).p() != 0) {
                for (int propertyIndex = 0; propertyIndex < ((g1_2) groupBuilder.q).p(); propertyIndex++) {
                    p1 propertyFilter = ((g1_2) groupBuilder.q).s(propertyIndex);
                    String sanitizedProperty = StringSanitizer.sanitize(propertyFilter.r(), BridgeKeys.primary, BridgeKeys.secondary);
                    if (sanitizedProperty != null) {
                        m4 propertyBuilder = (o1_2) propertyFilter.j();
                        if (propertyBuilder.r) {
                            propertyBuilder.c();
                            propertyBuilder.r = false;
                        }
                        p1.s((p1) propertyBuilder.q, sanitizedProperty);
                        if (groupBuilder.r) {
                            groupBuilder.c();
                            groupBuilder.r = false;
                        }
                        g1_2.v((g1_2) groupBuilder.q, propertyIndex, (p1) propertyBuilder.a());
                        arrayList.set(index, (g1_2) groupBuilder.a());
                    }
                }
            }
        }
        measurementDatabase.ensureActive();
        measurementDatabase.ensureConfigured();
        a_2.h(appId);
        SQLiteDatabase database = measurementDatabase.openDatabase();
        // Clearing, inserting and trimming all run in this one transaction. If an exception
        // escapes before setTransactionSuccessful, endTransaction rolls all of them back.
        database.beginTransaction();
        try {
            measurementDatabase.ensureActive();
            measurementDatabase.ensureConfigured();
            a_2.h(appId);
            SQLiteDatabase clearDatabase = measurementDatabase.openDatabase();
            // Removes every existing filter row for the app first, so groups missing from the new
            // config do not leave rows behind.
            clearDatabase.delete(propertyFilterTable, appWhere, new String[]{appId});
            clearDatabase.delete(eventFilterTable, appWhere, new String[]{appId});
            Iterator it = arrayList.iterator();
            groupLoop:
            while (it.hasNext()) {
                g1_2 group = (g1_2) it.next();
                measurementDatabase.ensureActive();
                measurementDatabase.ensureConfigured();
                a_2.h(appId);
                a_2.k(group);
                // A group without an id (x() false) is logged and skipped, and nothing is written
                // for it.
                if (!group.x()) {
                    AppLogger logger = ((AppMeasurement) measurementDatabase.app).logger;
                    AppMeasurement.requireLogger(logger);
                    logger.warnLogger.logWithArg(StringDecoder.getDecryptedString(""), AppLogger.wrapSensitive(appId));
                    continue;
                }
                int groupId = group.n();
                Iterator eventFilterIds = group.t().iterator();
                // If any event filter in the group lacks an id, the whole group is skipped before
                // any row is inserted.
                while (eventFilterIds.hasNext()) {
                    if (!((i1_2) eventFilterIds.next()).B()) {
                        AppLogger logger = ((AppMeasurement) measurementDatabase.app).logger;
                        AppMeasurement.requireLogger(logger);
                        LogWriter warnLogger = logger.warnLogger;
                        String message = StringDecoder.getDecryptedString("");
                        warnLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), groupId, message);
                        continue groupLoop;
                    }
                }
                Iterator propertyFilterIds = group.u().iterator();
                // The same rule applies to property filters: one property filter without an id
                // skips the group.
                while (propertyFilterIds.hasNext()) {
                    if (!((p1) propertyFilterIds.next()).w()) {
                        AppLogger logger = ((AppMeasurement) measurementDatabase.app).logger;
                        AppMeasurement.requireLogger(logger);
                        LogWriter warnLogger = logger.warnLogger;
                        String message = StringDecoder.getDecryptedString("");
                        warnLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), groupId, message);
                        continue groupLoop;
                    }
                }
                String dataColumn = StringDecoder.getDecryptedString("");
                String flagColumn = StringDecoder.getDecryptedString("");
                String filterIdColumn = StringDecoder.getDecryptedString("");
                String groupIdColumn = StringDecoder.getDecryptedString("");
                String appIdColumn = StringDecoder.getDecryptedString("");
                // Cleared when a filter cannot be written. The cleanup at 412 then deletes the
                // rows this group had already inserted.
                boolean stored = true;
                Iterator eventFilters = group.t().iterator();
                while (eventFilters.hasNext()) {
                    i1_2 eventFilter = (i1_2) eventFilters.next();
                    measurementDatabase.ensureActive();
                    measurementDatabase.ensureConfigured();
                    a_2.h(appId);
                    a_2.k(eventFilter);
                    // An event filter with an empty name stops this group. It logs the group id
                    // and the filter id, or "null" when the filter has no id.
                    if (TextUtils.isEmpty(eventFilter.t())) {
                        AppLogger logger = ((AppMeasurement) measurementDatabase.app).logger;
                        AppMeasurement.requireLogger(logger);
                        logger.warnLogger.logWithThreeArgs(StringDecoder.getDecryptedString(""), AppLogger.wrapSensitive(appId), groupId,
                                String.valueOf(eventFilter.B() ? Integer.valueOf(eventFilter.o()) : null));
                        stored = false;
                        break;
                    }
                    byte[] filterData = eventFilter.d();
                    ContentValues values = new ContentValues();
                    values.put(appIdColumn, appId);
                    values.put(groupIdColumn, Integer.valueOf(groupId));
                    // Optional fields that are not set are stored as SQL NULL instead of a default
                    // value.
                    values.put(filterIdColumn, eventFilter.B() ? Integer.valueOf(eventFilter.o()) : null);
                    values.put(StringDecoder.getDecryptedString(""), eventFilter.t());
                    values.put(flagColumn, eventFilter.C() ? Boolean.valueOf(eventFilter.z()) : null);
                    values.put(dataColumn, filterData);
                    try {
                        // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row with a
                        // clashing key replaces the old one. A -1 result here is only logged and
                        // the loop goes on, whereas an SQLiteException marks the group as failed.
                        if (measurementDatabase.openDatabase().insertWithOnConflict(eventFilterTable, null, values, 5) == -1L) {
                            AppLogger logger = ((AppMeasurement) measurementDatabase.app).logger;
                            AppMeasurement.requireLogger(logger);
                            logger.errorLogger.logWithArg(StringDecoder.getDecryptedString(""), AppLogger.wrapSensitive(appId));
                        }
                    } catch (SQLiteException e) {
                        AppLogger logger = ((AppMeasurement) measurementDatabase.app).logger;
                        AppMeasurement.requireLogger(logger);
                        LogWriter errorLogger = logger.errorLogger;
                        String message = StringDecoder.getDecryptedString("");
                        errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), e, message);
                        stored = false;
                        break;
                    }
                }
                if (stored) {
                    Iterator propertyFilters = group.u().iterator();
                    while (propertyFilters.hasNext()) {
                        p1 propertyFilter = (p1) propertyFilters.next();
                        measurementDatabase.ensureActive();
                        measurementDatabase.ensureConfigured();
                        a_2.h(appId);
                        a_2.k(propertyFilter);
                        if (TextUtils.isEmpty(propertyFilter.r())) {
                            AppLogger logger = ((AppMeasurement) measurementDatabase.app).logger;
                            AppMeasurement.requireLogger(logger);
                            logger.warnLogger.logWithThreeArgs(StringDecoder.getDecryptedString(""), AppLogger.wrapSensitive(appId), groupId,
                                    String.valueOf(propertyFilter.w() ? Integer.valueOf(propertyFilter.n()) : null));
                            stored = false;
                            break;
                        }
                        byte[] filterData = propertyFilter.d();
                        ContentValues values = new ContentValues();
                        values.put(appIdColumn, appId);
                        values.put(groupIdColumn, Integer.valueOf(groupId));
                        values.put(filterIdColumn, propertyFilter.w() ? Integer.valueOf(propertyFilter.n()) : null);
                        values.put(StringDecoder.getDecryptedString(""), propertyFilter.r());
                        values.put(flagColumn, propertyFilter.x() ? Boolean.valueOf(propertyFilter.v()) : null);
                        values.put(dataColumn, filterData);
                        try {
                            // For property filters, a -1 result marks the group as failed and
                            // stops, just like an exception.
                            if (measurementDatabase.openDatabase().insertWithOnConflict(propertyFilterTable, null, values, 5) == -1L) {
                                AppLogger logger = ((AppMeasurement) measurementDatabase.app).logger;
                                AppMeasurement.requireLogger(logger);
                                logger.errorLogger.logWithArg(StringDecoder.getDecryptedString(""), AppLogger.wrapSensitive(appId));
                                stored = false;
                                break;
                            }
                        } catch (SQLiteException e) {
                            AppLogger logger = ((AppMeasurement) measurementDatabase.app).logger;
                            AppMeasurement.requireLogger(logger);
                            LogWriter errorLogger = logger.errorLogger;
                            String message = StringDecoder.getDecryptedString("");
                            errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), e, message);
                            stored = false;
                            break;
                        }
                    }
                }
                // Drop the group again when any of its filters could not be stored
                if (!stored) {
                    measurementDatabase.ensureActive();
                    measurementDatabase.ensureConfigured();
                    a_2.h(appId);
                    SQLiteDatabase groupDatabase = measurementDatabase.openDatabase();
                    // groupWhere takes two arguments, the app id and the group id, so only this
                    // group's rows are removed.
                    groupDatabase.delete(propertyFilterTable, groupWhere, new String[]{appId, String.valueOf(groupId)});
                    groupDatabase.delete(eventFilterTable, groupWhere, new String[]{appId, String.valueOf(groupId)});
                }
            }
            // One slot per group in list order, holding null for a group without an id. Groups
            // skipped above still get a slot here.
            ArrayList groupIds = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                g1_2 group = (g1_2) it2.next();
                if (group.x()) {
                    groupIds.add(Integer.valueOf(group.n()));
                } else {
                    groupIds.add(null);
                }
            }
            a_2.h(appId);
            measurementDatabase.ensureActive();
            measurementDatabase.ensureConfigured();
            SQLiteDatabase countDatabase = measurementDatabase.openDatabase();
            trimGroups:
            {
                long count;
                try {
                    String query = StringDecoder.getDecryptedString("");
                    String[] strArr = {appId};
                    // Counts the app's stored groups. A failed count is logged and skips trimming,
                    // but the transaction still commits.
                    count = measurementDatabase.queryForLong(query, strArr);
                } catch (SQLiteException e) {
                    AppLogger logger = ((AppMeasurement) measurementDatabase.app).logger;
                    AppMeasurement.requireLogger(logger);
                    LogWriter errorLogger = logger.errorLogger;
                    String message = StringDecoder.getDecryptedString("");
                    errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), e, message);
                    break trimGroups;
                }
                // The flag is clamped to the range 0..2000. For example, a value of 5000 becomes
                // 2000 and -3 becomes 0.
                int max = Math.max(0, Math.min(2000, ((AppMeasurement) measurementDatabase.app).settings.getIntFlag(appId, FeatureFlags.fiftyLimit)));
                // Trimming runs only when the stored count exceeds the limit. For example, with a
                // count of 60 and a limit of 50 the delete runs, while a count of 50 leaves the
                // rows alone.
                if (count > max) {
                    ArrayList idStrings = new ArrayList();
                    for (int idIndex = 0; idIndex < groupIds.size(); idIndex++) {
                        Integer num = (Integer) groupIds.get(idIndex);
                        // A single group without an id cancels trimming altogether, because the id
                        // list would be incomplete.
                        if (num == null) {
                            break trimGroups;
                        }
                        idStrings.add(Integer.toString(num.intValue()));
                    }
                    String join = TextUtils.join(StringDecoder.getDecryptedString(""), idStrings);
                    String sb = new StringBuilder(String.valueOf(join).length() + 2).append(StringDecoder.getDecryptedString("")).append(join).append(StringDecoder.getDecryptedString("")).toString();
                    String table = StringDecoder.getDecryptedString("");
                    StringBuilder where = new StringBuilder(String.valueOf(sb).length() + 140).append(StringDecoder.getDecryptedString("")).append(sb);
                    // The where clause embeds the joined group ids and binds the app id and the
                    // limit as arguments.
                    countDatabase.delete(table, where.append(StringDecoder.getDecryptedString("")).toString(), new String[]{appId, Integer.toString(max)});
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        try {
            // v1_2.z is applied to the builder before serializing. If that or serializing throws a
            // RuntimeException, the original input bytes are stored instead.
            if (configBuilder.r) {
                configBuilder.c();
                configBuilder.r = false;
            }
            v1_2.z((v1_2) configBuilder.q);
            serialized = ((v1_2) configBuilder.a()).d();
        } catch (RuntimeException e2) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.requireLogger(logger);
            EntityInfo wrapSensitive = AppLogger.wrapSensitive(appId);
            LogWriter warnLogger = logger.warnLogger;
            String message = StringDecoder.getDecryptedString("");
            warnLogger.logWithTwoArgs(wrapSensitive, e2, message);
            serialized = data;
        }
        ((o8_2) n8_2.q.p.a()).getClass();
        // With twoDayTtl on, sourceName is saved beside the blob; otherwise null is saved in its
        // place.
        if (((AppMeasurement) app).settings.getBooleanFlag(null, FeatureFlags.twoDayTtl)) {
            MeasurementDatabase blobDatabase = serviceContext.database;
            ServiceContext.checkDatabase(blobDatabase);
            blobDatabase.updateBlob(appId, sourceName, serialized);
        } else {
            MeasurementDatabase blobDatabase = serviceContext.database;
            ServiceContext.checkDatabase(blobDatabase);
            blobDatabase.updateBlob(appId, null, serialized);
        }
        // Re-caches the config after the v1_2.z change, so the in-memory copy matches the blob
        // built from it. If that step threw, the cache gets whatever state the builder was left
        // in.
        configs.put(appId, (v1_2) configBuilder.a());
    }

    /**
     * Never returns null and lets no parse exception out. Null data gives the default instance
     * without logging, and a failed parse is logged with the app id and also gives the default
     * instance.
     */
    public final v1_2 parseConfig(String appId, byte[] data) {
        String failureMessage = StringDecoder.getDecryptedString("");
        if (data == null) {
            return v1_2.t();
        }
        try {
            v1_2 config = (v1_2) ((u1_2) ProtoUtils.mergeFrom(v1_2.r(), data)).a();
            AppLogger logger = ((AppMeasurement) this.app).logger;
            AppMeasurement.requireLogger(logger);
            LogWriter verboseLogger = logger.verboseLogger;
            String message = StringDecoder.getDecryptedString("");
            // Logs two optional fields, passing null for whichever one is not set.
            verboseLogger.logWithTwoArgs(config.C() ? Long.valueOf(config.p()) : null, config.B() ? config.u() : null, message);
            return config;
        } catch (zzkh e) {
            AppLogger logger = ((AppMeasurement) this.app).logger;
            AppMeasurement.requireLogger(logger);
            EntityInfo wrapSensitive = AppLogger.wrapSensitive(appId);
            logger.warnLogger.logWithTwoArgs(wrapSensitive, e, failureMessage);
            return v1_2.t();
        } catch (RuntimeException e2) {
            AppLogger logger = ((AppMeasurement) this.app).logger;
            AppMeasurement.requireLogger(logger);
            EntityInfo wrapSensitive = AppLogger.wrapSensitive(appId);
            logger.warnLogger.logWithTwoArgs(wrapSensitive, e2, failureMessage);
            return v1_2.t();
        }
    }

    public final void extractFlags(String appId, u1_2 builder) {
        // Fresh maps are built on every call, so flags that no longer appear in the config are
        // dropped for the app.
        CountingMap eventFlagMap = new ArrayKeyMap();
        CountingMap boolFlagMap = new ArrayKeyMap();
        CountingMap sampleRateMap = new ArrayKeyMap();
        for (int i = 0; i < ((v1_2) builder.q).o(); i++) {
            s1_2 flagBuilder = (s1_2) ((v1_2) builder.q).q(i).j();
            // A flag with an empty name is logged and contributes nothing to any map.
            if (TextUtils.isEmpty(flagBuilder.h())) {
                AppLogger logger = ((AppMeasurement) this.app).logger;
                AppMeasurement.requireLogger(logger);
                String message = StringDecoder.getDecryptedString("");
                logger.warnLogger.log(message);
            } else {
                // name is captured before sanitizing, so eventFlagMap is keyed by the name as
                // received. The later maps read h() after the builder has been updated.
                String name = flagBuilder.h();
                String sanitized = StringSanitizer.sanitize(flagBuilder.h(), AppUtils.prefix, AppUtils.suffix);
                if (!TextUtils.isEmpty(sanitized)) {
                    if (flagBuilder.r) {
                        flagBuilder.c();
                        flagBuilder.r = false;
                    }
                    // A non-empty sanitized name is written into both the flag builder and the
                    // config builder at index i. The config later cached and saved therefore
                    // carries the sanitized name.
                    t1_2.q((t1_2) flagBuilder.q, sanitized);
                    if (builder.r) {
                        builder.c();
                        builder.r = false;
                    }
                    v1_2.y((v1_2) builder.q, i, (t1_2) flagBuilder.a());
                }
                a7_2 flagSource = a7_2.q;
                ((b7) flagSource.p.a()).getClass();
                ManifestConfig manifestConfig = ((AppMeasurement) this.app).settings;
                Flag flag = FeatureFlags.compressFlag;
                // With compressFlag off, every flag stores its r() value, including false. With it
                // on, only flags whose t() is set and whose r() is true get an entry. Lookups read
                // a missing entry as false, so both modes give the same answers.
                if (!manifestConfig.getBooleanFlag(null, flag)) {
                    eventFlagMap.put(name, ((t1_2) flagBuilder.q).r());
                } else if (((t1_2) flagBuilder.q).t()) {
                    if (((t1_2) flagBuilder.q).r()) {
                        eventFlagMap.put(name, Boolean.TRUE);
                    }
                }
                ((b7) flagSource.p.a()).getClass();
                // boolFlagMap follows the same two modes, using u() for presence and s() for the
                // value.
                if (!((AppMeasurement) this.app).settings.getBooleanFlag(null, flag)) {
                    boolFlagMap.put(flagBuilder.h(), ((t1_2) flagBuilder.q).s());
                } else if (((t1_2) flagBuilder.q).u()) {
                    if (((t1_2) flagBuilder.q).s()) {
                        boolFlagMap.put(flagBuilder.h(), Boolean.TRUE);
                    }
                }
                // Only set rates between 2 and 65535 are kept. For example, 10 is stored, while 1
                // or 70000 is logged with the flag name and dropped, so getSampleRate returns 1
                // for it.
                if (((t1_2) flagBuilder.q).v()) {
                    if (((t1_2) flagBuilder.q).n() >= 2 && ((t1_2) flagBuilder.q).n() <= 65535) {
                        sampleRateMap.put(flagBuilder.h(), Integer.valueOf(((t1_2) flagBuilder.q).n()));
                    } else {
                        AppLogger logger = ((AppMeasurement) this.app).logger;
                        AppMeasurement.requireLogger(logger);
                        String flagName = flagBuilder.h();
                        Integer rate = ((t1_2) flagBuilder.q).n();
                        LogWriter warnLogger = logger.warnLogger;
                        String message = StringDecoder.getDecryptedString("");
                        warnLogger.logWithTwoArgs(flagName, rate, message);
                    }
                }
            }
        }
        // All three maps are replaced at once for the app, after every flag has been processed.
        eventFlags.put(appId, eventFlagMap);
        boolFlags.put(appId, boolFlagMap);
        sampleRates.put(appId, sampleRateMap);
    }

    /**
     * Does nothing when a config is already cached for the app. Otherwise it reads the app's blob
     * and fills all six maps.
     */
    public final void loadConfig(String appId) {
        Cursor cursor;
        ensureActive();
        ensureConfigured();
        a_2.h(appId);
        if (configs.getOrDefault(appId, null) == null) {
            MeasurementDatabase measurementDatabase = service.database;
            ServiceContext.checkDatabase(measurementDatabase);
            a_2.h(appId);
            measurementDatabase.ensureConfigured();
            measurementDatabase.ensureActive();
            cursor = null;
            Pair pair = null;
            try {
                // Column 0 is read as the blob and column 1 as the source name.
                cursor = measurementDatabase.openDatabase().query(StringDecoder.getDecryptedString(""), new String[]{StringDecoder.getDecryptedString(""), StringDecoder.getDecryptedString("")}, StringDecoder.getDecryptedString(""), new String[]{appId}, null, null, null);
                if (cursor.moveToFirst()) {
                    byte[] blob = cursor.getBlob(0);
                    String string = cursor.getString(1);
                    // More than one row is logged as an error, and only the first row is used.
                    if (cursor.moveToNext()) {
                        AppLogger logger = ((AppMeasurement) measurementDatabase.app).logger;
                        AppMeasurement.requireLogger(logger);
                        LogWriter errorLogger = logger.errorLogger;
                        String message = StringDecoder.getDecryptedString("");
                        errorLogger.logWithArg(message, AppLogger.wrapSensitive(appId));
                    }
                    // A row with a null blob is handled the same as no row at all.
                    pair = blob == null ? null : new Pair(blob, string);
                }
            } catch (SQLiteException e) {
                AppLogger logger = ((AppMeasurement) measurementDatabase.app).logger;
                AppMeasurement.requireLogger(logger);
                LogWriter errorLogger = logger.errorLogger;
                String message = StringDecoder.getDecryptedString("");
                errorLogger.logWithTwoArgs(AppLogger.wrapSensitive(appId), e, message);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            CountingMap propertyMap = propertyMaps;
            CountingMap sourceNameMap = sourceNames;
            // Without a blob, every map gets null for the app. Since configs stays null, the next
            // call for this app runs the query again.
            if (pair == null) {
                propertyMap.put(appId, null);
                eventFlags.put(appId, null);
                boolFlags.put(appId, null);
                configs.put(appId, null);
                sourceNameMap.put(appId, null);
                sampleRates.put(appId, null);
                return;
            }
            u1_2 configBuilder = (u1_2) parseConfig(appId, (byte[]) pair.first).j();
            // Loading runs the same parse, flag extraction and trigger registration as storeConfig
            // but writes nothing back to the database.
            extractFlags(appId, configBuilder);
            propertyMap.put(appId, buildPropertyMap((v1_2) configBuilder.a()));
            configs.put(appId, (v1_2) configBuilder.a());
            u8_2.c();
            if (((AppMeasurement) app).settings.getBooleanFlag(null, FeatureFlags.allowFlag)) {
                registerTriggers(appId, (v1_2) configBuilder.a());
            }
            ((o8_2) n8_2.q.p.a()).getClass();
            // The stored source name is kept only while twoDayTtl is on; otherwise null is cached.
            if (((AppMeasurement) app).settings.getBooleanFlag(null, FeatureFlags.twoDayTtl)) {
                sourceNameMap.put(appId, (String) pair.second);
                return;
            } else {
                sourceNameMap.put(appId, null);
                return;
            }
        }
    }

    /**
     * When the config has triggers (n() nonzero), only the first element of w() is loaded.
     * Otherwise any runtime already held for the app is dropped.
     */
    public final void registerTriggers(String appId, v1_2 config) {
        if (config.n() != 0) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.requireLogger(logger);
            LogWriter verboseLogger = logger.verboseLogger;
            String countMessage = StringDecoder.getDecryptedString("");
            verboseLogger.logWithArg(countMessage, config.n());
            z2_2 trigger = (z2_2) config.w().get(0);
            try {
                f0_2 runtime = new f0_2();
                String firstKey = StringDecoder.getDecryptedString("");
                // Three callbacks are registered under decoded keys before runtime.a(trigger)
                // runs.
                TriggerCallable firstCallable = new TriggerCallable(this, appId, 0);
                ((androidx.lifecycle.a0_2) runtime.a.s).a.put(firstKey, firstCallable);
                TriggerCallable secondCallable = new TriggerCallable(this, appId, 2);
                String secondKey = StringDecoder.getDecryptedString("");
                ((androidx.lifecycle.a0_2) runtime.a.s).a.put(secondKey, secondCallable);
                ServiceCallback serviceCallback = new ServiceCallback(1, this);
                String thirdKey = StringDecoder.getDecryptedString("");
                ((androidx.lifecycle.a0_2) runtime.a.s).a.put(thirdKey, serviceCallback);
                // batchUpdater is updated only after this call succeeds. If it throws zzd, the
                // error is logged and the runtime held before, if any, is left in place.
                runtime.a(trigger);
                batchUpdater.put(appId, runtime);
                AppLogger triggerLogger = ((AppMeasurement) app).logger;
                AppMeasurement.requireLogger(triggerLogger);
                LogWriter triggerVerboseLogger = triggerLogger.verboseLogger;
                String loadedMessage = StringDecoder.getDecryptedString("");
                triggerVerboseLogger.logWithTwoArgs(appId, trigger.n().n(), loadedMessage);
                // Logs each entry of the loaded trigger at verbose level.
                for (y2_2 entry : (Iterable<y2_2>) trigger.n().q()) {
                    AppLogger entryLogger = ((AppMeasurement) app).logger;
                    AppMeasurement.requireLogger(entryLogger);
                    entryLogger.verboseLogger.logWithArg(StringDecoder.getDecryptedString(""), entry.o());
                }
                return;
            } catch (zzd e) {
                AppLogger errorLogger = ((AppMeasurement) app).logger;
                AppMeasurement.requireLogger(errorLogger);
                errorLogger.errorLogger.logWithArg(StringDecoder.getDecryptedString(""), appId);
                return;
            }
        }
        BoundedCache updater = batchUpdater;
        if (appId != null) {
            // Removal happens under the cache's lock, and count is decremented only when an entry
            // actually existed. This keeps count in step with entries.
            synchronized (updater) {
                if (updater.entries.remove(appId) != null) {
                    updater.count--;
                }
            }
            return;
        }
        String message = StringDecoder.getDecryptedString("");
        // A null app id throws NullPointerException instead of reaching the map removal.
        throw new NullPointerException(message);
    }

    /**
     * Returns null when the app has no property map or the key has no entry.
     */
    @Override
    public final String getProperty(String appId, String key) {
        ensureConfigured();
        loadConfig(appId);
        Object orDefault = propertyMaps.getOrDefault(appId, null);
        Map map = (Map) orDefault;
        if (map != null) {
            return (String) map.get(key);
        }
        return null;
    }
}
