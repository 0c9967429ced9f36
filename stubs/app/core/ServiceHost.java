package app.core;

import app.image.ImageLoadListener;

/**
 * Stand-in for the R8-merged base class that animation2's copy of androidx.dynamicanimation extends, in its two
 * roles there:
 * - FloatPropertyCompat: a named property read and written on a target (getValue/setValue, which each property
 *   overrides);
 * - AnimationHandler.AnimationFrameCallbackProvider (FrameScheduler): holds the dispatcher that each frame is
 *   handed to. It is no property, so the property methods are not for it.
 */
public abstract class ServiceHost {
    public final String name;
    public final ImageLoadListener dispatcher;

    public ServiceHost(String name) {
        this.name = name;
        this.dispatcher = null;
    }

    public ServiceHost(ImageLoadListener dispatcher) {
        this.name = null;
        this.dispatcher = dispatcher;
    }

    public float getValue(Object target) {
        throw new UnsupportedOperationException();
    }

    public void setValue(Object target, float value) {
        throw new UnsupportedOperationException();
    }
}
