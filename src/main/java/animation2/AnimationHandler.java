/*
 * Holds per-thread frame bookkeeping for animations: a callback map, a commit list, the last frame
 * time and a pending-frame flag, with a static ThreadLocal slot that can keep one handler per
 * thread.
 */
package animation2;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

import app.image.ImageLoadListener;

public final class AnimationHandler {
    public static final ThreadLocal currentHandler;
    
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public FrameScheduler frameScheduler;
    
    public final ImageLoadListener frameRunnable;
    
    public boolean hasPendingFrame;
    
    public long lastFrameTime;
    
    public final ArrayList commitList;
    
    public final SimpleArrayMap callbacks;
    
    static {
        currentHandler = new ThreadLocal();
    }
    
    public AnimationHandler() {
        this.callbacks = new SimpleArrayMap();
        this.commitList = new ArrayList();
        this.frameRunnable = new ImageLoadListener(12, this);
        this.lastFrameTime = 0L;
        this.hasPendingFrame = false;
    }
}
