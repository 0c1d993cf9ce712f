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
}
