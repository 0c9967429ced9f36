package app.cache;

import java.util.ArrayDeque;

import com.bumptech.glide.util.LruCache;
import app.engine.EventParcel;
import com.bumptech.glide.load.engine.Resource;
import app.image.ImageLoadListener;
import com.bumptech.glide.load.Key;
import app.model.ModelKey;

public final class MemoryLruCache extends LruCache {
    public final int mode;
    public Object owner;

    public MemoryLruCache(long maxSize) {
        super(maxSize);
        this.mode = 0;
    }

    public MemoryLruCache(ImageLoadListener imageLoadListener) {
        super(500L);
        this.mode = 1;
        this.owner = imageLoadListener;
    }

    /**
     * Mode 0 weighs entries by resource size, with null counting as 1. Mode 1 counts every entry
     * as 1, so its 500 limit is an entry count.
     */
    @Override // app.common.LruCache
    public final int getSize(Object item) {
        int size = 1;
        switch (this.mode) {
            case 0:
                Resource resource = (Resource) item;
                if (resource != null) {
                    size = resource.getSize();
                }
                return size;
            default:
                return 1;
        }
    }

    @Override // app.common.LruCache
    public final void onItemEvicted(Object key, Object item) {
        switch (this.mode) {
            case 0:
                Key cacheKey = (Key) key;
                Resource resource = (Resource) item;
                AppSettings appSettings = (AppSettings) this.owner;
                // Evicted resources go to the owner's listener; with no owner they are dropped.
                if (appSettings != null && resource != null) {
                    ((EventParcel) appSettings).listener.onResourceReleased(resource, true);
                    return;
                }
                return;
            default:
                ModelKey modelKey = (ModelKey) key;
                modelKey.getClass();
                // Evicted keys return to the shared pool, with no size check here.
                ArrayDeque arrayDeque = ModelKey.POOL;
                synchronized (arrayDeque) {
                    arrayDeque.offer(modelKey);
                }
                return;
        }
    }

    /**
     * Level 40 and above clears everything. Levels 20 to 39 and level 15 halve the size, e.g. 100
     * MB to 50 MB. Other levels change nothing.
     */
    public final void trimMemory(int level) {
        if (level >= 40) {
            trimToSize(0L);
        } else if (level >= 20 || level == 15) {
            long currentMaxSize;
            synchronized (this) {
                currentMaxSize = getMaxSize();
            }
            trimToSize(currentMaxSize / 2);
        }
    }
}
