/*
 * Operator stage over a source stream. On subscribe it first tries ScalarPublisherMapper's scalar
 * path. Only if that returns false does it subscribe a SourceSubscriber that carries the mapper,
 * index, count and relay flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSubscriber extends BaseEventHandler {
    public final ValueMapper2 mapper;
    public final boolean relay;
    public final int sourceCount;
    public final int sourceIndex;

    public LensSubscriber(BaseStream delayErrorSource, ValueMapper2 mapper, int i, int i2) {
        super(delayErrorSource);
        this.mapper = mapper;
        // relay is always false for instances built by this constructor.
        this.relay = false;
        this.sourceIndex = i;
        this.sourceCount = i2;
    }

    @Override
    public void subscribeActual(Observer2 observer2) {
        if (ScalarPublisherMapper.tryScalarSubscribe(this.source, observer2, this.mapper)) {
            return;
        }
        this.source.subscribe(new SourceSubscriber(this.sourceIndex, this.sourceCount, this.mapper, observer2, this.relay));
    }
}
