/*
 * Forwarding transport that opens each stream on the wrapped channel with the same method,
 * headers, call options and helpers. It then wraps the resulting Channel in a
 * DelegatingStreamObserver bound to this transport.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WrappedChannel extends ForwardingTransport {

    public final Marker6 channel;
    public final SubjectHolder interceptor;

    public WrappedChannel(Marker6 channel, SubjectHolder interceptor) {
        this.channel = channel;
        this.interceptor = interceptor;
    }

    @Override
    public final Channel newStream(
            MethodDescriptor method,
            Metadata headers,
            CallOptions callOptions,
            ProgressListener2[] logHelpers) {
        return new DelegatingStreamObserver(
                this, getChannel().newStream(method, headers, callOptions, logHelpers));
    }

    @Override
    public final Marker6 getChannel() {
        return channel;
    }
}
