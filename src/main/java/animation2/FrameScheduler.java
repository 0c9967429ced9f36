/*
 * Wraps the calling thread's Choreographer so that postFrame queues frameCallback for the next
 * display frame.
 */
package animation2;

import android.view.Choreographer;

import androidx.databinding.q_2;

import app.core.ServiceHost;

import app.image.ImageLoadListener;

// Posts frame callbacks through the Choreographer.
public final class FrameScheduler extends ServiceHost {
    public final Choreographer choreographer;
    
    public final q_2 frameCallback;
    
    public FrameScheduler(ImageLoadListener runnable) {
        super(runnable);
        // Choreographer.getInstance binds to the current thread's Looper, so this must be
        // constructed on a Looper thread.
        this.choreographer = Choreographer.getInstance();
        this.frameCallback = new q_2(1, this);
    }
    
    public final void postFrame() {
        final Choreographer choreographer = this.choreographer;
        choreographer.postFrameCallback(this.frameCallback);
    }
}
