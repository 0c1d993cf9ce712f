/*
 * Casts the upstream to Observable2 and applies observeOn with the stored scheduler; option is
 * checked for null and kept, but apply does not read it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Compose step that moves the delivery of a stream onto the scheduler.
 */
public final class SchedulerTransformer implements ValueMapper2 {
    public final TaskScheduler scheduler;
    public final SchedulerOption option;

    public SchedulerTransformer(TaskScheduler scheduler, SchedulerOption option) {
        Preconditions5.checkNotNullParameter(scheduler, "scheduler");
        Preconditions5.checkNotNullParameter(option, "option");
        this.scheduler = scheduler;
        this.option = option;
    }

    @Override
    public final Object apply(Object upstream) {
        // An argument that is not an Observable2 throws ClassCastException.
        return ((Observable2) upstream).observeOn(this.scheduler);
    }
}
