package app.cache;

import java.io.File;

import app.engine.AccountCallback;
import app.key.CacheKey;

/**
 * Maps a cache key to its file and writes entries through a callback.
 */
public interface DiskCacheLocator {
    File getFile(CacheKey key);

    void write(CacheKey key, AccountCallback accountCallback);
}
