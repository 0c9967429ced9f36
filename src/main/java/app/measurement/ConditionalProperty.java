/*
 * Holds one of two things: a named bundle with an origin and a timestamp, which converts to and
 * from EventParcel, or an EntryCache used to merge events that share a Long id with a stored base
 * event. In the cache mode, mergeWith reuses the mutable fields name, origin and timestamp as the
 * cached base event, its id and a remaining count, so one instance carries state from one call to
 * the next. mergeWith reads and writes that base through the MeasurementDatabase reached via
 * cache.service, and it logs through the AppMeasurement logger on every failure path.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.i2_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import obfuscation.strings.decoder.text;
import util.TextConcat;

public final class ConditionalProperty {

    /**
     * For kind 0 this is a String; in mergeWith it holds the cached base event as an e2_2.
     */
    public Object name;
    /**
     * For kind 0 this is a String; in mergeWith it holds the Long id of the cached base event,
     * which is compared with each incoming id.
     */
    public Object origin;
    public final Object value;
    /**
     * For kind 0 this is a time; in mergeWith it holds the remaining count of the cached base
     * event, and each merged event lowers it by one.
     */
    public long timestamp;

    // 0: name, origin and params bundle; 1: event bundle cache backed by an EntryCache
    public final int kind;

    /**
     * Leaves name, origin and timestamp unset, so the first mergeWith call must load or cache a
     * base event before using them.
     */
    public ConditionalProperty(EntryCache cache) {
        this.kind = 1;
        this.value = cache;
    }

    public ConditionalProperty(long timestamp, Bundle bundle, String key, String origin) {
        this.kind = 0;
        this.name = key;
        this.origin = origin;
        this.value = bundle;
        this.timestamp = timestamp;
    }

    /**
     * Copies the event's params into a Bundle; the constructor's third and fourth arguments are
     * filled from event.origin and event.name in that order.
     */
    public static ConditionalProperty fromEvent(EventParcel event) {
        String origin = event.origin;
        String eventName = event.name;
        Bundle bundle = event.params.toBundle();
        ConditionalProperty cp = new ConditionalProperty(event.timestamp, bundle, origin, eventName);
        return cp;
    }

    /**
     * Uses an unchecked generic cast so that any Throwable, checked or not, can be thrown without
     * a throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns the rebuilt event, or null when the referenced name is empty or no base event is
     * found. When the Long id l is absent, the event is rebuilt with its own name and params and
     * no state changes.
     */
    public final com.google.android.gms.internal.measurement.e2_2 mergeWith(com.google.android.gms.internal.measurement.e2_2 event, String str) {
        try {
            String eventName = event.u();
            Collection params = event.v();
            EntryCache cache = (EntryCache) this.value;
            cache.service.getPropertyStore();
            Long l = (Long) MeasurementHelper.getParamValue(event, text.getDecryptedString("y}u}"));
            if (l != null) {
                String decryptedString = text.getDecryptedString("y}u~");
                // An event whose name matches this decoded value refers to an earlier base event
                // by id l and takes its real name from another parameter. Any other event that
                // carries an id becomes the new base itself.
                if (eventName.equals(decryptedString)) {
                    cache.service.getPropertyStore();
                    eventName = (String) MeasurementHelper.getParamValue(event, text.getDecryptedString("y}u\u007f"));
                    if (TextUtils.isEmpty(eventName)) {
                        AppLogger logger = ((AppMeasurement) cache.context).logger;
                        AppMeasurement.requireLogger(logger);
                        logger.errorSampledLogger.logWithArg(text.getDecryptedString("y}ux"), l);
                        return null;
                    }
                    com.google.android.gms.internal.measurement.e2_2 cached = (com.google.android.gms.internal.measurement.e2_2) this.name;
                    // The database is queried only when there is no cached base or its id differs.
                    // For example, with cached id 7, an incoming l of 7 reuses the cache, while l
                    // = 8 triggers a query.
                    if (cached == null || this.origin == null || l.longValue() != ((Long) this.origin).longValue()) {
                        MeasurementDatabase measurementDatabase = cache.service.database;
                        EventUploader.assertInitialized(measurementDatabase);
                        measurementDatabase.prepare();
                        measurementDatabase.checkWritable();
                        Pair<com.google.android.gms.internal.measurement.e2_2, Long> stored = null;
                        Cursor cursor = null;
                        try {
                            // The query binds str and l, and it reads column 0 as the serialized
                            // event and column 1 as its stored count.
                            cursor = measurementDatabase.openDatabase().rawQuery(text.getDecryptedString("y}uy"), new String[]{str, l.toString()});
                            if (cursor.moveToFirst()) {
                                byte[] blob = cursor.getBlob(0);
                                long storedTimestamp = cursor.getLong(1);
                                try {
                                    // On an IOException the failure is logged with the wrapped str
                                    // and l and stored stays null; any other exception is
                                    // rethrown.
                                    com.google.android.gms.internal.measurement.e2_2 storedEvent = (com.google.android.gms.internal.measurement.e2_2) ((d2_2) MeasurementHelper.mergeFromBytes(com.google.android.gms.internal.measurement.e2_2.r(), blob)).a();
                                    stored = Pair.create(storedEvent, Long.valueOf(storedTimestamp));
                                } catch (Exception e) {
                                    // mergeFromBytes may throw an IOException without declaring it
                                    if (!(e instanceof IOException)) {
                                        throw e;
                                    }
                                    AppLogger logger = ((AppMeasurement) measurementDatabase.context).logger;
                                    AppMeasurement.requireLogger(logger);
                                    logger.errorLogger.logWithThreeArgs(text.getDecryptedString("y}u{"), AppLogger.wrapSensitive(str), l, e);
                                }
                            } else {
                                AppLogger logger2 = ((AppMeasurement) measurementDatabase.context).logger;
                                AppMeasurement.requireLogger(logger2);
                                logger2.verboseLogger.log(text.getDecryptedString("y}uz"));
                            }
                        } catch (SQLiteException e2) {
                            AppLogger logger3 = ((AppMeasurement) measurementDatabase.context).logger;
                            AppMeasurement.requireLogger(logger3);
                            logger3.errorLogger.logWithArg(text.getDecryptedString("y}ut"), e2);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // A missing row, a failed parse and an SQLiteException all end here, and
                        // the method returns null without touching the cached fields.
                        if (stored == null || stored.first == null) {
                            AppLogger logger4 = ((AppMeasurement) cache.context).logger;
                            AppMeasurement.requireLogger(logger4);
                            logger4.errorSampledLogger.logWithTwoArgs(eventName, l, text.getDecryptedString("y}z\u007f"));
                            return null;
                        }
                        // The id is reread from the loaded event rather than taken from l, so the
                        // cache reflects what was stored.
                        this.name = stored.first;
                        this.timestamp = stored.second.longValue();
                        cache.service.getPropertyStore();
                        this.origin = (Long) MeasurementHelper.getParamValue((com.google.android.gms.internal.measurement.e2_2) this.name, text.getDecryptedString("y}u}"));
                    }
                    // Each merge uses up one count. A stored count of 3 becomes 2 and is written
                    // back; a count of 1 becomes 0, and the rows are deleted instead.
                    long remaining = this.timestamp - 1;
                    this.timestamp = remaining;
                    if (remaining <= 0) {
                        MeasurementDatabase measurementDatabase2 = cache.service.database;
                        EventUploader.assertInitialized(measurementDatabase2);
                        measurementDatabase2.prepare();
                        AppLogger logger5 = ((AppMeasurement) measurementDatabase2.context).logger;
                        AppMeasurement.requireLogger(logger5);
                        logger5.verboseLogger.logWithArg(text.getDecryptedString("y}uu"), str);
                        try {
                            // The delete binds only str, and a failure is logged without stopping
                            // the merge.
                            measurementDatabase2.openDatabase().execSQL(text.getDecryptedString("y}z|"), new String[]{str});
                        } catch (SQLiteException e3) {
                            AppLogger logger8 = ((AppMeasurement) measurementDatabase2.context).logger;
                            AppMeasurement.requireLogger(logger8);
                            logger8.errorLogger.logWithArg(text.getDecryptedString("y}z}"), e3);
                        }
                    } else {
                        MeasurementDatabase measurementDatabase3 = cache.service.database;
                        EventUploader.assertInitialized(measurementDatabase3);
                        measurementDatabase3.insertEventBundle(str, l, this.timestamp, (com.google.android.gms.internal.measurement.e2_2) this.name);
                    }
                    // Collects the base event's params whose names are not already present in the
                    // incoming event, so the event's own values win on a clash.
                    ArrayList arrayList = new ArrayList();
                    for (i2_2 param : (Iterable<i2_2>) ((com.google.android.gms.internal.measurement.e2_2) this.name).v()) {
                        cache.service.getPropertyStore();
                        if (MeasurementHelper.findParam(event, param.t()) == null) {
                            arrayList.add(param);
                        }
                    }
                    // When every base param is already present, the failure is logged and params
                    // stays as the event's own list.
                    if (arrayList.isEmpty()) {
                        AppLogger logger6 = ((AppMeasurement) cache.context).logger;
                        AppMeasurement.requireLogger(logger6);
                        logger6.errorSampledLogger.logWithArg(text.getDecryptedString("y}z~"), eventName);
                    } else {
                        // Base-only params go first, followed by all of the event's params. If the
                        // base has a, b and the event has b, c, the result is a, b, c.
                        arrayList.addAll(params);
                        params = arrayList;
                    }
                } else {
                    // The new base is cached in memory before its count is checked, so a later
                    // referring event with this id reuses it even when nothing was stored.
                    this.origin = l;
                    this.name = event;
                    cache.service.getPropertyStore();
                    Object paramValue = MeasurementHelper.getParamValue(event, text.getDecryptedString("y}zx"));
                    // A missing count defaults to 0, which takes the logging path, so no row is
                    // written.
                    if (paramValue == null) {
                        paramValue = (Long) 0L;
                    }
                    long longValue = ((Long) paramValue).longValue();
                    this.timestamp = longValue;
                    if (longValue <= 0) {
                        AppLogger logger7 = ((AppMeasurement) cache.context).logger;
                        AppMeasurement.requireLogger(logger7);
                        logger7.errorSampledLogger.logWithArg(text.getDecryptedString("y}zy"), eventName);
                    } else {
                        MeasurementDatabase measurementDatabase4 = cache.service.database;
                        EventUploader.assertInitialized(measurementDatabase4);
                        measurementDatabase4.insertEventBundle(str, l, this.timestamp, event);
                    }
                }
            }
            // The builder is made from the incoming event and is given eventName and params, which
            // may have been replaced above.
            d2_2 builder = (d2_2) event.j();
            builder.m(eventName);
            // Before each of the two static calls on builder.q, c() runs and r is cleared whenever
            // r is set.
            if (builder.r) {
                builder.c();
                builder.r = false;
            }
            com.google.android.gms.internal.measurement.e2_2.z((com.google.android.gms.internal.measurement.e2_2) builder.q);
            if (builder.r) {
                builder.c();
                builder.r = false;
            }
            com.google.android.gms.internal.measurement.e2_2.y((com.google.android.gms.internal.measurement.e2_2) builder.q, params);
            return (com.google.android.gms.internal.measurement.e2_2) builder.a();
        } catch (Throwable th3) {
            // Any failure, including checked ones, propagates unchanged; the throw keyword only
            // satisfies the compiler.
            throw rethrow(th3);
        }
    }

    /**
     * Only valid for kind 0, because it casts value to Bundle and copies it so the new params do
     * not share this instance's bundle.
     */
    public final EventParcel toEvent() {
        return 
                new EventParcel((String) this.name, new EventParams(new Bundle((Bundle) this.value)), (String) this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        int i = this.kind;
        if (i == 0) {
            String str = (String) this.origin;
            String str2 = (String) this.name;
            String params = String.valueOf(this.value.toString());
            // Presizes the buffer to the lengths of the three values plus 21 characters for the
            // fixed labels; String.valueOf turns null values into "null".
            StringBuilder sb = new StringBuilder(params.length() + String.valueOf(str).length() + 21 + String.valueOf(str2).length());
            sb.append(text.getDecryptedString("y}zz"));
            sb.append(str);
            sb.append(text.getDecryptedString("y}z{"));
            sb.append(str2);
            return TextConcat.appendAndBuild(sb, text.getDecryptedString("y}zt"), params);
        } else {
            // Kind 1 has no custom text and falls back to Object's default.
            return super.toString();
        }
    }
}
