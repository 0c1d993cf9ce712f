/*
 * Subscribing wraps the observer in a ResultEmitter with the stored function and subscribes it to
 * the upstream stream; nothing runs before that.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriberWrapper2 extends BaseStream {
    public final Function mapper;
    public final BaseStream upstream;

    public SubscriberWrapper2(BaseStream baseStream, Function function) {
        this.upstream = baseStream;
        this.mapper = function;
    }

    @Override
    public final void subscribeActual(Observer2 observer2) {
        this.upstream.subscribe(new ResultEmitter(observer2, this.mapper));
    }
}
