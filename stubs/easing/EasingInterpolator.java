package easing;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

/**
 * Stand-in for SpinKit's KeyFrameInterpolator (com.github.ybq:Android-SpinKit, not served here), as
 * animation.KeyframeAnimatorBuilder builds it: an easing applied within each span between two of the key
 * fractions in points, or over the whole run when there are fewer than two.
 */
public final class EasingInterpolator implements Interpolator {
    public final TimeInterpolator easing;
    public float[] points;

    public EasingInterpolator(TimeInterpolator easing, float[] points) {
        this.easing = easing;
        this.points = points;
    }

    @Override
    public float getInterpolation(float input) {
        for (int i = 0; i + 1 < points.length; i++) {
            float start = points[i];
            float end = points[i + 1];
            if (input >= start && input <= end) {
                float span = end - start;
                return start + easing.getInterpolation((input - start) / span) * span;
            }
        }
        return easing.getInterpolation(input);
    }
}
