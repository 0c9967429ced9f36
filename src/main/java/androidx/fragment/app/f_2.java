package androidx.fragment.app;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * R8-merged listener class; kind 1 is the failure listener of LocationController's location-settings
 * check, the only kind the tree creates. A failure that carries a resolution starts it on the activity,
 * so the user can turn location on. No screen of the tree reads the result, so the request code (1) is
 * not matched anywhere.
 */
public final class f_2 implements OnFailureListener {
    public final Object owner;
    public final int kind;
    public final Activity activity;

    public f_2(Object owner, int kind, Activity activity) {
        this.owner = owner;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exc) {
        if (exc instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) exc).startResolutionForResult(this.activity, 1);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
