/*
 * Animates a zoom from startScale to endScale about a fixed focus point, applying each frame as a
 * relative zoom through the zoom controller.
 */
package app.zoom;

import android.support.v4.media.b_2;

public final class ScaleAnimator implements Runnable {

    public final ImageZoomAttacher attacher;
    public final float endScale, focusX, focusY;
    public final long startTime;
    public final float startScale;

    public ScaleAnimator(ImageZoomAttacher attacher, float startScale, float endScale, float focalX,
                         float focalY) {
        this.attacher = attacher;
        this.endScale = endScale;
        focusX = focalX;
        focusY = focalY;
        startTime = System.currentTimeMillis();
        this.startScale = startScale;
    }

    @Override
    public final void run() {
        final float t = interpolate();
        final float scale = b_2.f(endScale, startScale, t, startScale);
        // zoomBy takes a factor, so the target is divided by the current scale: a target of 2.0 at
        // a current scale of 1.6 gives 1.25.
        final float deltaScale = scale / attacher.getScale();

        attacher.zoomController.zoomBy(deltaScale, focusX, focusY);

        if (t < 1f) {
            attacher.imageView.postOnAnimation(this);
        }
    }

    private float interpolate() {
        // Elapsed time over zoomDuration, capped at 1 before the interpolator is applied; run()
        // reposts itself while the result stays below 1.
        float t = 1f * (System.currentTimeMillis() - startTime) / attacher.zoomDuration;
        t = Math.min(1f, t);
        t = attacher.interpolator.getInterpolation(t);
        return t;
    }
}
