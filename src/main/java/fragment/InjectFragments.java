package fragment;

import android.app.Application;

import androidx.fragment.app.Fragment;

import component.HasAppComponent;

/**
 * Injects a fragment through the application's component (the fragment bases call it from
 * onAttach).
 */
final class InjectFragments {
    private InjectFragments() {
    }

    static void inject(Fragment fragment) {
        Application application = fragment.requireActivity().getApplication();
        if (!(application instanceof HasAppComponent)) {
            throw new IllegalArgumentException("No injector found for " + fragment.getClass().getCanonicalName());
        }
        ((HasAppComponent) application).getAppComponent().inject(fragment);
    }
}
