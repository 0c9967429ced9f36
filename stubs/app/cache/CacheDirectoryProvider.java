package app.cache;

/**
 * Stand-in for Glide's DiskLruCacheFactory.CacheDirectoryGetter, which CacheLocation implements; the
 * tree's CacheDirectoryFactory reads CacheLocation's fields itself, so no member of it is called.
 */
public interface CacheDirectoryProvider {
}
