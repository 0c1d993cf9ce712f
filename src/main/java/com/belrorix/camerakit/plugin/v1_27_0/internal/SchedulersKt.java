package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ExecutorService;

public abstract class SchedulersKt {

    public static final SynchronizedLazy2 DELAY_SCHEDULER = new SynchronizedLazy2(SingleSchedulerProvider.INSTANCE, null);

    /**
     * Pairs the scheduler with the lazily created shared delay scheduler; passing that same
     * scheduler throws IllegalArgumentException.
     */
    public static DelayedScheduler withDelay(Scheduler scheduler, int i) {
        Scheduler scheduler2 = (Scheduler) DELAY_SCHEDULER.getValue();
        Intrinsics2.checkNotNullParameter(scheduler, "<this>");
        Intrinsics2.checkNotNullParameter(scheduler2, "delayScheduler");
        if (!Intrinsics2.areEqual(scheduler2, scheduler)) {
            return new DelayedScheduler(i, scheduler, scheduler2);
        }
        throw new IllegalArgumentException("You cannot use the same scheduler for scheduling delayed tasks");
    }

    /**
     * Wraps the executor service as a scheduler; the service must be non-null.
     */
    public static final ExecutorScheduler2 asScheduler(ExecutorService executorService) {
        Intrinsics2.checkNotNullParameter(executorService, "<this>");
        return new ExecutorScheduler2(executorService);
    }
}
