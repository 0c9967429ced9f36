package app.measurement;

import android.content.SharedPreferences;

import app.measurement.PreferenceStore;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The analytics core's string preference: a value of PreferenceStore under one key, read once and
 * then served from r (s = the store, q = the key, r = the value, p = loaded). R8 merged it into
 * com.bumptech.glide.i_2 with Glide's and Play Services' roles; its members stand here under this
 * class's name and stay out of the build with the analytics core (pom build.excluded).
 * PreferenceStore and its readers still name i_2.
 */
final class StringPreference {

    private Object s;
    private Object q;
    private Object r;
    private boolean p;

    // com.bumptech.glide.i_2(PreferenceStore, String)
    public StringPreference(PreferenceStore preferenceStore, String key) {
        this.s = preferenceStore;
        Preconditions.checkNotEmpty(key);
        this.q = key;
    }

    public final String f() {
        // p marks that the value was loaded, so a stored null is not read again on every call.
        if (!p) {
            p = true;
            r = ((PreferenceStore) s).getPreferences().getString((String) q, null);
        }
        return (String) r;
    }

    public final void h(String value) {
        SharedPreferences.Editor editor = ((PreferenceStore) s).getPreferences().edit();
        editor.putString((String) q, value);
        editor.apply();
        // The cached value is updated so that f() returns the new value without reading
        // preferences again.
        this.r = value;
    }
}
