/*
 * getDisposable subscribes to the source and flat-maps each item through a LensCoreFlatMapper
 * built from transform. It hands the results to a MemoryUsageConsumer built from callbacks and
 * scheduler. Errors go to the shared error consumer and completion goes to the empty action.
 * getConfig converts this object to an observable through FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObservableSubscriptionFactory implements TrackSource {
    public final Clock callbacks;
    public final Observable2 source;
    public final ValueCallback scheduler;
    public final SchedulerProvider3 transform;

    public ObservableSubscriptionFactory(Clock callbacks, ValueCallback scheduler, SchedulerProvider3 transform, Observable2 source) {
        this.source = source;
        this.transform = transform;
        this.scheduler = scheduler;
        this.callbacks = callbacks;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.TrackSource
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.TrackSource
    public final Disposable2 getDisposable() {
        return this.source.flatMap(new LensCoreFlatMapper(this.transform)).subscribe(new MemoryUsageConsumer(this.callbacks, this.scheduler), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
    }
}
