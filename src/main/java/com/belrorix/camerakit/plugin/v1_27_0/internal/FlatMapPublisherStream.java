package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps the value of a single to a backpressured source and mirrors that source.
 */
public final class FlatMapPublisherStream extends BaseStream {
    public final AbstractSource5 source;
    public final ValueMapper2 mapper;

    public FlatMapPublisherStream(AbstractSource5 source, ValueMapper2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        this.source.subscribe(new SingleFlatMapSubscriber(subscriber, this.mapper));
    }
}
