/*
 * On each repeat of a ring animator, commits the ring's current trim and rotation as the starting
 * point of the next cycle and moves to the next colour. On start, the drawable's t counter is
 * reset to zero.
 */
package app.ui.swiperefresh;

import android.animation.Animator;


/**
 * Listen for updates from the ring animators
 */
public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    public final RingState ring;
    public final CircularProgressDrawable drawable;

    public ProgressAnimatorListener(final CircularProgressDrawable drawable, final RingState ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        CircularProgressDrawable drawable = this.drawable;

        RingState ring = this.ring;
        drawable.a(1.0f, ring, true);

        ring.startingStartTrim = ring.startTrim;
        ring.startingEndTrim = ring.endTrim;
        ring.startingRotation = ring.rotation;

        // The index wraps around, so with three colours index 2 moves to 0. colors must not be
        // empty, since modulo by zero throws ArithmeticException.
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);

        // When u is set, it is cleared, the animator is restarted with a 1332 ms duration and the
        // arrow is hidden. Otherwise t grows by one per repeat.
        if (drawable.u) {
            drawable.u = false;
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();

            if (ring.showArrow) {
                ring.showArrow = false;
            }
        } else {
            drawable.t += 1.0F;
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        this.drawable.t = 0.0f;
    }
}
