/*
 * Drives one of several SwipeRefreshLayout animations, with the mode picking which layout value
 * follows the interpolated progress. Modes 0 and 1 run the layout's animation progress forward and
 * backward. Mode 2 moves H from J toward L minus |K| while shrinking the ring's arrow scale. Mode
 * 3 passes the progress to the layout's e method.
 */
package app.ui.swiperefresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;


public final class RefreshAnimation extends Animation {
    public final int mode;
    public final SwipeRefreshLayout layout;

    public RefreshAnimation(final SwipeRefreshLayout layout, final int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float progress, final Transformation transformation) {
        switch (this.mode) {
            default: {
                this.layout.setAnimationProgress(-0.0f * progress + 0.0f);
                this.layout.e(progress);
                break;
            }
            case 0: {
                final SwipeRefreshLayout refreshLayout = this.layout;
                refreshLayout.setAnimationProgress(progress);
                break;
            }
            case 1: {
                final SwipeRefreshLayout refreshLayout = this.layout;
                // Mode 1 runs in reverse, so progress 0.25 sets 0.75.
                refreshLayout.setAnimationProgress(1.0f - progress);
                break;
            }
            case 2: {
                final SwipeRefreshLayout refreshLayout = this.layout;
                final int originalOffset = Math.abs(refreshLayout.K);
                // For example, J = 10, L = 100 and K = -20 give a target of 80. At progress 0.5
                // the wanted top is 10 + 35 = 45, and subtracting H's current top turns that into
                // the offset needed to reach it.
                final int endTarget = this.layout.L - originalOffset;
                final SwipeRefreshLayout startLayout = this.layout;
                refreshLayout.setTargetOffsetTopAndBottom((startLayout.J + (int) ((endTarget - startLayout.J) * progress)) - this.layout.H.getTop());
                final SwipeRefreshLayout drawableLayout = this.layout;
                final CircularProgressDrawable progressDrawable = drawableLayout.N;
                final float arrowScale = 1.0f - progress;
                final RingState ring = progressDrawable.p;
                // The arrow scale falls from 1 to 0 as progress goes from 0 to 1, and the drawable
                // is invalidated whether or not the scale changed.
                if (arrowScale != ring.arrowScale)
                    ring.arrowScale = arrowScale;
                progressDrawable.invalidateSelf();
                break;
            }
            case 3: {
                final SwipeRefreshLayout refreshLayout = this.layout;
                refreshLayout.e(progress);
                break;
            }
        }
    }
}
