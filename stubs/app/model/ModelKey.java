package app.model;

import java.util.ArrayDeque;

/**
 * Stand-in for Glide's ModelCache.ModelKey (a private class no artifact exposes) as MemoryLruCache mode 1
 * uses it: evicted keys go back to its shared POOL.
 */
public final class ModelKey {
    public static final ArrayDeque POOL = new ArrayDeque(0);
}
