/*
 * Wraps one long preference entry with a lazy cache. The first getLong2 reads the stored value or
 * the default, and setLong writes through and updates the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

public final class PrefLongValue {

    public final PreferenceStore store;

    public final String key;

    public final long defaultValue;

    public boolean loaded;

    public long cachedValue;

    public PrefLongValue(PreferenceStore store, String key, long defaultValue) {
        this.store = store;
        com.google.firebase.a_2.h(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }


    public final void setLong(long value) {
        SharedPreferences.Editor editor = this.store.getPreferences().edit();
        editor.putLong(this.key, value);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // later first read sees the new value.
        editor.apply();
        this.cachedValue = value;
    }

    public final long getLong2() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.store.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }
}
