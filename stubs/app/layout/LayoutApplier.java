package app.layout;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the R8-merged class that app.fonts.TaskRunnable's default kind casts its target to, with
 * the one call it makes (a view placed into a frame). What it stood for is not known; nothing in the
 * tree builds that kind.
 */
public interface LayoutApplier {
    void apply(View view, FrameLayout frame);
}
