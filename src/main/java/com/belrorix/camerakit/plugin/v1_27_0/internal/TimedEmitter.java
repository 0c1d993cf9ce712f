/*
 * Stream operator that subscribes upstream with a DelayedEvent wrapping each downstream observer
 * and the configured delay in milliseconds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimedEmitter extends BaseEventHandler {
    public final long delayMillis;

    public TimedEmitter(BaseStream value, long delayMillis) {
        super(value);
        this.delayMillis = delayMillis;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        this.upstream.subscribe(new DelayedEvent(observer, this.delayMillis));
    }
}
