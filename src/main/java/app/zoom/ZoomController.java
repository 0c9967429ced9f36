/*
 * Applies relative zoom steps to the attacher's matrix about a focus point.
 */
package app.zoom;

public final class ZoomController {

    public final ImageZoomAttacher attacher;

    public ZoomController(ImageZoomAttacher imageViewAttacher) {
        attacher = imageViewAttacher;
    }

    public final void zoomBy(float scaleFactor, float focusX, float focusY) {
        final float scale = attacher.getScale();
        // Zooming in stops once scale reaches maxScale, and zooming out is always applied; the
        // check uses the scale before the step.
        if ((scale < attacher.maxScale) || (scaleFactor < 1f)) {
            attacher.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            attacher.checkAndDisplayMatrix();
        }
    }
}
