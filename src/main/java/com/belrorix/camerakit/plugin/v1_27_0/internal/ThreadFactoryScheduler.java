/*
 * Passes the given thread factory to SchedulerWorker and adds no behaviour of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryScheduler extends SchedulerWorker {
    public ThreadFactoryScheduler(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
