package app.behavior;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in for Material's package-private HeaderBehavior as the fling role of app.fonts.TaskRunnable
 * (kind 15, HeaderBehavior's fling runnable) drives it: its scroller, the offset step and the end of a
 * fling. Material's own behaviours run their own fling; nothing in the tree builds this kind. As in
 * HeaderBehavior, the end of a fling does nothing unless a behaviour overrides it.
 */
public abstract class ScrollController {
    public OverScroller scroller;

    public abstract void applyScroll(CoordinatorLayout parent, View child, int offset);

    public void onFlingFinished(CoordinatorLayout parent, View child) {
    }
}
