package compat;

import android.view.View;

/**
 * Stand-in for AppCompat's AlertController.manageScrollIndicators, which AppCompat keeps package-private: shows
 * each indicator while the view can still scroll that way.
 */
public final class ScrollIndicatorHelper {
    private ScrollIndicatorHelper() {
    }

    public static void updateIndicators(View view, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
