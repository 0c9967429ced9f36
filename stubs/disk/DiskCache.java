package disk;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.i_2;

/**
 * Stand-in for Glide's DiskLruCache (disklrucache 4.16.0) as its editor, com.bumptech.glide.i_2, uses
 * it: the cache directory, the number of values per entry and completeEdit, which are private in the
 * served class. Nothing in the tree builds this copy (Glide uses its own cache), so completeEdit only
 * releases the entry from the editor; no journal is written.
 */
public final class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    public static void completeEdit(DiskCache cache, i_2 editor, boolean success) throws IOException {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) editor.q;
            if (entry.currentEditor == editor) {
                entry.currentEditor = null;
            }
        }
    }
}
