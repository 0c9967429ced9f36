package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (package-private in core), as
 * TaskRunner kinds 0 and 1 use it: the activity-lifecycle callbacks that remember the current activity
 * token and are unregistered from the Application. Its own callbacks are not in the tree.
 */
public class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentToken;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
