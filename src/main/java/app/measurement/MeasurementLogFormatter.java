/*
 * Turns events, bundles, arrays and names into log strings. Every rewrite happens only when the
 * logger reports it is enabled; otherwise plain toString output or the input itself is returned.
 * Names are mapped through parallel tables of internal and display names. Each built display
 * string is cached in a per-table AtomicReference array shared by all instances, and formatting
 * recurses through nested bundles, arrays and lists.
 */
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import security.strings.runtime.StringDecryptor;
import util.StringBuilders;

public final class MeasurementLogFormatter {
    public static final AtomicReference userNameCache = new AtomicReference();
    public static final AtomicReference eventNameCache = new AtomicReference();
    public static final AtomicReference paramNameCache = new AtomicReference();
    public final config.Provider2 logger;

    public MeasurementLogFormatter(config.Provider2 provider2) {
        this.logger = provider2;
    }

    /** Returns the display name for a known internal name, caching the built string per index. */
    public static final String cachedLookup(String str, String[] strArr, String[] strArr2, AtomicReference atomicReference) {
        com.google.firebase.a_2.k(atomicReference);
        // The two arrays are parallel: index i of strArr is the internal name and index i of
        // strArr2 is the display part built for it.
        com.google.firebase.a_2.e(strArr.length == strArr2.length);
        for (int i = 0; i < strArr.length; i++) {
            if (MeasurementUtils.stringsEqual(str, strArr[i])) {
                // Locking on the cache reference makes both the lazy creation of the array and the
                // filling of a slot happen under one lock per table. Two threads therefore cannot
                // install different arrays.
                synchronized (atomicReference) {
                    String[] strArr3 = (String[]) atomicReference.get();
                    if (strArr3 == null) {
                        strArr3 = new String[strArr2.length];
                        atomicReference.set(strArr3);
                    }
                    // Each slot is built once, on first match, and reused afterwards. Example: a
                    // match at i = 2 builds strArr2[2] + separator + strArr[2] + suffix and stores
                    // it in slot 2.
                    String str2 = strArr3[i];
                    if (str2 == null) {
                        str2 = strArr2[i] + StringDecryptor.getDecryptedString("}~st") + strArr[i] + StringDecryptor.getDecryptedString("x\u007f");
                        strArr3[i] = str2;
                    }
                    return str2;
                }
            }
        }
        // Names not found in the table are returned unchanged, and so is every name when the
        // arrays are empty.
        return str;
    }

    public final String formatArray(Object[] objArr) {
        if (objArr == null) {
            // A null array yields a fixed placeholder string rather than null.
            return StringDecryptor.getDecryptedString("xyr|");
        }
        StringBuilder b = StringBuilders.newBuilder(StringDecryptor.getDecryptedString("}xz\u007f"));
        for (Object obj : objArr) {
            // Bundle elements are formatted recursively through formatBundle; every other element
            // goes through String.valueOf, so a null element prints as the text null.
            String formatBundle = obj instanceof Bundle ? formatBundle((Bundle) obj) : String.valueOf(obj);
            if (formatBundle != null) {
                if (b.length() != 1) {
                    b.append(StringDecryptor.getDecryptedString("xx"));
                }
                b.append(formatBundle);
            }
        }
        b.append(StringDecryptor.getDecryptedString("\u007fru"));
        return b.toString();
    }

    public final String formatBundle(Bundle bundle) {
        String valueOf;
        if (bundle == null) {
            return null;
        }
        // With logging disabled, keys are not redacted and nested values are not expanded; the
        // Bundle's own toString is used.
        if (!this.logger.isEnabled()) {
            return bundle.toString();
        }
        StringBuilder b = StringBuilders.newBuilder(StringDecryptor.getDecryptedString("z}v\u007f"));
        for (String str : bundle.keySet()) {
            if (b.length() != 8) {
                b.append(StringDecryptor.getDecryptedString("xx"));
            }
            // Keys go through the event-name table, so known keys appear with their display form.
            b.append(redactEventName(str));
            b.append(StringDecryptor.getDecryptedString("xyvy"));
            Object obj = bundle.get(str);
            // Nested values recurse. A Bundle is wrapped in a one-element array, while Object[]
            // and ArrayList go through formatArray and can in turn contain Bundles.
            if (obj instanceof Bundle) {
                valueOf = formatArray(new Object[]{obj});
            } else if (obj instanceof Object[]) {
                valueOf = formatArray((Object[]) obj);
            } else {
                valueOf = obj instanceof ArrayList ? formatArray(((ArrayList) obj).toArray()) : String.valueOf(obj);
            }
            b.append(valueOf);
        }
        b.append(StringDecryptor.getDecryptedString("z}vx"));
        return b.toString();
    }

    public final String formatEvent(EventParcel eventParcel) {
        config.Provider2 provider2 = this.logger;
        // When disabled, falls back to EventParcel.toString with no redaction.
        if (!provider2.isEnabled()) {
            return eventParcel.toString();
        }
        StringBuilder append = new StringBuilder(StringDecryptor.getDecryptedString("y}zz")).append(eventParcel.name).append(StringDecryptor.getDecryptedString("y}z{"));
        String str = eventParcel.origin;
        // Appends the name as given, the origin mapped through the user-name table, and the params
        // converted with toBundle and formatted. When params is null, the text null is appended
        // instead.
        return append.append(redactUserName(str)).append(StringDecryptor.getDecryptedString("y}zt")).append(eventParcel.params == null ? null : !provider2.isEnabled() ? eventParcel.params.toString() : formatBundle(eventParcel.params.toBundle())).toString();
    }

    public final String redactUserName(String str) {
        // A null input or disabled logging returns the input unchanged.
        if (str != null && this.logger.isEnabled()) {
            return cachedLookup(str, names.AppUtils.internalNames, names.AppUtils.displayNames, userNameCache);
        }
        return str;
    }

    public final String redactEventName(String str) {
        // A null input or disabled logging returns the input unchanged; otherwise the event-name
        // tables are used.
        if (str != null && this.logger.isEnabled()) {
            return cachedLookup(str, lifecycle.LifecycleScopes.internalNames, lifecycle.LifecycleScopes.displayNames, eventNameCache);
        }
        return str;
    }

    public final String redactParamName(String str) {
        String str2;
        if (str != null && this.logger.isEnabled()) {
            // Names with the fixed prefix skip the table and are wrapped as text + name + suffix;
            // any other name is looked up in the parameter tables.
            if (str.startsWith(StringDecryptor.getDecryptedString("z}vy"))) {
                str2 = StringDecryptor.getDecryptedString("z}vz");
            } else {
                return cachedLookup(str, app.bridge.ParamNames.internalNames, app.bridge.ParamNames.displayNames, paramNameCache);
            }
        } else {
            return str;
        }
        return android.support.v4.media.b_2.m(str2, str, StringDecryptor.getDecryptedString("x\u007f"));
    }
}
