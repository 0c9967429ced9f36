/*
 * Handles taps on an ImageZoomAttacher's image: double taps step the zoom level around the tapped
 * point with animation, and confirmed single taps call the click listener.
 */
package app.zoom;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

    public final ImageZoomAttacher attacher;

    public DoubleTapListener(ImageZoomAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent ev) {
        try {
            final float scale = attacher.getScale();
            final float x = ev.getX();
            final float y = ev.getY();
            // Cycles through three levels. With min 1, mid 2 and max 3, scale 1 goes to 2, scale 2
            // or 2.5 goes to 3, and scale 3 or above returns to 1.
            if (scale < attacher.midScale) {
                attacher.setScale(attacher.midScale, x, y, true);
            } else if (scale >= attacher.midScale && scale < attacher.maxScale) {
                attacher.setScale(attacher.maxScale, x, y, true);
            } else {
                attacher.setScale(attacher.minScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        // An ArrayIndexOutOfBoundsException from the zoom step is swallowed, and the double tap
        // still counts as handled.
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // The click listener runs before the bounds check, so it fires even outside the image; the
        // return value only reports whether the tap hit the displayed rectangle.
        if (attacher.onClickListener != null) {
            attacher.onClickListener.onClick(attacher.imageView);
        }
        final RectF displayRect = attacher.getDisplayRect();
        final float x = e.getX();
        final float y = e.getY();
        if (null != displayRect) {
            if (displayRect.contains(x, y)) {
                displayRect.width();
                displayRect.height();
                return true;
            }
        }
        return false;
    }
}
