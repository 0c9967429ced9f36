package app.ui.swiperefresh;

import android.animation.ArgbEvaluator;
import android.content.Context;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Stand-in for the non-public members of androidx.swiperefreshlayout's CircularProgressDrawable that this
 * package's copies of its animator listeners use: the ring p (mRing), the rotation count t (mRotationCount), the
 * finishing flag u (mFinishing), a (applyTransformation) and d (updateRingColor). The served class keeps them
 * private; these act on the stand-in's own ring, as the library does on its own.
 */
public class CircularProgressDrawable extends androidx.swiperefreshlayout.widget.CircularProgressDrawable {
    private static final float MIN_ARC = 0.01f;
    private static final float MAX_ARC = 0.8f;
    private static final FastOutSlowInInterpolator EASING = new FastOutSlowInInterpolator();

    public final RingState p = new RingState();
    public float t;
    public boolean u;

    public CircularProgressDrawable(Context context) {
        super(context);
    }

    // Past three quarters of a cycle the ring colour blends towards the next colour.
    public static void d(float time, RingState ring) {
        int start = ring.colors[ring.colorIndex];
        if (time > 0.75f) {
            int next = ring.colors[(ring.colorIndex + 1) % ring.colors.length];
            ring.color = (Integer) new ArgbEvaluator().evaluate((time - 0.75f) / 0.25f, start, next);
        } else {
            ring.color = start;
        }
    }

    public void a(float time, RingState ring, boolean lastFrame) {
        if (u) {
            d(time, ring);
            float targetRotation = (float) (Math.floor(ring.startingRotation / MAX_ARC) + 1f);
            ring.startTrim = ring.startingStartTrim + (ring.startingEndTrim - MIN_ARC - ring.startingStartTrim) * time;
            ring.endTrim = ring.startingEndTrim;
            ring.rotation = ring.startingRotation + (targetRotation - ring.startingRotation) * time;
        } else if (time != 1f || lastFrame) {
            float arc = MAX_ARC - MIN_ARC;
            if (time < 0.5f) {
                ring.startTrim = ring.startingStartTrim;
                ring.endTrim = ring.startTrim + arc * EASING.getInterpolation(time / 0.5f) + MIN_ARC;
            } else {
                ring.endTrim = ring.startingStartTrim + arc;
                ring.startTrim = ring.endTrim - (arc * (1f - EASING.getInterpolation((time - 0.5f) / 0.5f)) + MIN_ARC);
            }
            ring.rotation = ring.startingRotation + (1f - arc) * time;
        }
        invalidateSelf();
    }
}
