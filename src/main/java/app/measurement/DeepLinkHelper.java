/*
 * Keeps one pending deep link in preferences as a path-plus-query string, together with the time
 * it was stored. A link counts as pending while that stored time is above 0, and as stale once its
 * age passes the configured expiry.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import util.strings.codec.StringDecoder;

public final class DeepLinkHelper
{
    public final AppContext2 owner;

    public DeepLinkHelper(final AppContext2 owner)
    {
        this.owner = owner;
    }

    /**
     * Runs the task runner's priority-thread check first, then returns without storing when the
     * owner reports enabled. An empty bundle stores nothing. Otherwise the keys become query
     * parameters on the path s, or on a decoded default path when s is empty: bundle {a:"1"} with
     * s "x" gives "x?a=1".
     */
    public final void storeDeepLink(final Bundle bundle, final String s)
    {
        final TaskExecutorQueue taskRunner = this.owner.taskRunner;
        AppContext2.requireInitialized(taskRunner);
        taskRunner.checkPriorityThread();
        if (this.owner.isEnabled()) {
            return;
        }
        String deepLinkParams;
        if (bundle.isEmpty()) {
            deepLinkParams = null;
        }
        else {
            String path;
            if (true == s.isEmpty()) {
                path = StringDecoder.getDecryptedString("~{u");
            }
            else {
                path = s;
            }
            final Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (final String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            deepLinkParams = builder.build().toString();
        }
        if (!TextUtils.isEmpty(deepLinkParams)) {
            final PreferenceStore preferences = this.owner.preferences;
            AppContext2.requireNonNull(preferences);
            // The link and its timestamp are written together, because hasPendingDeepLink looks
            // only at the timestamp.
            preferences.deepLinkPref.set(deepLinkParams);
            AppContext2.requireNonNull(preferences);
            this.owner.clock.getClass();
            final long currentTimeMillis = System.currentTimeMillis();
            preferences.deepLinkTimePref.set(currentTimeMillis);
        }
    }

    public final boolean hasPendingDeepLink()
    {
        final PreferenceStore preferences = this.owner.preferences;
        AppContext2.requireNonNull(preferences);
        return preferences.deepLinkTimePref.get() > 0L;
    }

    public final boolean isDeepLinkStale()
    {
        if (!this.hasPendingDeepLink()) {
            return false;
        }
        final AppContext2 owner = this.owner;
        owner.clock.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        final PreferenceStore preferences = owner.preferences;
        AppContext2.requireNonNull(preferences);
        final long n = currentTimeMillis - preferences.deepLinkTimePref.get();
        // Example: stored at 4,000 ms, now 10,000 ms, expiry 5,000 gives 6,000 > 5,000, so the
        // link is stale; exactly 5,000 is not stale.
        return n > owner.dispatcher.getLongFlag(null, ConfigFlags.deepLinkExpiry);
    }
}
