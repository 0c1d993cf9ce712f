/*
 * Fixed-size array of ThreadFactoryScheduler workers, each created eagerly from the same thread
 * factory. index is a mutable counter starting at 0, and a negative size throws
 * NegativeArraySizeException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ThreadFactory;

public final class WorkerPool {
    public long index;
    public final int size;
    public final ThreadFactoryScheduler[] workers;

    public WorkerPool(int i, ThreadFactory threadFactory) {
        this.size = i;
        this.workers = new ThreadFactoryScheduler[i];
        for (int i2 = 0; i2 < i; i2++) {
            this.workers[i2] = new ThreadFactoryScheduler(threadFactory);
        }
    }
}
