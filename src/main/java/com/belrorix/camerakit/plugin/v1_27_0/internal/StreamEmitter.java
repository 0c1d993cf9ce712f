package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StreamEmitter extends BasePublisher {
    public final UpstreamPublisher channel;

    public StreamEmitter(SingleValueEmission source) {
        this.channel = source;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        // Each observer is wrapped in its own ForwardingSubscriber before subscribing upstream.
        this.channel.subscribe(new ForwardingSubscriber(observer));
    }
}
