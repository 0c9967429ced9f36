package androidx.databinding;

import android.view.Choreographer;

/**
 * Stand-in for the R8-merged Choreographer.FrameCallback of this name, in the role animation2.FrameScheduler
 * gives it (kind 1): androidx.dynamicanimation's frame callback, which hands each frame to the scheduler's
 * dispatcher (AnimationHandler.AnimationCallbackDispatcher). That dispatcher role (app.image.ImageLoadListener
 * kind 12) is not in the tree, so a frame reaches nothing.
 */
public final class q_2 implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public q_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
