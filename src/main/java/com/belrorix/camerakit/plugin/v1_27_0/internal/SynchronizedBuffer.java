package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A thread-safe pool of up to maxPoolSize reusable instances. acquire returns null when the pool
 * is empty; release refuses an instance that is already in the pool.
 */
public final class SynchronizedBuffer {
    public final Object[] pool;
    public int poolSize;

    public SynchronizedBuffer(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    public final synchronized Object acquire() {
        if (poolSize == 0) {
            return null;
        }
        int last = --poolSize;
        Object instance = pool[last];
        pool[last] = null;
        return instance;
    }

    public final synchronized boolean release(Object instance) {
        for (int i = 0; i < poolSize; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (poolSize < pool.length) {
            pool[poolSize++] = instance;
            return true;
        }
        return false;
    }
}
