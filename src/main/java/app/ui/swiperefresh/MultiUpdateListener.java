/*
 * Applies each frame of a ValueAnimator to a target chosen by the type code. Type 0 feeds a
 * progress ring; type 1 moves, scales or fades a set of views; type 2 scales a text view; any
 * other type just invalidates a view. The data and target fields are untyped and are cast per
 * type, so the constructor arguments must fit the type or the first frame throws
 * ClassCastException.
 */
package app.ui.swiperefresh;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;


import app.sync.MultiplexedHandler;

public final class MultiUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final Object data;
    public final int type;

    /**
     * Builds a type 1 listener whose handler kind is 14, so every given view takes the animated
     * value as its vertical translation.
     */
    public static MultiUpdateListener forViews(final View... views) {
        return new MultiUpdateListener(new MultiplexedHandler(14), views);
    }

    /**
     * This constructor always sets type 1, with the views as data and the handler as target.
     */
    public MultiUpdateListener(final MultiplexedHandler type, final View[] views) {
        this.data = views;
        this.target = type;
        this.type = 1;
    }

    public MultiUpdateListener(final Object data, final int type, final Object target) {
        this.type = type;
        this.data = data;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0: {
                float val = (Float) valueAnimator.getAnimatedValue();
                CircularProgressDrawable pb = (CircularProgressDrawable) this.data;
                Object drawable = this.target;

                // d and then a receive the animated value and the ring held in target, after which
                // invalidateSelf requests a redraw.
                CircularProgressDrawable.d(val, (RingState) drawable);
                pb.a(val, (RingState) drawable, false);
                pb.invalidateSelf();

                break;
            }
            case 1:
                final View[] data = (View[]) this.data;
                for (int length = data.length, i = 0; i < length; i++) {
                    final View view = data[i];
                    // The handler kind picks the property on each frame. 13 sets translationX, 14
                    // sets translationY, 12 sets both scale axes to the same value, and any other
                    // kind sets alpha. The animated values must be Floats.
                    switch (((MultiplexedHandler) this.target).kind) {
                        case 13: {
                            view.setTranslationX((float) valueAnimator.getAnimatedValue());
                            break;
                        }
                        case 14: {
                            view.setTranslationY((float) valueAnimator.getAnimatedValue());
                            break;
                        }
                        case 12: {
                            final Float n = (Float) valueAnimator.getAnimatedValue();
                            view.setScaleX(n);
                            view.setScaleY(n);
                            break;
                        }
                        default: {
                            view.setAlpha((float) valueAnimator.getAnimatedValue());
                            break;
                        }
                    }
                }
                break;
            case 2: {
                final float floatValue = (float) valueAnimator.getAnimatedValue();
                ((TextView) this.target).setScaleX(floatValue);
                ((TextView) this.target).setScaleY(floatValue);
                break;
            }
            default: {
                ((View) this.target).invalidate();
                break;
            }
        }
    }
}
