package app.cache;

import java.io.File;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

public abstract class CacheDirectoryFactory {
    public final long maxSize;
    public final CacheDirectoryProvider provider;

    public CacheDirectoryFactory(CacheLocation cacheLocation, long maxSize) {
        this.maxSize = maxSize;
        this.provider = cacheLocation;
    }

    /**
     * Type 0 uses external storage, type 1 prefers internal storage with an external fallback, and
     * any other type uses internal storage only. Returns null when no directory is available.
     */
    public final DiskCache createDiskCache() {
        File cacheDir;
        File file = null;
        switch (((CacheLocation) this.provider).type) {
            case 0:
                File externalDir = ((CacheLocation) this.provider).context.getExternalCacheDir();
                String externalSubDirectory = ((CacheLocation) this.provider).subDirectory;
                if (externalDir == null) {
                    cacheDir = null;
                } else {
                    cacheDir = externalSubDirectory != null ? new File(externalDir, externalSubDirectory) : externalDir;
                }
                file = cacheDir;
                break;
            case 1:
                File internalDir = ((CacheLocation) this.provider).context.getCacheDir();
                String internalSubDirectory = ((CacheLocation) this.provider).subDirectory;
                if (internalDir != null) {
                    file = internalSubDirectory != null ? new File(internalDir, internalSubDirectory) : internalDir;
                }
                // Fall back to external storage when the internal cache directory is unavailable
                if ((file == null || !file.exists()) && (cacheDir = ((CacheLocation) this.provider).context.getExternalCacheDir()) != null && cacheDir.canWrite()) {
                    // The external fallback is used only when it is writable, and it gets the same
                    // subdirectory name.
                    String fallbackSubDirectory = ((CacheLocation) this.provider).subDirectory;
                    if (fallbackSubDirectory != null) {
                        file = new File(cacheDir, fallbackSubDirectory);
                        break;
                    } else {
                        file = cacheDir;
                        break;
                    }
                }
                break;
            default:
                File cacheRoot = ((CacheLocation) this.provider).context.getCacheDir();
                String defaultSubDirectory = ((CacheLocation) this.provider).subDirectory;
                if (cacheRoot == null) {
                    cacheRoot = null;
                } else if (defaultSubDirectory != null) {
                    cacheRoot = new File(cacheRoot, defaultSubDirectory);
                }
                file = cacheRoot;
                break;
        }
        if (file == null) {
            return null;
        }
        // An existing directory is reused; otherwise mkdirs must succeed, or no cache is created
        // and null is returned.
        if (file.isDirectory() || file.mkdirs()) {
            return DiskLruCacheWrapper.create(file, this.maxSize);
        }
        return null;
    }
}
