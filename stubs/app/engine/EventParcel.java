package app.engine;

import com.bumptech.glide.load.engine.Resource;

import app.cache.AppSettings;

/**
 * Stand-in for Glide's Engine as MemoryLruCache (the copied LruResourceCache) reaches it on eviction: its
 * private resource recycler, whose recycle(resource, forceNextFrame) this calls onResourceReleased.
 * Both are Glide internals that no artifact exposes.
 */
public class EventParcel implements AppSettings {
    public Listener listener;

    public interface Listener {
        void onResourceReleased(Resource resource, boolean forceNextFrame);
    }
}
