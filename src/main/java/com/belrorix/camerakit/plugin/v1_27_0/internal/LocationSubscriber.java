package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Turns the lens core stream into the location processor's work: every location request of the
 * current lens core (StartUpdating, or the stop request) is offered to the processor's request
 * scope, and the processor stays attached to its source while the latest request is StartUpdating.
 */
public final class LocationSubscriber implements ValueMapper2 {
    public final LocationProcessorImpl processor;

    public LocationSubscriber(LocationProcessorImpl processor) {
        this.processor = processor;
    }

    @Override
    public final Object apply(Object upstream) {
        AttachRequestMapper attach = new AttachRequestMapper(this.processor);
        return ((Observable2) upstream)
                .switchMap(lensCore -> ((ComponentAccessor) lensCore).getStorageRef().observe())
                .doOnNext(new LocationRequestConsumer(this.processor))
                .switchMap(attach::apply);
    }
}
