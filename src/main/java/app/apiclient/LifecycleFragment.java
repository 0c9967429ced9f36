/*
 * Abstracts an Activity-bound host that stores LifecycleCallback objects by tag, exposes its
 * Activity and starts activities for a result.
 */
package app.apiclient;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {
    void addCallback(String tag, LifecycleCallback callback);

    LifecycleCallback getCallbackOrNull(Class cls, String tag);

    Activity getHostActivity();

    void startActivityForResult(Intent intent, int req);
}
