/*
 * Immutable event value holding name, origin, optional session id, timestamp, expiration and
 * parameters. The Bundle constructor copies and sanitizes raw parameters and sets expiration to 0.
 * The EventParams constructor takes prepared parameters and an explicit expiration, warning but
 * still storing it when it lies after the timestamp. withTimestamp builds its copy through the
 * second constructor.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;

import util.text.codec.TextDecoder;

public final class EventRecord {
    public final String name;
    public final String origin;
    public final EventParams params;
    public final String sessionId;
    public final long expiration;
    public final long timestamp;

    public EventRecord(final AppMeasurement app, final String sessionId, final String name, final String string, final long timestamp, final Bundle bundle) {
        com.google.firebase.a_2.h(name);
        com.google.firebase.a_2.h(string);
        this.name = name;
        this.origin = string;
        String sessionId2;
        // An empty or null session id is stored as null, in both constructors.
        if (true != TextUtils.isEmpty((CharSequence)sessionId)) {
            sessionId2 = sessionId;
        }
        else {
            sessionId2 = null;
        }
        this.sessionId = sessionId2;
        this.timestamp = timestamp;
        this.expiration = 0L;
        EventParams params;
        if (!bundle.isEmpty()) {
            // Works on a copy, so the caller's bundle is never pruned or rewritten.
            final Bundle bundle2 = new Bundle(bundle);
            final Iterator iterator = bundle2.keySet().iterator();
            while (iterator.hasNext()) {
                final String value = (String)iterator.next();
                if (value == null) {
                    final AppLogger logger = app.logger;
                    AppMeasurement.requireInitialized(logger);
                    logger.errorLogger.log(TextDecoder.getDecryptedString("zzu\u007f"));
                    // Removing through the iterator lets the copy be pruned while its keys are
                    // being walked.
                    iterator.remove();
                }
                else {
                    final EventBatcher flags = app.flags;
                    AppMeasurement.requireNonNull(flags);
                    // A null result from sanitizeParam rejects the key, which is removed with a
                    // warning naming its display name. Otherwise the sanitized value replaces the
                    // original under the same key.
                    final Object sanitizeParam = flags.sanitizeParam(value, bundle2.get(value));
                    if (sanitizeParam == null) {
                        final AppLogger logger2 = app.logger;
                        AppMeasurement.requireInitialized(logger2);
                        logger2.warnLogger.logWithArg(TextDecoder.getDecryptedString("zzux"), app.registry.getDisplayName(value));
                        iterator.remove();
                    }
                    else {
                        final EventBatcher flags2 = app.flags;
                        AppMeasurement.requireNonNull(flags2);
                        flags2.putObjectSafely(bundle2, value, sanitizeParam);
                    }
                }
            }
            params = new EventParams(bundle2);
        }
        else {
            // An empty bundle skips sanitizing and gets fresh empty parameters.
            params = new EventParams(new Bundle());
        }
        this.params = params;
    }

    public final EventRecord withTimestamp(final AppMeasurement appMeasurement, final long n) {
        // The copy keeps this record's timestamp and puts n in the expiration slot, so the second
        // constructor warns when n is nonzero and greater than that timestamp.
        return new EventRecord(appMeasurement, this.sessionId, this.name, this.origin, this.timestamp, n, this.params);
    }

    @Override
    public final String toString() {
        // Session id, timestamp and expiration are left out of the text.
        return TextDecoder.getDecryptedString("zzuy") + this.name + TextDecoder.getDecryptedString("zzuz") + this.origin + TextDecoder.getDecryptedString("zzu{") + this.params.toString() + '}';
    }

    public EventRecord(final AppMeasurement registry, final String sessionId, final String name, final String origin, final long timestamp, final long expiration, final EventParams params) {
        com.google.firebase.a_2.h(name);
        com.google.firebase.a_2.h(origin);
        com.google.firebase.a_2.k(params);
        this.name = name;
        this.origin = origin;
        String sessionId2 = sessionId;
        if (true == TextUtils.isEmpty((CharSequence)sessionId)) {
            sessionId2 = null;
        }
        this.sessionId = sessionId2;
        this.timestamp = timestamp;
        this.expiration = expiration;
        // Example with timestamp 1000: expiration 2000 warns, while 500 or 0 does not. In every
        // case the value is kept.
        if (expiration != 0L && expiration > timestamp) {
            final AppLogger logger = registry.logger;
            AppMeasurement.requireInitialized(logger);
            logger.warnLogger.logWithArgs(AppLogger.wrapSensitive(name), AppLogger.wrapSensitive(origin), TextDecoder.getDecryptedString("zzu~"));
        }
        this.params = params;
    }
}
