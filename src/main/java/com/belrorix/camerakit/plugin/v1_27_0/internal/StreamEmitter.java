/*
 * Wraps an Observable2 as a BaseStream: each subscriber is wrapped in a new ForwardingSubscriber
 * and subscribed to the stored source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StreamEmitter extends BaseStream {
    public final Observable2 channel;

    public StreamEmitter(Observable2 source) {
        this.channel = source;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        this.channel.subscribe(new ForwardingSubscriber(observer));
    }
}
