/*
 * Builds a SchedulerWorker from a ThreadFactory and adds a mutable timestamp that starts at 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryExecutor extends SchedulerWorker {
    public long timestamp = 0L;

    public ThreadFactoryExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
