package app.connect;

import android.content.Intent;

import lifecycle.ResultHost;

/**
 * Launches through a ResultHost with request code 2. A null intent starts nothing, and the dialog
 * is still dismissed.
 */
public final class FragmentIntentListener extends SafeClickListener {
    public final Intent intent;

    public final ResultHost host;

    public FragmentIntentListener(Intent intent, ResultHost fragment) {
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
