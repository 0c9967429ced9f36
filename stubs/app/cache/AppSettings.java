package app.cache;

/**
 * Stand-in for Glide's MemoryCache.ResourceRemovedListener as MemoryLruCache (the copied LruResourceCache)
 * holds its owner; Glide's Engine plays it (see app.engine.EventParcel). No members are called on it.
 */
public interface AppSettings {
}
