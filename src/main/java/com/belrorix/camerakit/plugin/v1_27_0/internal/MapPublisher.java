/*
 * Stream that subscribes each observer to the source through a SwitchMapMaybeSubscriber wrapping
 * the observer and the mapper. The constructor accepts only a RetryOnErrorFunction as the mapper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MapPublisher extends BaseStream {

    public final BaseStream source;

    public final ValueMapper2 mapper;

    public MapPublisher(BaseStream source, RetryOnErrorFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        this.source.subscribe(new SwitchMapMaybeSubscriber(observer, this.mapper));
    }
}
