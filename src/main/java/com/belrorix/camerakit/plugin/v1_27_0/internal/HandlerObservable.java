/*
 * On each subscription, wraps the subscriber in a ResultHolder and an ObserverSource that carries
 * the mapper, then subscribes that wrapper to the source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class HandlerObservable extends BaseOperator {

    public final ValueMapper2 mapper;

    public HandlerObservable(ObservableSource source, ValueMapper2 mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        source.subscribe(new ObserverSource(new ResultHolder(subscriber), mapper));
    }
}
