/*
 * Drives a spring animation of one float property on a target object. The constructor picks a
 * minimum visible change from which static view property the property matches. doAnimationFrame
 * writes a value through the property and prunes cleared update listeners. start checks that
 * damping is positive and that it runs on the main thread before marking an already started
 * animation as ended.
 */
package animation2;

import android.os.Looper;
import android.support.v4.media.b_2;
import android.util.AndroidRuntimeException;

import app.properties.DefaultProperties;

import java.util.ArrayList;

import app.core.ServiceHost;

import app.helper.TextDecryptor;

public final class SpringAnimation implements AnimationFrameListener {
    public static final ViewFloatProperty SCALE_X;
    
    public static final ViewFloatProperty SCALE_Y;
    
    public static final ViewFloatProperty ROTATION;
    
    public static final ViewFloatProperty ROTATION_X;
    
    public static final ViewFloatProperty ROTATION_Y;
    
    public static final ViewFloatProperty ALPHA;
    
    public boolean ended;
    
    public boolean running;
    
    public boolean started;
    
    public final ArrayList endListeners;
    
    public final ArrayList updateListeners;
    
    public float value;
    public float maxValue;
    public final Object target;
    public final ServiceHost property;
    public SpringForce spring;
    public final float minVisibleChange;
    public long startTime;
    public float pendingValue;

    public SpringAnimation(final Object object) {
        this.value = 0.0f;
        this.maxValue = Float.MAX_VALUE;
        this.running = false;
        this.started = false;
        this.startTime = 0L;
        this.endListeners = new ArrayList();
        this.updateListeners = new ArrayList();
        this.target = object;
        this.property = DefaultProperties.DEFAULT;

        // Rotation values are in degrees, so 0.1 is the step used for the three rotations; alpha
        // and scale use 0.00390625, which is 1/256, and any other property uses 1.0.
        if (this.property == SpringAnimation.ROTATION || this.property == SpringAnimation.ROTATION_X || this.property == SpringAnimation.ROTATION_Y) {
            this.minVisibleChange = 0.1f;
        }
        else if (this.property == SpringAnimation.ALPHA) {
            this.minVisibleChange = 0.00390625f;
        }
        else if (this.property == SpringAnimation.SCALE_X || this.property == SpringAnimation.SCALE_Y) {
            this.minVisibleChange = 0.00390625f;
        }
        else {
            this.minVisibleChange = 1.0f;
        }

        // No spring yet; start reads spring.dampingRatio, so a SpringForce has to be assigned
        // before start or it throws NullPointerException.
        this.spring = null;
        this.pendingValue = Float.MAX_VALUE;
        this.ended = false;
    }

    public final void doAnimationFrame(final float position) {
        // The frame's position is written into the target through the property before any listener
        // is visited.
        this.property.setValue(this.target, position);
        for (int i = 0; i < this.updateListeners.size(); ++i) {
            if (this.updateListeners.get(i) != null) {
                b_2.u(this.updateListeners.get(i));
                throw null;
            }
        }
        // Drop listener slots that were cleared.
        int size = this.updateListeners.size();
        // Walking backwards keeps the indices of unvisited slots stable while removing; with [a,
        // null, null] it removes index 2, then index 1, and keeps a.
        while (--size >= 0) {
            if (this.updateListeners.get(size) == null) {
                this.updateListeners.remove(size);
            }
        }
    }
    
    public final void start() {
        // A damping ratio of zero or less is rejected before the thread check runs.
        final boolean b = this.spring.dampingRatio > 0.0;
        if (!b) {
            throw new UnsupportedOperationException(TextDecryptor.getDecryptedString("}zry~"));
        }
        // Only the main Looper thread may start the animation.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new AndroidRuntimeException(TextDecryptor.getDecryptedString("yx{x"));
        }
        if (this.started) {
            this.ended = true;
        }
    }

    static {
        // Each id selects the View getter and setter in ViewFloatProperty; ROTATION_Y's 12 has no
        // case of its own there and falls to the default rotation Y branch.
        SCALE_X = new ViewFloatProperty(TextDecryptor.getDecryptedString("y{s"), 8);
        SCALE_Y = new ViewFloatProperty(TextDecryptor.getDecryptedString("y{p"), 9);
        ROTATION = new ViewFloatProperty(TextDecryptor.getDecryptedString("y{r"), 10);
        ROTATION_X = new ViewFloatProperty(TextDecryptor.getDecryptedString("}{py{"), 11);
        ROTATION_Y = new ViewFloatProperty(TextDecryptor.getDecryptedString("}{pxr"), 12);
        ALPHA = new ViewFloatProperty(TextDecryptor.getDecryptedString("}}vt"), 2);
    }
}
