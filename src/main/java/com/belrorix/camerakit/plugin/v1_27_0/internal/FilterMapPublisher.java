/*
 * Subscribes an observer to the source through the mapper. When
 * ScalarPublisherMapper.tryScalarSubscribe returns true, it has already handled the subscription.
 * Otherwise a FlatMapSubscriber carrying the mapper, maxConcurrency and delayErrors is subscribed
 * to the source. delayErrors is always false, as the only constructor sets it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilterMapPublisher extends BaseEventHandler {
    public final ValueMapper2 mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;

    public FilterMapPublisher(int maxConcurrency, BaseStream source, ValueMapper2 mapper) {
        super(source);
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = false;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        if (!ScalarPublisherMapper.tryScalarSubscribe(this.source, observer, this.mapper)) {
            BaseStream source = this.source;
            Object empty = FlatMapSubscriber.EMPTY;
            ValueMapper2 mapper = this.mapper;
            int maxConcurrency = this.maxConcurrency;
            source.subscribe(new FlatMapSubscriber(maxConcurrency, mapper, observer, this.delayErrors));
        }
    }
}
