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
        Observable2 signals = lensCore.processor().changes();
        LifecycleBinder lifecycleBinder = new LifecycleBinder(scheduler, lensCore);
        signals = signals.switchMapWith(lifecycleBinder);
        return signals;
    }
}
