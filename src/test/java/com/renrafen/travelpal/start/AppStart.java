package com.renrafen.travelpal.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.ApplicationProviders;
import app.di.KeystoreManager;
import app.storage.PreferenceStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import keystore.DeviceKeyStore;

import maps.MapHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * Starts the app as Android would under Robolectric: the backend stand-in, then the application
 * (TravelpalApp, created lazily, after the device key store and Maps renderer stand-ins are
 * installed), the activity the manifest names as launcher, the permission request answered like a user, the main looper past the
 * splash screen's 300 ms post, and the screen the start leads to. Used by StartApp (the README's
 * start command) and StartTest, which run behind the protection check (ProtectionShadows).
 */
public final class AppStart {
    /** The setting that points the app's network module (RetrofitProviders.API_URL) at a base URL. */
    public static final String BASE_URL_PROPERTY = "travelpal.api.url";
    /** The stored auth token (pref key "~~uy", as the splash screen reads it). */
    private static final String TOKEN_KEY = "~~uy";

    public final BackendServer server = new BackendServer();
    public Activity launcher;
    public Activity reached;
    /** The signed-in user's token (blank when signed out). */
    public String token;

    /** signedIn: a user registered on the server and its token stored, else a blank token; grant: the permission answer. */
    public static AppStart run(boolean signedIn, boolean grant) throws Exception {
        AppStart start = new AppStart();
        String baseUrl = start.server.start(0);
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        // The host has no device key store and no Maps renderer; their stand-ins go in before the
        // application starts.
        DeviceKeyStore.install();
        MapHost.install();
        Application app = RuntimeEnvironment.getApplication();
        // The stored token, in the app's own encrypted preferences: a signed-in user's from the server,
        // or blank for a signed-out one. (Nothing stored reads as the store's default, a hidden token
        // that the decoder stand-ins leave non-blank, so the splash screen would take it as signed in.)
        PreferenceStore store = new PreferenceStore(
                (SharedPreferences) new ApplicationProviders(new KeystoreManager(app), 1).get());
        start.token = signedIn ? signIn(baseUrl) : "";
        store.saveString(TOKEN_KEY, start.token);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start.launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(start.launcher).getLastRequestedPermission();
        if (request != null) {
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            if (grant) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
            }
            start.launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        // Past the splash screen's 300 ms post and the navigation coroutine's wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(start.launcher).getNextStartedActivity();
        if (next != null) {
            start.reached = Robolectric.buildActivity(activityClass(next), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        return start;
    }

    /** The activity shown last, its visible texts and the toasts shown on the way. */
    public String describe() {
        Activity shown = reached != null ? reached : launcher;
        StringBuilder out = new StringBuilder("Screen: ").append(shown.getClass().getName()).append('\n');
        for (String text : visibleTexts(shown.getWindow().getDecorView())) {
            out.append("  text: ").append(text).append('\n');
        }
        if (ShadowToast.shownToastCount() > 0) {
            out.append("  last toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /** The number signIn registers. */
    static final String NUMBER = "5551234567";

    /** Registers a user on the server (send-otp, verify-otp, with the app's request keys) and returns its token. */
    static String signIn(String baseUrl) throws Exception {
        String number = NUMBER;
        JsonObject sent = post(baseUrl + "send-otp", Map.of("~x{{", number));
        String otp = sent.getAsJsonObject("data").get("otp").getAsString();
        JsonObject verified = post(baseUrl + "verify-otp", Map.of("~x{{", number, "~\u007f{u", otp, "~xz|", "Ada"));
        referralCode = verified.getAsJsonObject("data").getAsJsonObject("user").get("referral_code").getAsString();
        return verified.getAsJsonObject("data").getAsJsonObject("user").get("client_token").getAsString();
    }

    /** The referral code of the user signIn registered last. */
    static String referralCode;

    private static JsonObject post(String url, Map<String, String> form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject();
        }
    }

    public void stop() {
        server.stop();
    }
}
