/*
 * Supplies the advertising ID and its limit-ad-tracking flag for an app ID, and caches the pair in
 * memory until an expiry measured on the elapsed-realtime clock. getAdvertisingInfo does the
 * lookup, getAdvertisingInfoIfEnabled gates it on consent, and hashAdvertisingId digests the ID
 * that the lookup returns. The constructor binds five long-valued preference entries to the app
 * context's preference store, each with a default of 0.
 */
package app.measurement;

import android.os.SystemClock;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

import advertising.AdvertisingInfo;
import text.StringDecryptor;

public final class AdIdProvider extends LifecycleComponent {
    /**
     * Null until the first lookup. After any lookup it holds either the fetched ID or the default
     * string, never null.
     */
    public String cachedAdId;
    public boolean cachedLimitAdTracking;
    /**
     * Elapsed-realtime bound in milliseconds. A cached ID is reused only while the clock is
     * strictly below this value.
     */
    public long adIdExpiry;
    public final PrefLongValue lastRunPref;
    public final PrefLongValue firstRunPref;
    public final PrefLongValue installPref;
    public final PrefLongValue sessionPref;
    public final PrefLongValue uploadPref;

    public AdIdProvider(EventUploader uploader) {
        super(uploader);
        PreferenceStore prefs = ((AppContext2) this.appContext).preferences;
        AppContext2.requireNonNull(prefs);
        this.lastRunPref = new PrefLongValue(prefs, StringDecryptor.getDecryptedString("yrrx"), 0L);

        PreferenceStore prefs2 = ((AppContext2) this.appContext).preferences;
        AppContext2.requireNonNull(prefs2);
        this.firstRunPref = new PrefLongValue(prefs2, StringDecryptor.getDecryptedString("yrry"), 0L);

        PreferenceStore prefs3 = ((AppContext2) this.appContext).preferences;
        AppContext2.requireNonNull(prefs3);
        this.installPref = new PrefLongValue(prefs3, StringDecryptor.getDecryptedString("yrrz"), 0L);

        PreferenceStore prefs4 = ((AppContext2) this.appContext).preferences;
        AppContext2.requireNonNull(prefs4);
        this.sessionPref = new PrefLongValue(prefs4, StringDecryptor.getDecryptedString("yrr{"), 0L);

        PreferenceStore prefs5 = ((AppContext2) this.appContext).preferences;
        AppContext2.requireNonNull(prefs5);
        this.uploadPref = new PrefLongValue(prefs5, StringDecryptor.getDecryptedString("yrrt"), 0L);
    }

    @Override
    public final void cancelScheduled() {
    }

    public final Pair getAdvertisingInfo(String appId) {
        String defaultId = StringDecryptor.getDecryptedString("x~");
        AdvertisingInfo info;
        checkReady();
        ((AppContext2) this.appContext).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String cachedId = this.cachedAdId;
        if (cachedId != null && elapsedRealtime < this.adIdExpiry) {
            return new Pair(cachedId, Boolean.valueOf(this.cachedLimitAdTracking));
        }
        // The expiry is set before the fetch, so a failed fetch is also cached until the expiry
        // passes. Example: a TTL flag of 10000 at time 5000 gives an expiry of 15000, and calls up
        // to 14999 get the cached pair.
        this.adIdExpiry = ((AppContext2) this.appContext).dispatcher.getLongFlag(appId, FeatureFlags.sessionTtl) + elapsedRealtime;
        try {
            info = AdvertisingIdClient.a(((AppContext2) this.appContext).context);
            // The default ID is stored first, so a result whose id is null still leaves a non-null
            // cached value.
            this.cachedAdId = defaultId;
            String id = info.id;
            if (id != null) {
                this.cachedAdId = id;
            }
            this.cachedLimitAdTracking = info.limitAdTracking;
        } catch (Exception e) {
            AppLogger logger = ((AppContext2) this.appContext).logger;
            AppContext2.requireInitialized(logger);
            logger.debugLogger.log(StringDecryptor.getDecryptedString("yszt"), e);
            // On failure the limit-ad-tracking flag keeps its previous value, which is false
            // before any successful fetch.
            this.cachedAdId = defaultId;
        }
        return new Pair(this.cachedAdId, Boolean.valueOf(this.cachedLimitAdTracking));
    }

    public final Pair getAdvertisingInfoIfEnabled(String appId, ConsentSettings consentSettings) {
        // When consent is off, the cache is neither read nor updated, and the default ID is paired
        // with false.
        if (consentSettings.isEnabled()) {
            return getAdvertisingInfo(appId);
        }
        return new Pair(StringDecryptor.getDecryptedString("x~"), Boolean.FALSE);
    }

    public final String hashAdvertisingId(String appId) {
        checkReady();
        String adId = (String) getAdvertisingInfo(appId).first;
        MessageDigest messageDigest = EventBatcher.getMessageDigest();
        if (messageDigest != null) {
            // The digest bytes are read as a positive BigInteger, so the formatted number has no
            // sign. getBytes uses the platform default charset. Locale.US keeps the number
            // formatting independent of the device locale.
            return String.format(Locale.US, StringDecryptor.getDecryptedString("yrru"), new BigInteger(1, messageDigest.digest(adId.getBytes())));
        }
        // Returns null when no digest instance is available, so callers must handle a missing
        // hash.
        return null;
    }
}
