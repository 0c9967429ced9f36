/*
 * Fades the layout's N drawable linearly between two alpha values as the animation progresses.
 */
package app.ui.swiperefresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * Animates the alpha of the progress drawable between two values.
 */
public final class ProgressAlphaAnimation extends Animation {
    public final int startAlpha;
    public final int endAlpha;
    public final SwipeRefreshLayout layout;

    public ProgressAlphaAnimation(final SwipeRefreshLayout layout, final int startAlpha, final int endAlpha) {
        this.layout = layout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void applyTransformation(final float progress, final Transformation transformation) {
        CircularProgressDrawable d = this.layout.N;

        int i = this.startAlpha;
        // This is linear interpolation truncated to int: from 76 to 255 at progress 0.5 gives 76 +
        // 179 * 0.5 = 165.5, which is set as 165.
        d.setAlpha((int) (i + (this.endAlpha - i) * progress));
    }
}
