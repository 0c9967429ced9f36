/*
 * Paints an opaque off-white oval behind the image and raises the view by an elevation scaled to
 * screen density. Later colour changes are applied to that oval's paint.
 */
package app.ui.swiperefresh;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import app.view.ViewRegistry;

/**
 * Circular view behind the refresh indicator that forwards its own animation
 * callbacks to {@link #animationListener}.
 */
public final class CircleView extends ImageView {
    public Animation.AnimationListener animationListener;

    public CircleView(Context context) {
        super(context);

        float density = getContext().getResources().getDisplayMetrics().density;

        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        WeakHashMap viewMap = ViewRegistry.weakViews;
        // The elevation is 4 dp converted to pixels, so at a density of 2.0 the view is raised by
        // 8 px.
        ViewCompat.setElevation(this, density * 4.0F);

        circle.getPaint().setColor(0xFFFAFAFA);
        ViewCompat.setBackground(this, circle);
    }

    @Override
    public final void onAnimationEnd() {
        // The super call runs first. The listener then receives whatever getAnimation returns at
        // that moment, which can be null.
        super.onAnimationEnd();

        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();

        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setBackgroundColor(final int colour) {
        // Only a ShapeDrawable background is recoloured. With any other background this call has
        // no effect, because the View implementation is not called.
        if (getBackground() instanceof ShapeDrawable) {
            ShapeDrawable shape = (ShapeDrawable) getBackground();
            shape.getPaint().setColor(colour);
        }
    }
}
