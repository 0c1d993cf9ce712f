/*
 * On subscription, wraps the incoming observer and the mapper in a new MapObserver and passes it
 * to the stored ResultListener2's onResult; nothing happens before that.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MappedSubscriber extends AbstractSource5 {
    public final ResultListener2 subscriber;
    public final ValueMapper2 mapper;

    public MappedSubscriber(ResultListener2 subscriber, ValueMapper2 mapper) {
        this.subscriber = subscriber;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(SingleObserver2 observer) {
        this.subscriber.onResult(new MapObserver(observer, this.mapper));
    }
}
