/*
 * OkHttp Authenticator that never retries a request: authenticate always returns null, so OkHttp
 * stops and hands the failing response back to the caller. Before returning, it may sign the user
 * out by wiping the local database and the stored preferences, then restarting at
 * RegistrationActivity.
 */
package com.renrafen.travelpal.data.network;

import android.content.Context;
import android.content.Intent;

import app.storage.PreferenceStore;

import com.renrafen.travelpal.application.TravelpalApp;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.ui.activity.registraion.RegistrationActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import security.strings.text.StringDecryptor;

public final class TokenAuthenticator implements Authenticator {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = Reflection.getOrCreateKotlinClass(TokenAuthenticator.class).getSimpleName();

    private final PreferenceStore preferenceManager;

    public TokenAuthenticator(PreferenceStore preferenceManager) {
        this.preferenceManager = preferenceManager;
    }

    /**
     * Tables and preferences are emptied before RegistrationActivity starts. apply() updates the
     * in-memory preferences at once and writes them to disk later. NEW_TASK is needed to start an
     * activity from the application context, and CLEAR_TASK drops the existing back stack.
     */
    private final void globalSignOut() {
        TravelpalApp app = TravelpalApp.instance;
        AppDatabase database = app.database;
        database.clearAllTables();

        preferenceManager.prefs.edit().clear().apply();
        Context applicationContext = TravelpalApp.instance;
        Context applicationContext2 = applicationContext.getApplicationContext();
        Intent intent = new Intent(applicationContext2, RegistrationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Context context = TravelpalApp.instance;
        context.startActivity(intent);
    }



    @Override
    public Request authenticate(Route route, Response response) {
        // Sign-out runs when the stored token is null or empty, or when the code is 401. For
        // example, a 407 with a saved token skips it, yet null is returned either way.
        CharSequence token = preferenceManager.readString(StringDecryptor.getDecryptedString("~~uy"));
        boolean isNull = token == null || token.length() == 0;
        if (isNull || response.code() == 401)
            globalSignOut();
        return null;
    }

    public static final class Companion {

        private Companion() {
        }

        public final String getTAG() {
            return TokenAuthenticator.TAG;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
