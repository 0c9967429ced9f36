package hooks;

import android.os.Bundle;

/**
 * Stand-in for an interface of a library class that R8 merged into app.measurement.TabIndicatorUtils
 * (which library is not known); only the methods that class overrides.
 */
public interface LifecycleHook {
    void onCreate(Bundle savedInstanceState);

    void onDestroy();
}
