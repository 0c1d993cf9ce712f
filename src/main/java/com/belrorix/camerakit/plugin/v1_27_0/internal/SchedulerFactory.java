package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Executor;

/**
 * Builds schedulers.
 */
public final class SchedulerFactory {
    private SchedulerFactory() {
    }

    /** A scheduler whose workers run their tasks in order on the executor. */
    public static SchedulerHandle from(Executor executor) {
        Preconditions3.checkNotNullParameter(executor, "executor");
        return new SchedulerHandle() {
            @Override
            public AbstractScheduler createWorker() {
                return new ExecutorWorker(executor, false, false);
            }
        };
    }
}
