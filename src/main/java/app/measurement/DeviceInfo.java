/*
 * Caches device locale and timezone data for later reads. isComplete() fills timezoneOffsetMinutes
 * and localeTag and then returns false. The getters gate access through checkInitialized or
 * checkMainThread.
 */
package app.measurement;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import util.text.codec.TextDecoder;

public final class DeviceInfo extends LifecycleGuard {
    public AccountManager accountManager;
    public long cachedLong;
    public Boolean cachedFlag;
    public String localeTag;
    public long timezoneOffsetMinutes;

    public final long getLongValue() {
        this.checkMainThread();
        return this.cachedLong;
    }

    public final long getTimezoneOffsetMinutes() {
        this.checkInitialized();
        return this.timezoneOffsetMinutes;
    }

    public final String getLocaleTag() {
        this.checkInitialized();
        return this.localeTag;
    }

    @Override
    public final boolean isComplete() {
        final Calendar instance = Calendar.getInstance();
        // Fields 15 and 16 are Calendar.ZONE_OFFSET and DST_OFFSET, both in milliseconds; for
        // example, 19,800,000 ms with no daylight offset gives 330 minutes.
        this.timezoneOffsetMinutes = TimeUnit.MINUTES.convert(instance.get(15) + instance.get(16), TimeUnit.MILLISECONDS);
        final Locale default1 = Locale.getDefault();
        final String language = default1.getLanguage();
        final Locale english = Locale.ENGLISH;
        // Lower-casing under Locale.ENGLISH keeps the result independent of the device's default
        // locale.
        final String lowerCase = language.toLowerCase(english);
        final String lowerCase2 = default1.getCountry().toLowerCase(english);
        // The tag is language, then a separator, then country; the builder's capacity counts one
        // character for the separator.
        this.localeTag = new StringBuilder(String.valueOf(lowerCase).length() + 1 + String.valueOf(lowerCase2).length()).append(lowerCase).append(TextDecoder.getDecryptedString("x~z")).append(lowerCase2).toString();
        return false;
    }

    protected DeviceInfo() {
        super(null);
    }
}
