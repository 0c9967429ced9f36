/*
 * Wraps a SharedPreferences instance to keep a list of strings as JSON under one fixed key, and to
 * read or write single string values under keys the caller gives. saveTripList and readTripList
 * pass the same encoded key argument, so a list saved by one comes back through the other.
 * readString and saveString work on any key and do not touch the list entry.
 */
package app.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import security.strings.codec.text;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        // Throws at once if no preferences object is given, so the other methods can use prefs
        // without their own checks.
        Intrinsics.checkNotNullParameter(sharedPreferences, text.getDecryptedString("zrv}"));
        this.prefs = sharedPreferences;
    }

    public final ArrayList readTripList() {
        Gson gson = new Gson();
        SharedPreferences prefs = this.prefs;
        // getString returns the default when the key has never been written; checkNotNull below
        // throws if the result is still null.
        String str = prefs.getString(text.getDecryptedString("zrv~"), text.getDecryptedString("x~"));
        Intrinsics.checkNotNull(str);
        // For a List type token Gson builds an ArrayList, which is why the cast holds; the JSON
        // must be an array of strings.
        return (ArrayList) gson.fromJson(str, new StringListType().getType());
    }

    public final String readString(String str) {
        return prefs.getString(str, text.getDecryptedString("x~"));
    }

    public final void saveTripList(ArrayList list) {
        Gson gson = new Gson();
        Class<?> cls = list.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            gson.toJson(list, cls, gson.newJsonWriter(stringWriter));
            String json = stringWriter.toString();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(text.getDecryptedString("zrv~"), json);
            // apply updates the in-memory preferences now and writes to disk in the background, so
            // a read right after this sees the new JSON.
            edit.apply();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public final void saveString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, text.getDecryptedString("}~uu"));
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(str, str2);
        edit.apply();
    }
}
