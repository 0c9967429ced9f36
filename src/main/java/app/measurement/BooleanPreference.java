/*
 * A boolean setting stored in the store's SharedPreferences under one key. It is read lazily once
 * and then served from an in-memory cache.
 */
package app.measurement;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public boolean cachedValue;
    public final String key;
    public boolean loaded;
    public final boolean defaultValue;
    public final PreferenceStore store;

    public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
        this.store = store;
        com.google.firebase.a_2.h(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * apply() writes in the background, but SharedPreferences shows the new value at once, and the
     * cache is updated as well. Because loaded is not set here, a later first getValue still
     * rereads the store and gets this same value.
     */
    public final void setValue(boolean value) {
        SharedPreferences preferences = this.store.getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(this.key, value);
        editor.apply();
        this.cachedValue = value;
    }

    /**
     * The first call reads the stored value, or defaultValue when the key is missing, and marks it
     * loaded. Later calls return the cache and do not touch preferences.
     */
    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }
}
