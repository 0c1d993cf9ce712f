package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Mirrors the source; an error of the source becomes the value the mapper makes of it, followed
 * by completion.
 */
public final class OnErrorReturnStream extends BaseEventHandler {
    public final ValueMapper2 errorMapper;

    public OnErrorReturnStream(BaseStream source, ValueMapper2 errorMapper) {
        super(source);
        this.errorMapper = errorMapper;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        this.source.subscribe(new ErrorReturnSubscriber(subscriber, this.errorMapper));
    }
}
