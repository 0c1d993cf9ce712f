/*
 * ExecutorSchedulerWorker built from a thread factory that adds a public, mutable long counter
 * starting at zero.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ThreadFactory;

public final class CountingThreadPool extends ExecutorSchedulerWorker {
    public long counter = 0L;

    public CountingThreadPool(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
