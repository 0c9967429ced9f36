/*
 * Turns pinch gestures into zoom steps on the touch handler's zoom controller.
 */
package app.zoom;

import android.view.ScaleGestureDetector;

public final class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

    public final TouchHandler touchHandler;

    public ScaleGestureListener(TouchHandler watcher) {
        touchHandler = watcher;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // Returning false for a NaN or infinite factor tells the detector the event was not
        // handled, so it keeps accumulating the span change.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        // Negative factors are skipped but still reported as handled.
        if (scaleFactor >= 0) {
            touchHandler.zoomController.zoomBy(scaleFactor, detector.getFocusX(),
                    detector.getFocusY());
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
