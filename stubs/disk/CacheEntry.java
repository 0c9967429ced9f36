package disk;

import java.io.File;

/**
 * Stand-in for the private DiskLruCache.Entry (disklrucache 4.16.0) as the editor
 * com.bumptech.glide.i_2 reads it: its current editor, whether it was ever written, its dirty files.
 */
public final class CacheEntry {
    public Object currentEditor;
    public boolean readable;
    public final File[] dirtyFiles;

    public CacheEntry(File[] dirtyFiles) {
        this.dirtyFiles = dirtyFiles;
    }
}
