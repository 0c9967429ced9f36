/*
 * Validates, converts and repackages analytics event data held in Android Bundles. Event,
 * parameter, user-property and origin names are checked and mapped to numeric error codes. Values
 * are converted to Long, Double, String or Bundle arrays, with strings cut to per-name limits.
 * Invalid or over-limit entries are removed from a working copy, and the first error's code, name
 * and length are recorded in that copy through setLongIfAbsent and putErrorParam. buildEvent
 * drives the main path: checkEventName, then sanitizeEventParams (which calls validateParamValue
 * and, for nested bundles, validateNestedBundle), then optionally sanitizeBundle, before wrapping
 * the result in an EventParcel. Instance methods reach the logger, dispatcher, registry and
 * service client through the app object given to the constructor; nonces, the SecureRandom and the
 * package version are kept in fields between calls.
 */
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import app.playservices.BaseErrorHandler;
import app.playservices.PlayServicesUtil;
import bridge.BridgeConstants;
import com.renrafen.travelpal.LogStub;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.k0_2;

import bundles.BundleCopier;
import core.strings.codec.text;
import events.AppUtils;
import common.ContextHolder;
import common.LifecycleScopes;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

/**
 * Transforms and validates event payloads.
 */
public final class EventBatcher extends LifecycleGuard {

    /**
     * Cached version code of a package, divided by 1000.
     */
    public Integer cachedVersion = null;
    /**
     * Created by getSecureRandom on its first call and reused after that; null until then.
     */
    public SecureRandom random;
    /**
     * Incremented by nextNonce only while nonce still holds zero; its new value is added to a
     * fresh random long to form the returned nonce.
     */
    public int nonceCounter;
    /**
     * Starts at zero, is seeded by initNonce and then counts upward through nextNonce. It is also
     * the lock object for both branches of nextNonce.
     */
    public final AtomicLong nonce = new AtomicLong(0L);
    /**
     * Holds a single name, filled in by the static block below.
     */
    public static final String[] reservedNames;
    /**
     * Three prefixes checked by isAllowedParamName; a name starting with any of them is rejected
     * with a logged message.
     */
    public static final String[] reservedPrefixes
            = new String[]{text.getDecryptedString(""), text.getDecryptedString(""), text.getDecryptedString("")};

    static {
        String[] names = new String[1];
        names[0] = text.getDecryptedString("");
        reservedNames = names;
    }

    /**
     * The app object handed to the superclass is later cast to AppMeasurement by instance methods
     * to reach its logger, dispatcher, registry, service client and context.
     */
    public EventBatcher(AppMeasurement app) {
        super(app);
    }

    /**
     * Interprets a byte array as an unsigned long.
     */
    public static long bytesToLong(byte[] value) {
        com.google.firebase.a_2.k(value);
        // An empty array has no bytes to read, so it is rejected with IllegalStateException
        // instead of returning 0.
        boolean hasData = value.length > 0;
        if (!hasData) {
            throw new IllegalStateException();
        }
        long result = 0L;
        int shift = 0;
        // Walks from the last byte backwards, so the array is read as big-endian; the break stops
        // after eight bytes so earlier bytes cannot be shifted past 64 bits. Example: {0x01, 0x02}
        // adds 0x02 with shift 0 and 0x01 with shift 8, giving 258.
        for (int i = value.length - 1; i >= 0; i--) {
            if (i < value.length - 8) {
                break;
            }
            // Masking with 0xFF stops sign extension: a byte of -1 adds 255 at its position rather
            // than -1 spread over the higher bits.
            result += (((long) value[i] & 0xFF) << shift);
            shift += 8;
        }
        return result;
    }

    /**
     * Truncates a string to a compatible max length.
     */
    public static String truncateString(int maxLength, String s, boolean allowNonChar) {
        if (s == null) {
            return null;
        }
        // Lengths are counted in code points, so a surrogate pair counts as one character and the
        // cut never falls between its two halves.
        int sLength = s.codePointCount(0, s.length());
        if (sLength > maxLength) {
            // With allowNonChar the string is cut after maxLength code points and the fixed string
            // from the decoder is appended; without it an over-long string gives null, which
            // callers such as sanitizeBundle treat as a rejected value. Example: maxLength 3 and
            // "abcdef" keep "abc" before the appended string.
            if (allowNonChar) {
                int index = s.offsetByCodePoints(0, maxLength);
                return String.valueOf(s.substring(0, index)).concat(text.getDecryptedString(""));
            }
            return null;
        }
        return s;
    }

    /**
     * Returns a message digest instance, or null if none is available.
     */
    public static MessageDigest getMessageDigest() {
        // Requests the same algorithm up to twice; if both attempts throw NoSuchAlgorithmException
        // the method returns null, so callers must handle a missing digest.
        for (int i = 0; i < 2; ++i) {
            try {
                MessageDigest digest = MessageDigest.getInstance(text.getDecryptedString(""));
                if (digest != null) {
                    return digest;
                }
            } catch (NoSuchAlgorithmException ignored) {
                // Ignored
            }
        }
        return null;
    }

    /**
     * Converts a list of entries into bundles.
     */
    public static ArrayList<Bundle> toBundleList(List<EventEntry> conditionalUserProperties) {
        // A null list gives an empty list rather than null, so callers can iterate the result
        // directly.
        if (conditionalUserProperties == null) {
            return new ArrayList<>(0);
        }
        // One bundle is produced per entry, in list order; the list is sized up front to the entry
        // count.
        ArrayList<Bundle> bundles = new ArrayList<>(conditionalUserProperties.size());
        for (EventEntry ceUserProperty : conditionalUserProperties) {
            Bundle bundle = new Bundle();
            bundle.putString(text.getDecryptedString(""), ceUserProperty.name);
            bundle.putString(text.getDecryptedString(""), ceUserProperty.origin);
            bundle.putLong(text.getDecryptedString(""), ceUserProperty.timestamp);
            // The value object's own name and, further down, its own timestamp are written under
            // keys separate from the entry's name and timestamp.
            bundle.putString(text.getDecryptedString(""), ceUserProperty.value.name);
            Object value = ceUserProperty.value.getValue();
            com.google.firebase.a_2.k(value);
            // The value itself is written by BundleCopier.putValue, so its key and stored type are
            // decided by that helper, not here.
            BundleCopier.putValue(bundle, value);
            bundle.putBoolean(text.getDecryptedString(""), ceUserProperty.active);
            // Optional fields are written only when present, so readers must treat a missing key
            // as unset; the trigger timeout and time-to-live longs are written for every entry,
            // even when zero.
            if (ceUserProperty.triggerEventName != null) {
                bundle.putString(text.getDecryptedString(""), ceUserProperty.triggerEventName);
            }
            // From each linked event only its origin and, when it has params, those params as a
            // nested bundle are copied into the entry's bundle.
            if (ceUserProperty.triggerEvent != null) {
                bundle.putString(
                        text.getDecryptedString(""), ceUserProperty.triggerEvent.origin);
                if (ceUserProperty.triggerEvent.params != null) {
                    Bundle dataBundle = ceUserProperty.triggerEvent.params.toBundle();
                    bundle.putBundle(text.getDecryptedString(""), dataBundle);
                }
            }
            bundle.putLong(text.getDecryptedString(""), ceUserProperty.triggerTimeout);
            if (ceUserProperty.timedOutEvent != null) {
                bundle.putString(
                        text.getDecryptedString(""), ceUserProperty.timedOutEvent.origin);
                if (ceUserProperty.timedOutEvent.params != null) {
                    Bundle dataBundle = ceUserProperty.timedOutEvent.params.toBundle();
                    bundle.putBundle(text.getDecryptedString(""), dataBundle);
                }
            }
            // This timestamp comes from the entry's value object and is distinct from the entry
            // timestamp stored near the top of the loop.
            bundle.putLong(text.getDecryptedString(""), ceUserProperty.value.timestamp);
            bundle.putLong(
                    text.getDecryptedString(""), ceUserProperty.timeToLive);
            if (ceUserProperty.expiredEvent != null) {
                bundle.putString(
                        text.getDecryptedString(""), ceUserProperty.expiredEvent.origin);
                if (ceUserProperty.expiredEvent.params != null) {
                    Bundle dataBundle = ceUserProperty.expiredEvent.params.toBundle();
                    bundle.putBundle(text.getDecryptedString(""), dataBundle);
                }
            }
            bundles.add(bundle);
        }
        return bundles;
    }

    public static void putConditionalFields(EntryHeader conditionalUserProperty, Bundle bundle,
                                             boolean z) {
        String timestampKey = text.getDecryptedString("");
        String nameKey = text.getDecryptedString("");
        String originKey = text.getDecryptedString("");
        // With both a bundle and a header present, the header is copied unless the bundle already
        // holds the origin key and z is false; in that case the bundle keeps its existing values.
        if (bundle != null && conditionalUserProperty != null) {
            if (!bundle.containsKey(originKey) || z) {
                // A null name or origin removes the key instead of storing null, so values from an
                // earlier header don't linger next to the new timestamp.
                if (conditionalUserProperty.name != null) {
                    bundle.putString(nameKey, conditionalUserProperty.name);
                } else {
                    bundle.remove(nameKey);
                }
                if (conditionalUserProperty.origin != null) {
                    bundle.putString(originKey, conditionalUserProperty.origin);
                } else {
                    bundle.remove(originKey);
                }
                bundle.putLong(timestampKey, conditionalUserProperty.timestamp);
                return;
            }
            z = false;
        }
        // Clearing needs a null header and z true; for example a null header with z false leaves
        // the bundle untouched, and a null bundle is never touched at all.
        if ((bundle != null) && (conditionalUserProperty == null) && z) {
            bundle.remove(nameKey);
            bundle.remove(originKey);
            bundle.remove(timestampKey);
        }
    }

    /**
     * Sends an event/error payload with a single key/value pair.
     */
    public static void sendSimpleEvent(LogListener callback, String action, int code, String paramName, String paramValue,
                                        int length) {
        Bundle protectedParams = new Bundle();
        // The bundle is new, so setLongIfAbsent always stores code here, even when code is 0.
        setLongIfAbsent(code, protectedParams);
        // The extra name/value pair is added only when both strings are non-empty; a name with an
        // empty value is dropped silently.
        if (!TextUtils.isEmpty(paramName) && !TextUtils.isEmpty(paramValue)) {
            protectedParams.putString(paramName, paramValue);
        }
        // Codes 2, 6 and 7 are the codes checkEventName, checkOriginLength and getValueError
        // return in this class; only for these is the length stored under the extra key before the
        // bundle goes to callback.onEvent.
        if ((code == 6) || (code == 7) || (code == 2)) {
            protectedParams
                    .putLong(text.getDecryptedString(""), length);
        }
        callback.onEvent(action, protectedParams);
    }

    public static boolean isBundleLike(Object obj) {
        // Any ArrayList counts as nested whatever its element type; validateParamValue later
        // returns 4 for a list element that is not a Bundle.
        return ((obj instanceof Parcelable[]) || (obj instanceof ArrayList)) || (obj instanceof Bundle);
    }

    public static boolean hasExtendedPrefix(String string) {
        // Null and empty strings never carry the prefix; a true result raises string limits from
        // 100 to 256 in sanitizeParam and validateParamValue.
        if (!TextUtils.isEmpty(string)) {
            return string.startsWith(text.getDecryptedString(""));
        }
        return false;
    }

    /**
     * Returns true unless the name starts with an underscore, with one exception.
     */
    public static boolean isNonReservedName(String paramName) {
        com.google.firebase.a_2.h(paramName);
        // charAt(0) needs a non-empty name. Names accepted here are the ones counted against the
        // parameter caps in sanitizeEventParams, enforceParamLimit and validateNestedBundle.
        return (paramName.charAt(0) != '_') || paramName.equals(text.getDecryptedString(""));
    }

    public static boolean isReceiverEnabled(Context context) {
        com.google.firebase.a_2.k(context);
        // Looks up a receiver component inside this app's own package; a null PackageManager, an
        // unknown component or a disabled component all give false.
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ActivityInfo activityInfo =
                    packageManager.getReceiverInfo(
                            new ComponentName(context, text.getDecryptedString("")),
                            0);
            if (activityInfo != null && activityInfo.enabled) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Ignored
        }
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        com.google.firebase.a_2.k(context);
        // Picks the service name by platform level, API 24 and above versus below; the lookup and
        // the result rule are the same in both branches, and a missing component gives false.
        if (Build.VERSION.SDK_INT >= 24) {
            String name = text.getDecryptedString("");
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) return false;
                ServiceInfo si =
                        packageManager.getServiceInfo(new ComponentName(context, name),
                                0);
                return (si != null) && si.enabled;
            } catch (PackageManager.NameNotFoundException ignored) {
                // Ignored
            }
        } else {
            String name = text.getDecryptedString("");
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) return false;
                ServiceInfo si =
                        packageManager.getServiceInfo(new ComponentName(context, name),
                                0);
                return (si != null) && si.enabled;
            } catch (PackageManager.NameNotFoundException ignored) {
                // Ignored
            }
        }
        return false;
    }

    public static boolean stringsEqual(String a, String b) {
        // Null-safe equality: two nulls are equal, and null never equals a non-null string.
        if (a == null) {
            return b == null;
        } else {
            return a.equals(b);
        }
    }

    public static boolean isValueChanged(String oldEntity, String newEntity, String oldCurrentEntity, String newCurrentEntity) {
        boolean isOldAnonymous = TextUtils.isEmpty(oldEntity);
        boolean isNewAnonymous = TextUtils.isEmpty(newEntity);
        // The first pair decides when both of its values are present; for example "a" and "b"
        // count as changed regardless of the second pair.
        if (!isOldAnonymous && !isNewAnonymous) {
            com.google.firebase.a_2.k(oldEntity);
            return !oldEntity.equals(newEntity);
        }
        // With neither first value present, the second pair is compared when both are present;
        // otherwise it counts as a change only when the new second value is present.
        if (isOldAnonymous && isNewAnonymous) {
            if (!TextUtils.isEmpty(oldCurrentEntity) && !TextUtils.isEmpty(newCurrentEntity)) {
                return !oldCurrentEntity.equals(newCurrentEntity);
            }
            return !TextUtils.isEmpty(newCurrentEntity);
        }
        // Old first value present but new one empty: no change unless the new second value is
        // present and the old second value is empty or differs. Example: ("a", "", "x", "x") gives
        // false because the second values match.
        if (!isOldAnonymous) {
            if (TextUtils.isEmpty(newCurrentEntity)) {
                return false;
            }
            return TextUtils.isEmpty(oldCurrentEntity) || !oldCurrentEntity.equals(newCurrentEntity);
        }
        // Old first value empty but new one present: a change whenever the old second value is
        // empty or differs from the new one, even if the new second value is empty.
        return TextUtils.isEmpty(oldCurrentEntity) || !oldCurrentEntity.equals(newCurrentEntity);
    }

    public static byte[] marshall(Parcelable parcelable) {
        // Null in gives null out. The parcel is recycled in the finally block, so it goes back to
        // the pool even when writeToParcel throws.
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Stores the given value under a fixed key if no value is stored there yet.
     */
    public static final boolean setLongIfAbsent(int value, Bundle b) {
        String name = text.getDecryptedString("");
        // getLong returns 0 for a missing key, so a key that holds 0 also counts as absent and is
        // overwritten. The true result tells putErrorParam that no earlier error was recorded, so
        // the details of the first error are the ones kept.
        long l1 = b.getLong(name);
        if (l1 == 0L) {
            b.putLong(name, value);
            return true;
        }
        return false;
    }

    public static boolean containsString(String s, String[] strings) {
        // Uses stringsEqual, so a null s matches a null entry in the array; the scan is linear and
        // stops at the first match.
        com.google.firebase.a_2.k(strings);
        for (String s2 : strings) {
            if (stringsEqual(s, s2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a nonce (number used once) for use in unique identifiers.
     */
    public final long nextNonce() {
        // While nonce is zero, each call returns the bumped counter plus a random long from a
        // Random seeded with the current times, so values are not sequential. Once seeded, values
        // come from nonce itself. Locking on nonce keeps the counter increment and the
        // compare-then-increment pair from interleaving across threads.
        if (nonce.get() == 0L) {
            synchronized (nonce) {
                Random rand = new Random(System.nanoTime() ^ System.currentTimeMillis());
                int nextNonce = ++nonceCounter;
                return (long) nextNonce + rand.nextLong();
            }
        } else {
            synchronized (nonce) {
                // Replacing -1 with 1 before incrementing keeps the counter from ever stepping
                // onto 0 after wrapping, which would send later calls back to the unseeded branch.
                // Example: at -2 successive calls return -2, then 1, then 2.
                nonce.compareAndSet(-1L, 1L);
                return nonce.getAndIncrement();
            }
        }
    }

    public final Object sanitizeParam(String name, Object param) {
        // One special name allows 256 code points and keeps a truncated string; other names allow
        // 256 when they carry the extended prefix, else 100, and turn an over-long string into
        // null. Bundle and Parcelable arrays are accepted and cleaned recursively. Example: a
        // 150-character string under a plain name becomes null.
        boolean isSpecialName = text.getDecryptedString("").equals(name);
        return isSpecialName ? convertValue(
                256, param, true, true) : convertValue(hasExtendedPrefix(name)
                ? 256 : 100, param, false, true);
    }

    /**
     * Collects selected query parameters of a URI into a bundle.
     */
    public final Bundle parseUriParams(Uri uri) {
        // Returns null for a null or non-hierarchical URI, or when none of the first four query
        // parameters has a non-empty value.
        if (uri != null) {
            try {
                if (uri.isHierarchical()) {
                    String fourthKey = text.getDecryptedString("");
                    String firstValue =
                            uri.getQueryParameter(text.getDecryptedString("zzzz"));
                    String secondValue =
                            uri.getQueryParameter(text.getDecryptedString(""));
                    String thirdValue =
                            uri.getQueryParameter(text.getDecryptedString(""));
                    String fourthValue =
                            uri.getQueryParameter(fourthKey);

                    // Only the first four parameters decide whether a bundle is built; a URI
                    // carrying only the later parameters still returns null.
                    if (!TextUtils.isEmpty(firstValue) || !TextUtils.isEmpty(secondValue)
                            || !TextUtils.isEmpty(thirdValue) || !TextUtils.isEmpty(fourthValue)) {
                        Bundle queryParams = new Bundle();

                        // Empty values are skipped, so every key in the result maps to a non-empty
                        // string.
                        if (!TextUtils.isEmpty(firstValue)) {
                            queryParams.putString(text.getDecryptedString(""), firstValue);
                        }
                        if (!TextUtils.isEmpty(secondValue)) {
                            queryParams.putString(text.getDecryptedString(""), secondValue);
                        }
                        if (!TextUtils.isEmpty(thirdValue)) {
                            queryParams.putString(text.getDecryptedString(""), thirdValue);
                        }
                        if (!TextUtils.isEmpty(fourthValue)) {
                            queryParams.putString(fourthKey, fourthValue);
                        }
                        String fifthValue = uri.getQueryParameter(text.getDecryptedString(""));
                        if (!TextUtils.isEmpty(fifthValue)) {
                            queryParams.putString(text.getDecryptedString(""), fifthValue);
                        }
                        String sixthValue = uri.getQueryParameter(text.getDecryptedString(""));
                        if (!TextUtils.isEmpty(sixthValue)) {
                            queryParams.putString(text.getDecryptedString(""), sixthValue);
                        }

                        String key = text.getDecryptedString("");
                        String seventhValue = uri.getQueryParameter(key);
                        if (!TextUtils.isEmpty(seventhValue)) {
                            queryParams.putString(key, seventhValue);
                        }

                        key = text.getDecryptedString("");
                        String eighthValue = uri.getQueryParameter(key);
                        if (!TextUtils.isEmpty(eighthValue)) {
                            queryParams.putString(key, eighthValue);
                        }

                        key = text.getDecryptedString("");
                        String ninthValue = uri.getQueryParameter(key);
                        if (!TextUtils.isEmpty(ninthValue)) {
                            queryParams.putString(key, ninthValue);
                        }

                        return queryParams;
                    }
                }
            } catch (UnsupportedOperationException e) {
                AppLogger logger = ((AppMeasurement) app).logger;
                // Every logging site in this class reaches the logger through the app cast and
                // first passes it to AppMeasurement.ensureInitialized.
                AppMeasurement.ensureInitialized(logger);
                logger.warning.logArg(text.getDecryptedString(""), e);
                return null;
            }
        }
        return null;
    }

    /**
     * Converts a value to a supported type, truncating strings to the limit for the name.
     */
    public final Object sanitizeUserProperty(String name, Object value) {
        // The limit comes from getMaxLength; only the special name keeps a truncated string,
        // others become null when too long. Parcelable arrays are not allowed here, so they also
        // become null. Example: a 40-character string under a name with the default limit of 36
        // gives null.
        if (text.getDecryptedString("").equals(name)) {
            return convertValue(getMaxLength(name), value, true, false);
        }
        return convertValue(getMaxLength(name), value, false, false);
    }

    /**
     * Cleans up the input bundle by logging an error and removing all entries except allowed
     * types.
     */
    public final Bundle sanitizeBundle(Bundle bundle) {
        // Builds a new bundle and leaves the input unchanged; a null input gives an empty bundle.
        // Keys whose values convert to null are logged and dropped.
        Bundle cleanEventParams = new Bundle();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // sanitizeParam can return a Bundle array whose elements were cleaned by a nested
                // call of this method, so bundles inside arrays are cleaned at every depth.
                Object sanitizedParam = sanitizeParam(key, bundle.get(key));
                if (sanitizedParam == null) {
                    AppLogger logger = ((AppMeasurement) app).logger;
                    AppMeasurement.ensureInitialized(logger);
                    logger.notice.logArg(
                            text.getDecryptedString(""),
                            ((AppMeasurement) app).registry.formatParam(key));
                } else {
                    // putObjectSafely stores Long, String, Double and Bundle arrays, which are
                    // exactly the non-null types sanitizeParam returns.
                    putObjectSafely(cleanEventParams, key, sanitizedParam);
                }
            }
        }
        return cleanEventParams;
    }

    /**
     * Checks and cleans event parameters. Returns a new Bundle containing cleaned up parameters.
     */
    public final Bundle sanitizeEventParams(String tag, String origin, Bundle params,
                                             List<String> reservedParams, boolean inBundle) {
        // Membership of origin in AppUtils.ALLOWED_EVENTS is passed on as valueAllowlisted, so it
        // decides whether nested bundle values are accepted at all.
        boolean alreadyPaired = containsString(origin, AppUtils.ALLOWED_EVENTS);
        // A null params gives null, not an empty bundle; buildEvent always passes a bundle here.
        if (params == null) {
            return null;
        }

        // Works on a copy: removals and error keys go into paramsOut while values are still read
        // from the unchanged params.
        Bundle paramsOut = new Bundle(params);

        // The parameter cap comes from the dispatcher's configuration.
        int count = ((AppMeasurement) app).dispatcher.getMaxParamCount();
        int iCount = 0;
        // Keys are visited in sorted order, so which parameters survive the cap does not depend on
        // bundle order. Example: with a cap of 2 and keys b, a, c, key c is the one removed.
        for (String key : new TreeSet<>(params.keySet())) {
            int i = 0;
            if (reservedParams == null || !reservedParams.contains(key)) {
                // With inBundle false a name must first pass checkCustomParamName, which needs a
                // leading letter; with inBundle true only checkUserPropertyName runs, which also
                // accepts a leading underscore. Names in reservedParams skip both checks.
                i = (!inBundle) ? checkCustomParamName(key) : 0;
                if (i == 0) {
                    i = checkUserPropertyName(key);
                }
            }
            if (i != 0) {
                // For code 3, a bad name, the key's own length is recorded as well; other name
                // errors record only the truncated name.
                putErrorParam(paramsOut, i, key, i == 3 ? key : null);
                paramsOut.remove(key);
                continue;
            }
            int valueLength = validateParamValue(tag, origin, key, params.get(key), paramsOut,
                    reservedParams, inBundle, alreadyPaired);

            // Code 17 means a nested array had more than 200 entries and validateParamValue
            // already wrote a trimmed copy into paramsOut, so the key is kept and only the error
            // is noted; false as the value records no length.
            if (valueLength == 17) {
                putErrorParam(paramsOut, 17, key, false);
            } else if (valueLength != 0
                    && !text.getDecryptedString("").equals(key)) {
                putErrorParam(paramsOut, valueLength,
                        valueLength == 21 ? origin : key, params.get(key));
                paramsOut.remove(key);
                continue;
            }
            // Only names accepted by isNonReservedName count towards the cap; each one past it is
            // logged and removed, and error 5 is recorded only if no earlier error is present.
            if (isNonReservedName(key)) {
                iCount++;
                if (iCount > count) {
                    StringBuilder sb = new StringBuilder(48);
                    sb.append(text.getDecryptedString(""));
                    sb.append(count);
                    sb.append(text.getDecryptedString(""));
                    AppLogger logger = ((AppMeasurement) app).logger;
                    AppMeasurement.ensureInitialized(logger);
                    logger.validation.logTwoArgs(
                            ((AppMeasurement) app).registry.formatEvent(origin),
                            ((AppMeasurement) app).registry.formatBundle(params), sb.toString());
                    setLongIfAbsent(5, paramsOut);
                    paramsOut.remove(key);
                }
            }
        }
        return paramsOut;
    }

    public final EventParcel buildEvent(String tag, String origin, Bundle params, String name, long timestamp,
                                 boolean logEvent) {
        // An empty origin gives null. An origin failing checkEventName is logged and throws
        // IllegalArgumentException, so callers must check the origin first or catch the exception.
        if (TextUtils.isEmpty(origin)) {
            return null;
        }
        int length = checkEventName(origin);
        if (length != 0) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.error.logArg(
                    text.getDecryptedString(""),
                    ((AppMeasurement) app).registry.formatName(origin));
            throw new IllegalArgumentException();
        } else {
            // Copies params, or starts empty, and adds name under a fixed key before sanitizing;
            // the one-entry list passed next exempts one key from name checks, and inBundle true
            // relaxes the leading-character rule.
            Bundle cleanEventParams = params != null ? new Bundle(params) : new Bundle();
            cleanEventParams.putString(text.getDecryptedString(""), name);
            cleanEventParams = sanitizeEventParams(tag, origin, cleanEventParams,
                    Collections.singletonList(text.getDecryptedString("")),
                    true);
            // logEvent adds a second pass through sanitizeBundle, which converts values to stored
            // types and drops those it cannot convert.
            if (logEvent) {
                cleanEventParams = sanitizeBundle(cleanEventParams);
            }
            com.google.firebase.a_2.k(cleanEventParams);
            return new EventParcel(origin, new EventParams(cleanEventParams), name, timestamp);
        }
    }

    public final SecureRandom getSecureRandom() {
        // checkState runs before the field is read; the generator is created on the first call and
        // the same instance is returned afterwards.
        checkState();
        if (random == null) {
            random = new SecureRandom();
        }
        return random;
    }

    public final void addToCounter(Bundle bundle, long old) {
        // Adds old to any count already stored under the key; a nonzero previous count is logged
        // as a warning before summing. Example: stored 3 and old 5 leave 8.
        String name = text.getDecryptedString("");
        long l1 = bundle.getLong(name);
        if (l1 != 0L) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.warning.logArg(
                    text.getDecryptedString(""),
                    Long.valueOf(l1));
        }
        bundle.putLong(name, old + l1);
    }

    public final void putErrorParam(Bundle bundle, int length, String paramName, Object value) {
        // Only the first error is kept: when an error code is already set nothing else is written,
        // so the stored name and length always describe that first error. The name is cut to 40
        // code points; a length is stored only for string-like values and counts UTF-16 units, not
        // code points.
        if (setLongIfAbsent(length, bundle)) {
            bundle.putString(text.getDecryptedString(""),
                    truncateString(40, paramName, true));
            if (value != null && ((value instanceof String) || (value instanceof CharSequence))) {
                bundle.putLong(text.getDecryptedString(""),
                        String.valueOf(value).length());
            }
        }
    }

    public final void mergeBundles(Bundle param, Bundle defaults) {
        // Copies only keys that param lacks, so values already in param take priority over
        // defaults. param must be non-null whenever defaults is non-null, and values of
        // unsupported types are logged by putObjectSafely and skipped.
        if (defaults == null) {
            return;
        }
        for (String key : defaults.keySet()) {
            if (!param.containsKey(key)) {
                EventBatcher batcher = ((AppMeasurement) app).eventBatcher;
                AppMeasurement.ensureCreated(batcher);
                batcher.putObjectSafely(param, key, defaults.get(key));
            }
        }
    }

    public final void enforceParamLimit(ConditionalProperty event, int length) {
        // The event's value must hold a Bundle and its name a String, since both are cast. The
        // bundle is trimmed in place with the same sorted-order cap as sanitizeEventParams.
        Object params = event.value;
        int k = 0;
        // The TreeSet copy lets keys be removed from the bundle during the loop without disturbing
        // the iteration. Example: with length 1 and counted keys x and y, y is removed and error 5
        // is recorded once.
        for (String key : new TreeSet<>(((Bundle) params).keySet())) {
            if (isNonReservedName(key)) {
                k++;
                if (k > length) {
                    StringBuilder sb = new StringBuilder(48);
                    sb.append(text.getDecryptedString(""));
                    sb.append(length);
                    sb.append(text.getDecryptedString(""));
                    AppLogger logger = ((AppMeasurement) app).logger;
                    AppMeasurement.ensureInitialized(logger);
                    logger.validation.logTwoArgs(
                            ((AppMeasurement) app).registry.formatEvent((String) event.name),
                            ((AppMeasurement) app).registry.formatBundle((Bundle) params),
                            sb.toString());
                    setLongIfAbsent(5, (Bundle) params);
                    ((Bundle) params).remove(key);
                }
            }
        }
    }

    public final void putObjectSafely(Bundle param, String key, Object value) {
        // Null param does nothing. Only Long, String, Double and Bundle arrays are stored;
        // anything else, including Integer, Boolean or null, is not stored and is logged with its
        // simple class name when key is non-null.
        if (param == null) {
            return;
        }
        if (value instanceof Long) {
            param.putLong(key, (Long) value);
            return;
        }
        if (value instanceof String) {
            param.putString(key, String.valueOf(value));
            return;
        }
        if (value instanceof Double) {
            param.putDouble(key, (Double) value);
            return;
        }
        if (value instanceof Bundle[]) {
            param.putParcelableArray(key, (Bundle[]) value);
            return;
        }
        if (key != null) {
            String valueStr = null;
            if (value != null) {
                valueStr = value.getClass().getSimpleName();
            }
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.notice.logTwoArgs(
                    ((AppMeasurement) app).registry.formatParam(key),
                    valueStr, text.getDecryptedString(""));
        }
    }

    public final void sendBoolean(k0_2 callback, boolean arg) {
        // Each send method wraps one value in a new bundle under a fixed key and hands it to
        // callback.l; a RemoteException is logged as a warning and not rethrown, so callers get no
        // failure signal.
        Bundle bundle = new Bundle();
        bundle.putBoolean(text.getDecryptedString(""), arg);
        try {
            callback.l(bundle);
        } catch (RemoteException e) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.warning.logArg(text.getDecryptedString(""), e);
        }
    }

    public final void sendBundleList(k0_2 callback, ArrayList<Bundle> arrayList) {
        Bundle bundle = new Bundle();
        // The list is stored as a Parcelable list, so bundles built by toBundleList can be passed
        // in directly.
        bundle.putParcelableArrayList(text.getDecryptedString(""), arrayList);
        try {
            callback.l(bundle);
        } catch (RemoteException e) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.warning.logArg(text.getDecryptedString(""), e);
        }
    }

    public final void sendBundle(k0_2 callback, Bundle arg) {
        // Unlike the other send methods, the caller's bundle is passed on as it is, with no
        // wrapping key.
        try {
            callback.l(arg);
        } catch (RemoteException e) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.warning.logArg(text.getDecryptedString(""), e);
        }
    }

    public final void sendBytes(k0_2 callback, byte[] bytes) {
        // The byte array is stored under a single key, so a null array is passed as a null entry
        // in the bundle.
        Bundle bundle = new Bundle();
        bundle.putByteArray(text.getDecryptedString(""), bytes);
        try {
            callback.l(bundle);
        } catch (RemoteException e) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.warning.logArg(text.getDecryptedString(""), e);
        }
    }

    public final void sendInt(k0_2 callback, int arg) {
        Bundle bundle = new Bundle();
        bundle.putInt(text.getDecryptedString(""), arg);
        try {
            callback.l(bundle);
        } catch (RemoteException e) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.warning.logArg(text.getDecryptedString(""), e);
        }
    }

    public final void sendLong(k0_2 callback, long arg) {
        Bundle bundle = new Bundle();
        bundle.putLong(text.getDecryptedString(""), arg);
        try {
            callback.l(bundle);
        } catch (RemoteException e) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.warning.logArg(text.getDecryptedString(""), e);
        }
    }

    public final void sendString(String arg, k0_2 callback) {
        // Argument order differs from the other send methods: the value comes first and the
        // callback second.
        Bundle bundle = new Bundle();
        bundle.putString(text.getDecryptedString(""), arg);
        try {
            callback.l(bundle);
        } catch (RemoteException e) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.warning.logArg(text.getDecryptedString(""), e);
        }
    }


    /**
     * Validates the entries of a nested bundle, removing invalid ones.
     */
    public final void validateNestedBundle(String tag, String origin, String bundleName, Bundle bundle,
                                               List<String> whitelistedParams, boolean inBundle) {
        // A null bundle is ignored. Otherwise the bundle is edited in place, applying the same
        // name checks as sanitizeEventParams, with whitelistedParams skipping them.
        if (bundle == null) {
            return;
        }
        int sizeOfBundle = 0;
        // A sorted copy of the keys lets entries be removed inside the loop without disturbing the
        // iteration.
        for (String param : new TreeSet<>(bundle.keySet())) {
            int i = 0;
            if (whitelistedParams == null || !whitelistedParams.contains(param)) {
                i = (!inBundle) ? checkCustomParamName(param) : 0;
                if (i == 0) {
                    i = checkUserPropertyName(param);
                }
            }
            if (i != 0) {
                putErrorParam(bundle, i, param, i == 3 ? param : null);
                bundle.remove(param);
                continue;
            }
            int length;
            // A value that is itself nested is rejected with code 22 and logged with origin,
            // bundle name and key, so nesting stops at one level.
            if (isBundleLike(bundle.get(param))) {
                AppLogger logger = ((AppMeasurement) app).logger;
                AppMeasurement.ensureInitialized(logger);
                logger.notice.logThreeArgs(
                        text.getDecryptedString(""), origin,
                        bundleName, param);
                length = 22;
            } else {
                length = validateParamValue(tag, origin, param, bundle.get(param), bundle,
                        whitelistedParams, inBundle, false);
            }
            // As in sanitizeEventParams, one special name is kept even when its value fails; every
            // other failing key is removed after the error is recorded.
            if (length != 0
                    && !text.getDecryptedString("").equals(param)) {
                putErrorParam(bundle, length, param, bundle.get(param));
                bundle.remove(param);
                continue;
            }
            // Every key here that is accepted by isNonReservedName and is not in
            // LifecycleScopes.ALLOWED_BUNDLE_PARAMS is logged and removed, with error 23 recorded
            // only if no earlier error is set.
            if (isNonReservedName(param) && !containsString(
                    param, LifecycleScopes.ALLOWED_BUNDLE_PARAMS)) {
                sizeOfBundle++;
                if (sizeOfBundle > 0) {
                    AppLogger logger = ((AppMeasurement) app).logger;
                    AppMeasurement.ensureInitialized(logger);
                    logger.validation.logTwoArgs(
                            ((AppMeasurement) app).registry.formatEvent(origin),
                            ((AppMeasurement) app).registry.formatBundle(bundle),
                            text.getDecryptedString(""));
                    setLongIfAbsent(23, bundle);
                    bundle.remove(param);
                }
            }
        }
    }

    /**
     * Returns true if the given identifiers match the expected pattern, false otherwise.
     */
    public final boolean isValidAppIdentity(String appId, String appVersion,
                                             String appName) {
        // With a non-empty appId only appId's pattern matters. With an empty appId, an enabled
        // logFlag plus a non-empty appName accepts at once; otherwise appVersion must be present
        // and match its pattern.
        if (TextUtils.isEmpty(appId)) {
            b8_2.b();
            if (!((AppMeasurement) app).dispatcher.isFlagEnabled(null,
                    ConfigFlags.logFlag) || TextUtils.isEmpty(appName)) {
                if (TextUtils.isEmpty(appVersion)) {
                    // The missing-identity message is logged only when the app has no appId of its
                    // own, but false is returned either way.
                    if (TextUtils.isEmpty(((AppMeasurement) app).appId)) {
                        AppLogger logger = ((AppMeasurement) app).logger;
                        AppMeasurement.ensureInitialized(logger);
                        logger.validation.log(
                                text.getDecryptedString(""));
                    }
                    return false;
                }
                com.google.firebase.a_2.k(appVersion);
                // String.matches tests the whole string against the regular expression, not a
                // substring.
                if (!appVersion.matches(text.getDecryptedString(""))) {
                    AppLogger logger = ((AppMeasurement) app).logger;
                    AppMeasurement.ensureInitialized(logger);
                    logger.validation.logArg(
                            text.getDecryptedString(""),
                            AppLogger.wrapSensitive(appVersion));
                    return false;
                }
            }
        } else {
            com.google.firebase.a_2.k(appId);
            if (!appId.matches(text.getDecryptedString(""))) {
                // As above, a bad appId is logged only when the app has no appId of its own, but
                // is rejected in both cases.
                if (TextUtils.isEmpty(((AppMeasurement) app).appId)) {
                    AppLogger logger = ((AppMeasurement) app).logger;
                    AppMeasurement.ensureInitialized(logger);
                    logger.validation.logArg(
                            text.getDecryptedString(""),
                            AppLogger.wrapSensitive(appId));
                }
                return false;
            }
        }
        return true;
    }

    public final boolean isValidParamLength(int maxLength, String tag, String param) {
        // A null value is logged with the tag and fails. The length is counted in code points, so
        // a limit of 40 allows 40 characters even when some are surrogate pairs.
        if (param == null) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.validation.logArg(
                    text.getDecryptedString(""), tag);
            return false;
        }
        if (param.codePointCount(0, param.length()) <= maxLength) {
            return true;
        }
        AppLogger logger = ((AppMeasurement) app).logger;
        AppMeasurement.ensureInitialized(logger);
        logger.validation.logThreeArgs(
                text.getDecryptedString(""), tag, Integer.valueOf(maxLength), param);
        return false;
    }

    /**
     * Returns true if the param name is allowed, false otherwise.
     */
    public final boolean isAllowedParamName(String tag, String[] whitelist,
                                             String[] whitelistedPrefixes, String name) {
        // A null name is logged and rejected before any list is consulted.
        if (name == null) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.validation.logArg(
                    text.getDecryptedString(""), tag);
            return false;
        }
        // Reject names that begin with one of the reserved prefixes.
        for (String reservedPrefix : reservedPrefixes) {
            if (name.startsWith(reservedPrefix)) {
                AppLogger logger = ((AppMeasurement) app).logger;
                AppMeasurement.ensureInitialized(logger);
                logger.validation.logTwoArgs(
                        tag, name, text.getDecryptedString(""));
                return false;
            }
        }
        // A name found in whitelist is rejected unless it also appears in whitelistedPrefixes,
        // which acts as the exception list; both are whole-string matches, not prefix matches.
        // Example: checkEventName passes AppUtils.RESERVED_EVENTS with
        // AppUtils.RESERVED_EVENT_EXCEPTIONS.
        if (whitelist != null) {
            boolean inWhitelist = containsString(name, whitelist);
            boolean inExceptWhitelist =
                    whitelistedPrefixes != null && containsString(name, whitelistedPrefixes);
            if (inWhitelist && !inExceptWhitelist) {
                AppLogger logger = ((AppMeasurement) app).logger;
                AppMeasurement.ensureInitialized(logger);
                logger.validation.logTwoArgs(
                        tag, name, text.getDecryptedString(""));
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if the value is null, numeric or boolean, or a string within the given
     * length.
     */
    public final boolean isValidValueType(String tag, String name, int maxLength, Object value) {
        // Null counts as valid, and numbers and booleans pass with no range check.
        if (value == null) {
            return true;
        }
        if ((value instanceof Long)
                || (value instanceof Float)
                || (value instanceof Integer)
                || (value instanceof Byte)
                || (value instanceof Short)
                || (value instanceof Boolean)
                || (value instanceof Double)) {
            return true;
        }
        // String-like values pass up to maxLength code points; the logged length counts UTF-16
        // units. Example: maxLength 100 and a 101-character string gives false.
        if ((value instanceof String)
                || (value instanceof Character)
                || (value instanceof CharSequence)) {
            String stringVal = String.valueOf(value);
            if (stringVal.codePointCount(0, stringVal.length()) > maxLength) {
                AppLogger logger = ((AppMeasurement) app).logger;
                AppMeasurement.ensureInitialized(logger);
                logger.notice.logThreeArgs(
                        text.getDecryptedString(""), tag, name,
                        stringVal.length());
                return false;
            }
            return true;
        }
        // Other types, bundles and arrays included, fail without logging; validateParamValue
        // relies on this false to reach its nested-value checks.
        return false;
    }

    /**
     * Returns the error code for a parameter value, or 0 if it is valid.
     */
    public final int validateParamValue(String tag, String source, String name, Object value,
                                         Bundle outputParams, List<String> allowlist, boolean nameAllowlisted, boolean valueAllowlisted) {
        checkState();
        String valueTag = text.getDecryptedString("");
        int error = 0;
        // Nested values pass gates in order: origin must be allowlisted (21), the name must be in
        // LifecycleScopes.ALLOWED_NESTED_PARAMS (20), and when the service client uses the remote
        // service its version must reach 200900 (25). The first gate that fails decides the code.
        if (isBundleLike(value)) {
            if (!valueAllowlisted) {
                return 21;
            }
            if (!containsString(name, LifecycleScopes.ALLOWED_NESTED_PARAMS)) {
                return 20;
            }
            ServiceClient serviceClient = ((AppMeasurement) app).getServiceClient();
            serviceClient.assertState();
            serviceClient.assertReady();
            if (serviceClient.usesRemoteService()) {
                EventBatcher batcher = ((AppMeasurement) serviceClient.owner).eventBatcher;
                AppMeasurement.ensureCreated(batcher);
                // getVersion returns versionCode divided by 1000, so a versionCode of 200899999
                // gives 200899, which is below the limit and returns 25, while 200900000 passes.
                if (batcher.getVersion() < 200900) {
                    return 25;
                }
            }
            // A plain Bundle has no counted size here, so only Parcelable arrays and ArrayLists
            // can exceed the limit.
            int nestedSize = 0;
            if (value instanceof Parcelable[]) {
                nestedSize = ((Parcelable[]) value).length;
            } else if (value instanceof ArrayList) {
                nestedSize = ((ArrayList<?>) value).size();
            }
            // Over 200 entries: the first 200 are copied into outputParams under the same name and
            // error 17 is kept pending. Example: a 250-element array is logged and replaced in
            // outputParams by its first 200 elements.
            if (nestedSize > 200) {
                AppLogger logger = ((AppMeasurement) app).logger;
                AppMeasurement.ensureInitialized(logger);
                logger.notice.logThreeArgs(
                        text.getDecryptedString(""),
                        valueTag, name, nestedSize);
                if (value instanceof Parcelable[]) {
                    if (((Parcelable[]) value).length > 200) {
                        outputParams.putParcelableArray(
                                name, Arrays.copyOf(((Parcelable[]) value), 200));
                    }
                } else if (value instanceof ArrayList) {
                    List<Parcelable> list = (ArrayList<Parcelable>) value;
                    if (list.size() > 200) {
                        outputParams.putParcelableArrayList(name, new ArrayList<Parcelable>(list.subList(0, 200)));
                    }
                }
                error = 17;
            }
        }
        // The extended limit needs the disabledFlag on for this tag plus the prefix on source or
        // name; a prefixed name alone already gives 256. Example: plain name, prefixed source and
        // flag on give 256; with the flag off, 100.
        boolean extendedLength = ((AppMeasurement) app).dispatcher.isFlagEnabled(
                tag, ConfigFlags.disabledFlag) && (hasExtendedPrefix(source)
                || hasExtendedPrefix(name));
        int length = (extendedLength) || hasExtendedPrefix(name)
                ? 256 : 100;
        // Scalar values return the pending error, 0 or 17; only values that isValidValueType
        // rejects reach the nested checks below.
        if (isValidValueType(valueTag,
                name, length, value)) {
            return error;
        } else if (valueAllowlisted) {
            // Each Bundle, or each Bundle element of an array or list, is checked in place by
            // validateNestedBundle with the nested value's name as the bundle name.
            if (value instanceof Bundle) {
                validateNestedBundle(tag, source, name, (Bundle) value, allowlist, nameAllowlisted);
            } else if (value instanceof Parcelable[]) {
                for (Parcelable param : (Parcelable[]) value) {
                    if (param instanceof Bundle) {
                        validateNestedBundle(tag, source, name,
                                (Bundle) param, allowlist, nameAllowlisted);
                    } else {
                        // The first non-Bundle element ends the check with 4, after earlier
                        // elements have already been edited in place.
                        AppLogger logger = ((AppMeasurement) app).logger;
                        AppMeasurement.ensureInitialized(logger);
                        logger.notice.logTwoArgs(
                                param.getClass(), name,
                                (text.getDecryptedString("")));
                        return 4;
                    }
                }
            } else if (value instanceof ArrayList) {
                List<Parcelable> list = (ArrayList<Parcelable>) value;
                int errorCount = list.size();
                for (int i = 0; i < errorCount; i++) {
                    Object listObject = list.get(i);
                    if (listObject instanceof Bundle) {
                        validateNestedBundle(tag, source, name,
                                (Bundle) listObject, allowlist, nameAllowlisted);
                    } else {
                        // A null list element is logged with a fixed text instead of its class,
                        // then gives 4 like any other non-Bundle element.
                        AppLogger logger = ((AppMeasurement) app).logger;
                        AppMeasurement.ensureInitialized(logger);
                        logger.notice.logTwoArgs(
                                (listObject != null ? listObject.getClass()
                                        : text.getDecryptedString("")),
                                name, text.getDecryptedString(""));
                        return 4;
                    }
                }
            } else {
                // A value that is neither a Bundle, a Parcelable array nor an ArrayList gives 4
                // even when nested values are allowed.
                return 4;
            }
        } else {
            // Reached only for unsupported non-nested types while valueAllowlisted is false, such
            // as an int array; these also give 4.
            return 4;
        }
        return error;
    }

    /**
     * Seeds the nonce with a random value, retrying once if it is zero.
     */
    public final void initNonce() {
        // Draws up to two random longs so the stored seed is nonzero unless both draws are zero, a
        // case that is only logged; a zero seed would leave nextNonce on its unseeded branch.
        checkState();
        SecureRandom random = new SecureRandom();
        long firstVal = random.nextLong();
        if (firstVal == 0L) {
            firstVal = random.nextLong();
            if (firstVal == 0L) {
                AppLogger logger = ((AppMeasurement) app).logger;
                AppMeasurement.ensureInitialized(logger);
                logger.warning
                        .log(text.getDecryptedString(""));
            }
        }
        nonce.set(firstVal);
    }

    /**
     * Checks that a name starts with a letter or underscore and otherwise contains only
     * letters, digits and underscores.
     */
    public final boolean isValidName(String tag, String name) {
        // A null and an empty name fail with separate log messages.
        if (name == null) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.validation.logArg(text.getDecryptedString(""),
                    tag);
            return false;
        }
        if (name.length() == 0) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.validation.logArg(text.getDecryptedString(""),
                    tag);
            return false;
        }
        // The first code point must be a letter or '_' (code 95); the rest must be letters, digits
        // or '_'. Stepping by charCount accepts letters outside the basic plane. Example: "_abc1"
        // passes, "1abc" and "a-b" fail.
        int firstChar = name.codePointAt(0);
        if (!Character.isLetter(firstChar)) {
            if (firstChar != 95) {
                AppLogger logger = ((AppMeasurement) app).logger;
                AppMeasurement.ensureInitialized(logger);
                logger.validation.logTwoArgs(
                        tag, name, text.getDecryptedString(""));
                return false;
            }
        }
        int length = name.length();
        int iCharIgnore = Character.charCount(firstChar);
        while (iCharIgnore < length) {
            int origFirstChar = name.codePointAt(iCharIgnore);
            if (origFirstChar != 95 && !Character.isLetterOrDigit(origFirstChar)) {
                AppLogger logger = ((AppMeasurement) app).logger;
                AppMeasurement.ensureInitialized(logger);
                logger.validation.logTwoArgs(
                        tag, name, text.getDecryptedString(""));
                return false;
            }
            iCharIgnore += Character.charCount(origFirstChar);
        }
        return true;
    }

    /**
     * Checks that a name starts with a letter and otherwise contains only letters, digits and
     * underscores.
     */
    public final boolean isValidUserPropertyName(String tag, String name) {
        // A null and an empty name fail with separate log messages.
        if (name == null) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.validation.logArg(text.getDecryptedString(""),
                    tag);
            return false;
        }
        if (name.length() == 0) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.validation.logArg(text.getDecryptedString(""),
                    tag);
            return false;
        }
        // Same rules as isValidName except that '_' is not allowed as the first character.
        // Example: "abc_1" passes here, "_abc" fails.
        int origFirstChar = name.codePointAt(0);
        if (!Character.isLetter(origFirstChar)) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.validation.logTwoArgs(
                    tag, name, text.getDecryptedString(""));
            return false;
        }
        int length = name.length();
        int iCharIgnore = Character.charCount(origFirstChar);
        while (iCharIgnore < length) {
            int firstChar = name.codePointAt(iCharIgnore);
            if (firstChar != 95 && !Character.isLetterOrDigit(firstChar)) {
                AppLogger logger = ((AppMeasurement) app).logger;
                AppMeasurement.ensureInitialized(logger);
                logger.validation.logTwoArgs(
                        tag, name, text.getDecryptedString(""));
                return false;
            }
            iCharIgnore += Character.charCount(firstChar);
        }
        return true;
    }

    /**
     * Checks to see if we have a particular permission, and logs if we don't.
     */
    public final boolean hasPermission(String permission) {
        // The check uses checkCallingOrSelfPermission on the context from ContextHolder; a missing
        // permission is logged at debug level and gives false.
        checkState();
        ContextHolder ctxWrapper = ContextHolder.get(((AppMeasurement) app).context);
        if (ctxWrapper.context.checkCallingOrSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        AppLogger logger = ((AppMeasurement) app).logger;
        AppMeasurement.ensureInitialized(logger);
        logger.debug.logArg(
                text.getDecryptedString(""), permission);
        return false;
    }

    public final boolean matchesConfiguredValue(String providerAuthority) {
        // Empty input never matches; otherwise the input must equal the string read from the
        // dispatcher's configuration exactly.
        if (TextUtils.isEmpty(providerAuthority)) {
            return false;
        }
        String configured = ((AppMeasurement) app).dispatcher.getString(text.getDecryptedString(""));
        return configured.equals(providerAuthority);
    }

    public final boolean isSignedBy(Context context, String packageName) {
        // Requests the package with flag 64, the value of PackageManager.GET_SIGNATURES, parses
        // only the first signature as an X.509 certificate and compares its subject with a fixed
        // principal.
        X500Principal expectedPrincipal = new X500Principal(text.getDecryptedString(""));
        PackageInfo pInfo;
        try {
            pInfo = ContextHolder.get(context).getPackageInfo(64, packageName);
            // No package info or no signatures gives false without logging; a certificate parse
            // failure or an unknown package is logged as an error and also gives false.
            if (pInfo != null && pInfo.signatures != null && pInfo.signatures.length > 0) {
                Signature sig = pInfo.signatures[0];
                CertificateFactory cf = CertificateFactory.getInstance(text.getDecryptedString(""));
                InputStream is = new ByteArrayInputStream(sig.toByteArray());
                X509Certificate cert = (X509Certificate) cf.generateCertificate(is);
                return cert.getSubjectX500Principal().equals(expectedPrincipal);
            }
        } catch (CertificateException e) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.error.logArg(text.getDecryptedString(""), e);
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger logger = ((AppMeasurement) app).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.error.logArg(text.getDecryptedString(""), e);
        }
        return false;
    }

    /**
     * Per-name limits: two names get 2048 and 256 code points, a third gets 100 only while
     * traceFlag is enabled, and every other name, that third one included when the flag is off,
     * gets 36.
     */
    public final int getMaxLength(String s) {
        if (text.getDecryptedString("").equals(s)) {
            return 2048;
        } else if (text.getDecryptedString("").equals(s)) {
            return 256;
        } else if (((AppMeasurement) app).dispatcher.isFlagEnabled(null, ConfigFlags.traceFlag)
                && text.getDecryptedString("").equals(s)) {
            return 100;
        } else {
            return 36;
        }
    }

    public final Object convertValue(int maxLength, Object value, boolean warnExceeding, boolean allowParcelables) {
        // Maps values to the types putObjectSafely stores: integer kinds become Long, booleans
        // become 1L or 0L, Float becomes Double. Example: Short 5 gives 5L and Float 1.5f gives
        // 1.5.
        if (value == null) {
            return null;
        } else if ((value instanceof Long) || (value instanceof Double)) {
            return value;
        } else if (value instanceof Integer) {
            return ((Integer) value).longValue();
        } else if (value instanceof Byte) {
            return ((Byte) value).longValue();
        } else if (value instanceof Short) {
            return ((Short) value).longValue();
        } else if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        } else if (value instanceof Float) {
            return ((Float) value).doubleValue();
        } else if ((value instanceof String) || (value instanceof Character) || (value instanceof CharSequence)) {
            return truncateString(maxLength, value.toString(), warnExceeding);
        } else if (allowParcelables && (value instanceof Bundle[] || value instanceof Parcelable[])) {
            if (value instanceof Bundle[]) {
                Bundle[] old = (Bundle[]) value;
                ArrayList<Bundle> newList = new ArrayList<>();
                for (Bundle b : old) {
                    if (b instanceof Bundle) {
                        Bundle cleaned = sanitizeBundle(b);
                        if (!cleaned.isEmpty()) {
                            newList.add(cleaned);
                        }
                    }
                }
                Bundle[] array = new Bundle[newList.size()];
                newList.toArray(array);
                return array;
            } else {
                Parcelable[] old = (Parcelable[]) value;
                ArrayList<Bundle> newList = new ArrayList<>();
                for (Parcelable p : old) {
                    // discard parcelables that are not bundle instances
                    if (p instanceof Bundle) {
                        Bundle cleaned = sanitizeBundle((Bundle) p);
                        if (!cleaned.isEmpty()) {
                            newList.add(cleaned);
                        }
                    }
                }
                Bundle[] array = new Bundle[newList.size()];
                newList.toArray(array);
                return array;
            }
        }
        // Unsupported types, and arrays when allowParcelables is false, give null, which
        // sanitizeBundle treats as a value to drop.
        return null;
    }

    public final int getValueError(String name, Object value) {
        // Returns 7 when the value fails isValidValueType under the name's getMaxLength limit,
        // otherwise 0.
        boolean valid = text.getDecryptedString("").equals(name)
                ? isValidValueType(text.getDecryptedString(""), name, getMaxLength(name), value)
                : isValidValueType(text.getDecryptedString(""), name,
                getMaxLength(name), value);
        return valid ? 0 : 7;
    }

    public final int checkEventName(String eventName) {
        // Checks run in order and the first failure decides the code: name syntax (2), a reserved
        // event name not in the exception list (13), then more than 40 code points (2).
        String tag = text.getDecryptedString("");
        if (!isValidName(tag, eventName)) {
            return 2;
        }
        if (!isAllowedParamName(tag, AppUtils.RESERVED_EVENTS, AppUtils.RESERVED_EVENT_EXCEPTIONS, eventName)) {
            return 13;
        }
        if (!isValidParamLength(40, tag, eventName)) {
            return 2;
        }
        return 0;
    }

    public final int checkUserPropertyName(String eventName) {
        // Returns 3 for bad syntax, 14 for a reserved prefix and 3 for more than 40 code points;
        // no reserved-name list is consulted.
        String tag = text.getDecryptedString("");
        if (!isValidName(tag, eventName)) {
            return 3;
        }
        if (!isAllowedParamName(tag, null, null, eventName)) {
            return 14;
        }
        if (!isValidParamLength(40, tag, eventName)) {
            return 3;
        }
        return 0;
    }

    public final int checkCustomParamName(String paramName) {
        // Same codes as checkUserPropertyName, but the name must start with a letter, so a leading
        // underscore gives 3.
        String tag = text.getDecryptedString("");
        if (!isValidUserPropertyName(tag, paramName)) {
            return 3;
        }
        if (!isAllowedParamName(tag, null, null, paramName)) {
            return 14;
        }
        if (!isValidParamLength(40, tag, paramName)) {
            return 3;
        }
        return 0;
    }

    public final int checkOriginLength(String origin) {
        // Returns 6 for bad syntax and 6 for more than 24 code points; an origin that appears in
        // BridgeConstants.ALLOWED_ORIGINS gives 15, because isAllowedParamName rejects names found
        // in its list argument when no exception list is given.
        String tag = text.getDecryptedString("");
        if (!isValidName(tag, origin)) {
            return 6;
        }
        if (!isAllowedParamName(tag, BridgeConstants.ALLOWED_ORIGINS, null, origin)) {
            return 15;
        }
        if (!isValidParamLength(24, tag, origin)) {
            return 6;
        }
        return 0;
    }

    @Override
    public final boolean isComplete() {
        // Always true, with no state to check.
        return true;
    }

    public final int getVersion() {
        // The package's versionCode is read once and versionCode / 1000 is cached; an unknown
        // package caches 0, so later calls return 0 without asking again. Example: versionCode
        // 201516004 gives 201516.
        if (cachedVersion == null) {
            BaseErrorHandler handler = BaseErrorHandler.INSTANCE;
            Context context = ((AppMeasurement) app).context;
            int res = 0;
            AtomicBoolean sWarned = PlayServicesUtil.sWarned;
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(
                        text.getDecryptedString(""), 0);
                res = pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LogStub.getReturnInt(
                        text.getDecryptedString(""),
                        text.getDecryptedString(""));
            }
            cachedVersion = res / 1000;
        }
        return cachedVersion;
    }
}
