/*
 * SafeClickListener that starts its intent for a result from an Activity with request code 2, and
 * does nothing for a null intent.
 */
package app.connect;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityListener extends SafeClickListener {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public StartActivityListener(Activity fragment, Intent intent) {
        this.intent = intent;
        this.activity = fragment;
        // The code is fixed at 2, so the activity's onActivityResult sees this listener's result
        // under request code 2.
        this.requestCode = 2;
    }

    @Override
    public final void launchIntent() {
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
