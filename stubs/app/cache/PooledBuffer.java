package app.cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Glide's DiskCacheWriteLocker.WriteLock (package-private there), the object ObjectPool
 * hands out and takes back.
 */
public final class PooledBuffer {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
