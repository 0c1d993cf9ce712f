package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Hands each camera lifecycle state on on the main scheduler, in the order they came.
 */
public final class LifecycleSwitchMapper implements ValueMapper2 {
    public final SchedulerProvider3 schedulers;

    public LifecycleSwitchMapper(SchedulerProvider3 schedulers) {
        Preconditions5.checkNotNullParameter(schedulers, "schedulers");
        this.schedulers = schedulers;
    }

    @Override
    public final Object apply(Object value) {
        Preconditions5.checkNotNullParameter(value, "lifecycle");
        return Observable2.just(value).observeOn(schedulers.mainScheduler);
    }
}
