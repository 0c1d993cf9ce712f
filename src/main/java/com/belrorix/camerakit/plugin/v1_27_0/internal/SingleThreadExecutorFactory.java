/*
 * Builds a new scheduled executor on each invoke, using a thread factory that the provider's
 * scheduler makes from the name prefix.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Builds the session's single-thread executor, whose thread is named prefix + "-single".
 */
public final class SingleThreadExecutorFactory implements Supplier2 {
    public final DisposableSchedulersProvider config;

    public SingleThreadExecutorFactory(DisposableSchedulersProvider config) {
        this.config = config;
    }

    @Override
    public final Object invoke() {
        ThreadFactory factory = (ThreadFactory) config.scheduler.combine(config.namePrefix + "-single", 10);
        // A core size of one means the scheduled tasks run one at a time on a single thread.
        return new ScheduledThreadPoolExecutor(1, factory);
    }
}
