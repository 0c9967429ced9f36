/*
 * Forwards long presses on the image to the attacher's long-click listener, if one is set.
 */
package app.zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SimpleGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ImageZoomAttacher attacher;

    public SimpleGestureListener(ImageZoomAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        if (attacher.onLongClickListener != null) {
            attacher.onLongClickListener.onLongClick(attacher.imageView);
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings are not consumed here; TouchHandler starts them itself when a drag ends fast
        // enough.
        return false;
    }
}
