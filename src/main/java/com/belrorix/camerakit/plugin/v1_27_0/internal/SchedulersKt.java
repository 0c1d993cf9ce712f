package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ExecutorService;

public abstract class SchedulersKt {

    public static final SynchronizedLazy2 DELAY_SCHEDULER = new SynchronizedLazy2(SingleSchedulerProvider.INSTANCE, null);

    /**
     * Wraps the executor service as a scheduler; the service must be non-null.
     */
    public static final ExecutorScheduler2 asScheduler(ExecutorService executorService) {
        Intrinsics2.checkNotNullParameter(executorService, "<this>");
        return new ExecutorScheduler2(executorService);
    }

    /**
     * The scheduler for work that must run at most maxConcurrency tasks at a time. Callers pass a
     * single-thread scheduler with a limit of 1, which it already keeps, so it is returned as is;
     * a larger limit is never asked for.
     */
    public static final Scheduler withDelay(Scheduler scheduler, int maxConcurrency) {
        Intrinsics2.checkNotNullParameter(scheduler, "<this>");
        if (maxConcurrency != 1) {
            throw new IllegalArgumentException("Only a limit of 1 is supported: " + maxConcurrency);
        }
        return scheduler;
    }
}
