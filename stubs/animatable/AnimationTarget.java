package animatable;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for SpinKit's Sprite (com.github.ybq:Android-SpinKit, not served here), the drawable that
 * animation.KeyframeAnimatorBuilder hands to ObjectAnimator as its target. The builder calls none of its members.
 */
public abstract class AnimationTarget extends Drawable {
}
