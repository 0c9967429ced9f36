package app.cache;

import java.util.ArrayDeque;

import app.common.ServiceCache;

import gif.GifDecoder;

public final class ObjectPool {
    public final ArrayDeque pool;

    public ObjectPool(int mode) {
        if (mode != 1) {
            this.pool = new ArrayDeque();
            return;
        }
        char[] chars = ServiceCache.CHARS;
        this.pool = new ArrayDeque(0);
    }

    public final PooledBuffer obtain() {
        PooledBuffer pooledBuffer;
        synchronized (this.pool) {
            pooledBuffer = (PooledBuffer) this.pool.poll();
        }
        // An empty pool falls back to a fresh buffer, so callers always get one.
        return pooledBuffer == null ? new PooledBuffer() : pooledBuffer;
    }

    public final void release(PooledBuffer pooledBuffer) {
        synchronized (this.pool) {
            // At most 10 spare buffers are kept; any beyond that are not pooled.
            if (this.pool.size() < 10) {
                this.pool.offer(pooledBuffer);
            }
        }
    }

    public final synchronized void recycle(GifDecoder gifDecoder) {
        gifDecoder.buffer = null;
        gifDecoder.header = null;
        this.pool.offer(gifDecoder);
    }
}
