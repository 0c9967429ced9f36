/*
 * Holds the app's SharedPreferences and the typed preference wrappers that the constructor builds
 * over this store. initPreferences must run first: it opens the file, records a first-run marker
 * and builds the throttler from a flag. Every getter and setter then reaches the file through
 * getPreferences, which runs the readiness checks before returning it.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.util.Pair;

import callback.BundleCallback;
import settings.AppSettings;
import util.strings.decoder.text;

/**
 * 轻量级 SharedPreferences 封装，统一处理应用在磁盘上的各类状态开关：
 * <ul>
 *     <li>所有 Setter 均使用 {@code apply()} 提交；</li>
 *     <li>为上层模块提供 Getter/Setter。</li>
 * </ul>
 */
public final class PreferenceStore extends LifecycleGuard {

    public static final Pair DEFAULT_PAIR = new Pair(text.getDecryptedString("x~"), 0L);
    /**
     * Set by initPreferences: false on the run that first writes the marker key, true when the key
     * was already true from an earlier run.
     */
    public boolean consentDenied;

    public SharedPreferences preferences;

    /**
     * Built with a default of 1,800,000 ms; isExpired subtracts its value from the time it is
     * given.
     */
    public final PrefLongValue sessionTimer;

    /**
     * The only boolean wrapper built with default true; the other three start from false.
     */
    public final BooleanPreference enabledFlag;

    public final PrefLongValue lastSeenTimer;
    public final com.bumptech.glide.i_2 clientIdPref;

    public final BooleanPreference markerFlag;
    public final PrefLongValue markerTime;
    public final com.bumptech.glide.i_2 savedText;
    public final BooleanPreference switchFlag;
    public final BooleanPreference toggleFlag;
    public final PrefLongValue recordTime;
    public final com.bumptech.glide.i_2 savedLabel;
    public final com.bumptech.glide.i_2 savedValue;
    public final PrefLongValue checkpointTime;
    public final AppSettings lock;
    public BundleCallback throttler;
    public long lastFetch;
    public boolean pendingWrite;
    public String storedValue;

    /**
     * Each wrapper receives this store, a resolved key and, for the long and boolean wrappers, the
     * default shown as the third argument.
     */
    public PreferenceStore(AppMeasurement appMeasurement) {
        super(appMeasurement);
        this.sessionTimer = new PrefLongValue(this, text.getDecryptedString("yruz"), 1800000L);
        this.enabledFlag = new BooleanPreference(this, text.getDecryptedString("yru{"), true);
        this.lastSeenTimer = new PrefLongValue(this, text.getDecryptedString("yrut"), 0L);
        this.clientIdPref = new com.bumptech.glide.i_2(this, text.getDecryptedString("yruu"));
        this.markerFlag = new BooleanPreference(this, text.getDecryptedString("yrz|"), false);
        this.markerTime = new PrefLongValue(this, text.getDecryptedString("yrz}"), 0L);
        com.google.firebase.a_2.h(text.getDecryptedString("yrz~"));
        this.savedText = new com.bumptech.glide.i_2(this, text.getDecryptedString("y|uz"));
        this.switchFlag = new BooleanPreference(this, text.getDecryptedString("yrz\u007f"), false);
        this.toggleFlag = new BooleanPreference(this, text.getDecryptedString("yrzx"), false);
        this.recordTime = new PrefLongValue(this, text.getDecryptedString("yrzy"), 0L);
        this.savedLabel = new com.bumptech.glide.i_2(this, text.getDecryptedString("yrzz"));
        this.savedValue = new com.bumptech.glide.i_2(this, text.getDecryptedString("yrz{"));
        this.checkpointTime = new PrefLongValue(this, text.getDecryptedString("yrzt"), 0L);
        this.lock = new AppSettings(this);
    }

    /**
     * Precondition: initPreferences has run, since preferences is assigned only there. ensureReady
     * and checkInitialized run before the field is read.
     */
    public final SharedPreferences getPreferences() {
        ensureReady();
        checkInitialized();
        com.google.firebase.a_2.k(this.preferences);
        return this.preferences;
    }

    public final void initPreferences() {
        SharedPreferences preferences = ((AppMeasurement) app).context.getSharedPreferences(text.getDecryptedString("yrzu"), 0);
        this.preferences = preferences;
        String decryptedString = text.getDecryptedString("yr{|");
        boolean alreadySet = false;
        // An absent key reads as false, so the first run writes true and leaves alreadySet false.
        if (!preferences.getBoolean(decryptedString, false)) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putBoolean(decryptedString, true);
            edit.apply();
        } else {
            alreadySet = true;
        }
        this.consentDenied = alreadySet;
        ((AppMeasurement) app).getClass();
        // Negative flag values are clamped to 0 before the throttler is built, so -5 becomes 0 and
        // 86,400 stays 86,400.
        long max = Math.max(0L, ((Long) FeatureFlags.dailyRefresh.get(null)).longValue());
        this.throttler = new BundleCallback(this, max);
    }

    public final ConsentSettings getStoredConsent() {
        ensureReady();
        // Parsed from the stored string, with a second resolved string used as the default when
        // the key is absent.
        return ConsentSettings.parse(getPreferences().getString(text.getDecryptedString("yru}"), text.getDecryptedString("yrsx")));
    }

    public final Boolean getStoredBoolean() {
        ensureReady();
        SharedPreferences preferences = getPreferences();
        String decryptedString = text.getDecryptedString("yr{}");
        // Tri-state: null means the key was never stored. The default of true is never used
        // because presence is checked first.
        if (preferences.contains(decryptedString)) {
            return Boolean.valueOf(getPreferences().getBoolean(decryptedString, true));
        }
        return null;
    }

    public final void setStoredBoolean(Boolean value) {
        ensureReady();
        SharedPreferences.Editor edit = getPreferences().edit();
        String decryptedString = text.getDecryptedString("yr{}");
        if (value != null) {
            edit.putBoolean(decryptedString, value.booleanValue());
        } else {
            edit.remove(decryptedString);
        }
        edit.apply();
    }

    /**
     * Logs the value at verbose level, then writes it under a key other than the one the tri-state
     * setter uses.
     */
    public final void setBooleanPreference(boolean value) {
        ensureReady();
        AppLogger logger = ((AppMeasurement) app).logger;
        AppMeasurement.requireInitialized(logger);
        String decryptedString = text.getDecryptedString("yr{~");
        Boolean boxed = Boolean.valueOf(value);
        logger.verboseLogger.log(decryptedString, boxed);
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean(text.getDecryptedString("}|{}"), value);
        edit.apply();
    }

    /**
     * Example, if the two wrappers yield 1,800,000 and 5,000,000: time 7,000,000 gives 5,200,000 >
     * 5,000,000, so it is expired, while 6,500,000 gives 4,700,000 and is not. The comparison is
     * strict, so equality counts as not expired.
     */
    public final boolean isExpired(long timeMillis) {
        return timeMillis - this.sessionTimer.getLong2() > this.lastSeenTimer.getLong2();
    }

    /**
     * Inclusive bound read from preferences, with 100 as the default when the key is unset: 100
     * passes and 101 fails.
     */
    public final boolean isBelowLimit(int value) {
        return value <= getPreferences().getInt(text.getDecryptedString("}|uy"), 100);
    }

    @Override
    public final boolean isComplete() {
        return true;
    }
}
