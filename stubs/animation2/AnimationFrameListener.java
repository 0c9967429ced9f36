package animation2;

/**
 * Stand-in for dynamicanimation's AnimationHandler.AnimationFrameCallback, which SpringAnimation's copy
 * implements; the copy calls none of its members.
 */
public interface AnimationFrameListener {
}
