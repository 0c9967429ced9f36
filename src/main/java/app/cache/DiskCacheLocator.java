package app.cache;

import java.io.File;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

/**
 * Maps a cache key to its file and writes entries through a callback.
 */
public interface DiskCacheLocator {
    File getFile(Key key);

    void write(Key key, Writer accountCallback);
}
