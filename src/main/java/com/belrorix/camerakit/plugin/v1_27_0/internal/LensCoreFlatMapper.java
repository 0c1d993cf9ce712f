package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreFlatMapper implements ValueMapper2 {

    public final SchedulerProvider3 scheduler;

    public LensCoreFlatMapper(SchedulerProvider3 scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object o) {
        ComponentAccessor lensCore = (ComponentAccessor) o;
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Observable2 signals = lensCore.getSchedulerSource().observe();
        LifecycleBinder lifecycleBinder = new LifecycleBinder(scheduler, lensCore);
        // The binder gets the processor's event stream itself, shared by the streams it builds on it.
        signals = Observable2.just(signals.share()).switchMap(lifecycleBinder);
        return signals;
    }
}
