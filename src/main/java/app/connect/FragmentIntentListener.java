package app.connect;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * Launches through a LifecycleFragment with request code 2. A null intent starts nothing, and the dialog
 * is still dismissed.
 */
public final class FragmentIntentListener extends SafeClickListener {
    public final Intent intent;

    public final LifecycleFragment host;

    public FragmentIntentListener(Intent intent, LifecycleFragment fragment) {
        this.intent = intent;
        this.host = fragment;
    }

    @Override
    public final void launchIntent() {
        Intent intent = this.intent;
        if (intent != null) {
            this.host.startActivityForResult(intent, 2);
        }
    }
}
