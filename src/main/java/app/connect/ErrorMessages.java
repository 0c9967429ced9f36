/*
 * Builds the user-facing title, message and button text for an integer error code. Most text comes
 * from the app's own R strings. Some codes are looked up by key in another package's resources
 * through getResourceString. That method keeps a static per-locale cache guarded by resourceCache.
 * formatErrorString puts the app name from getAppName into those looked-up strings.
 */
package app.connect;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.renrafen.travelpal.LogStub;
import com.renrafen.travelpal.R;

import app.playservices.ApiConstants;



import androidx.collection.SimpleArrayMap;

import java.util.Locale;

import strings.text;

import androidx.core.os.LocaleListCompat;

import com.google.android.gms.common.util.DeviceProperties;

public abstract class ErrorMessages {
    /**
     * Codes 1, 2, 3, 9 and 18 use app resources with the app name as the format argument. Codes 5,
     * 7, 16, 17 and 20 go through formatErrorString. Any other code, such as 4, falls to the
     * unknown-issue text.
     */
    public static String getErrorMessage(Context context, int error) {
        Resources resources = context.getResources();
        String appName = getAppName(context);
        switch (error) {
            case 1:
                return resources.getString(R.string.common_google_play_services_install_text, new Object[]{appName});
            case 2:
                // Code 2 on a wearable uses a text that takes no app name argument.
                if (DeviceProperties.isWearable(context)) {
                    return resources.getString(R.string.common_google_play_services_wear_update_text);
                }
                return resources.getString(R.string.common_google_play_services_update_text, new Object[]{appName});
            case 3:
                return resources.getString(R.string.common_google_play_services_enable_text, new Object[]{appName});
            case 5:
                return formatErrorString(context, text.getDecryptedString("tr{y"), appName);
            case 7:
                return formatErrorString(context, text.getDecryptedString("tr{x"), appName);
            case 9:
                return resources.getString(R.string.common_google_play_services_unsupported_text, new Object[]{appName});
            case 16:
                return formatErrorString(context, text.getDecryptedString("tr{~"), appName);
            case 17:
                return formatErrorString(context, text.getDecryptedString("tr{}"), appName);
            case 18:
                return resources.getString(R.string.common_google_play_services_updating_text, new Object[]{appName});
            case 20:
                return formatErrorString(context, text.getDecryptedString("tr{\u007f"), appName);
            default:
                return resources.getString(R.string.common_google_play_services_unknown_issue, new Object[]{appName});
        }
    }

    /**
     * Returns the label of the application context's package. The label comes from
     * getApplicationLabel on its ApplicationInfo.
     */
    public static String getAppName(Context context) {
        String packageName = context.getPackageName();
        try {
            Context appContext = context.getApplicationContext();
            return appContext.getPackageManager().getApplicationLabel(appContext.getPackageManager().getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            String str = context.getApplicationInfo().name;
            // If that name is also empty, the package name is returned, so the result is never
            // empty for a non-empty package name.
            if (TextUtils.isEmpty(str)) {
                return packageName;
            }
            return str;
        }
    }

    /**
     * Looks up the key through the cache, then formats it with the configuration's locale and
     * appName as the single argument.
     */
    public static String formatErrorString(Context context, String resource, String appName) {
        Resources resources = context.getResources();
        String resourceString = getResourceString(context, resource);
        // A key that cannot be resolved falls back to the unknown-issue string, so this method
        // never returns null for a resolvable context.
        if (resourceString == null) {
            resourceString = resources.getString(R.string.common_google_play_services_unknown_issue);
        }
        return String.format(resources.getConfiguration().locale, resourceString, new Object[]{appName});
    }

    /**
     * Resolves a string resource by key from another package's resources and caches only non-empty
     * results. It returns null when the package or key is missing or the string is empty.
     */
    public static String getResourceString(Context context, String key) {
        SimpleArrayMap cache = resourceCache;
        String cached;
        // The whole lookup, including the locale check and the cache write, runs under the cache's
        // lock. Two threads therefore cannot clear and fill the cache at the same time.
        synchronized (cache) {
            Configuration configuration = context.getResources().getConfiguration();
            LocaleListCompat locales;
            // From API 24 the configuration exposes a LocaleList; earlier versions only have the
            // single locale field.
            if (Build.VERSION.SDK_INT >= 24) {
                LocaleList list = configuration.getLocales();
                locales = LocaleListCompat.wrap(list);
            } else {
                locales = LocaleListCompat.create(configuration.locale);
            }
            // Only the first, preferred locale keys the cache.
            Locale locale = locales.get(0);
            // Strings cached for another locale are dropped.
            if (!locale.equals(cachedLocale)) {
                cache.clear();
                cachedLocale = locale;
            }
            // A hit returns without touching PackageManager. A miss, or a key whose earlier lookup
            // gave nothing, repeats the full lookup each call.
            cached = (String) cache.getOrDefault(key, null);
            if (cached == null) {
                Resources resources = null;
                try {
                    // A NameNotFoundException leaves resources null, which the next check turns
                    // into a null result.
                    resources = context.getPackageManager().getResourcesForApplication(text.getDecryptedString("\u007f{zt"));
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (resources == null) {
                    return null;
                }
                int identifier = resources.getIdentifier(key, text.getDecryptedString("\u007fzv\u007f"), text.getDecryptedString("\u007f{zt"));
                // getIdentifier returns 0 when no resource matches the key, type and package.
                if (identifier == 0) {
                    LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), text.getDecryptedString("u{s}") + key);
                    return null;
                }
                String string = resources.getString(identifier);
                // An empty string is not cached, so the next call for that key looks it up again.
                if (!TextUtils.isEmpty(string)) {
                    resourceCache.put(key, string);
                    return string;
                }
                LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), text.getDecryptedString("u{s|") + key);
                return null;
            }
        }
        return cached;
    }

    /**
     * Codes 1, 2 and 3 use app titles. Codes 5, 7, 17 and 20 call LogStub.getReturnInt and then
     * look up a key in the other package, so they may return null. Codes 8 to 11 and 16 call
     * LogStub.getReturnInt and return null.
     */
    public static String getErrorTitle(Context context, int error) {
        Resources resources = context.getResources();
        switch (error) {
            case 1:
                return resources.getString(R.string.common_google_play_services_install_title);
            case 2:
                return resources.getString(R.string.common_google_play_services_update_title);
            case 3:
                return resources.getString(R.string.common_google_play_services_enable_title);
            case 5:
                LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), text.getDecryptedString("u{rt"));
                return getResourceString(context, text.getDecryptedString("u{ru"));
            case 7:
                LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), text.getDecryptedString("u{rz"));
                return getResourceString(context, text.getDecryptedString("u{r{"));
            case 8:
                LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), text.getDecryptedString("u{ry"));
                return null;
            case 9:
                LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), text.getDecryptedString("u{rx"));
                return null;
            case 10:
                LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), text.getDecryptedString("u{r\u007f"));
                return null;
            case 11:
                LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), text.getDecryptedString("u{r~"));
                return null;
            case 16:
                LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), text.getDecryptedString("u{r}"));
                return null;
            case 17:
                LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), text.getDecryptedString("tr{u"));
                return getResourceString(context, text.getDecryptedString("u{r|"));
            // These codes return null without calling LogStub.getReturnInt.
            case 4:
            case 6:
            case 18:
                return null;
            case 20:
                LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), text.getDecryptedString("tr{{"));
                return getResourceString(context, text.getDecryptedString("tr{t"));
            default:
                // For example, error 42 passes the fixed prefix followed by 42.
                LogStub.getReturnInt(text.getDecryptedString("{|q\u007f"), new StringBuilder(text.getDecryptedString("tr{z")).append(error).toString());
                return null;
        }
    }

    /**
     * Only codes 1, 2 and 3 get their own button label.
     */
    public static String getErrorButtonText(Context context, int error) {
        Resources resources = context.getResources();
        switch (error) {
            case 1:
                return resources.getString(R.string.common_google_play_services_install_button);
            case 2:
                return resources.getString(R.string.common_google_play_services_update_button);
            case 3:
                return resources.getString(R.string.common_google_play_services_enable_button);
            // A raw numeric resource id rather than an R constant from this app.
            default:
                return resources.getString(17039370);
        }
    }

    /**
     * The locale whose strings are in resourceCache; it is only read and written under the cache's
     * lock.
     */
    public static Locale cachedLocale;
    /**
     * Maps resource key to resolved string for cachedLocale; it is cleared whenever the preferred
     * locale changes.
     */
    public static final SimpleArrayMap resourceCache = new SimpleArrayMap();
}
