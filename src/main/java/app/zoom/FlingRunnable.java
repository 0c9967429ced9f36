/*
 * Animates a fling one frame at a time. Each run reads the scroller's next position, moves the
 * image matrix by the change since the last frame, and reposts itself until the scroller stops.
 */
package app.zoom;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingRunnable implements Runnable {

    public final OverScroller scroller;
    public final ImageZoomAttacher attacher;
    public int lastScrollX, lastScrollY;

    public FlingRunnable(ImageZoomAttacher imageViewAttacher, Context context) {
        attacher = imageViewAttacher;
        scroller = new OverScroller(context);
    }

    @Override
    public final void run() {
        if (scroller.isFinished()) {
            return;
        }

        if (scroller.computeScrollOffset()) {
            final int newX = scroller.getCurrX();
            final int newY = scroller.getCurrY();
            // Scroll positions are the negated image left and top, hence last minus new: going
            // from 200 to 230 moves the image 30 pixels left.
            attacher.matrix.postTranslate(lastScrollX - newX, lastScrollY - newY);
            attacher.checkAndDisplayMatrix();

            lastScrollX = newX;
            lastScrollY = newY;

            attacher.imageView.postOnAnimation(this);
        }
    }
}
