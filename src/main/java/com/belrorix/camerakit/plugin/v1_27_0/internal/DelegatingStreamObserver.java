/*
 * Decorates a Channel for a WrappedChannel owner so that each stream started through it is counted
 * before the delegate starts. The owner's interceptor holds the counter and the clock. Listener
 * callbacks reach the caller through a MetricsObserver that keeps a reference back to this
 * observer. Every other call keeps its order and arguments, so the delegate sees exactly the
 * sequence the caller made.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;

/**
 * Forwards every call unchanged to the delegate. The only exception is start, which counts
 * the call, reads the clock and wraps the listener.
 */
public final class DelegatingStreamObserver implements Channel {
    public final WrappedChannel owner;
    public final Channel delegate;

    public DelegatingStreamObserver(WrappedChannel owner, Channel delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void halfClose() {
        this.delegate.halfClose();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void cancel(ErrorInfo2 status) {
        this.delegate.cancel(status);
    }

    @Override
    public final void setDecompressorRegistry(MessageEncoding registry) {
        this.delegate.setDecompressorRegistry(registry);
    }

    @Override
    public final void start(ClientStreamListener listener) {
        // The counter and clock are read from the owner's interceptor, so every observer built for
        // the same owner updates that owner's state.
        SubjectHolder subjectHolder = this.owner.interceptor;
        subjectHolder.stateSubject.increment();
        subjectHolder.source.nanoTime();
        // The delegate is started with the wrapper instead of the caller's listener, so stream
        // events pass through MetricsObserver first.
        MetricsObserver observer = new MetricsObserver(this, listener);
        this.delegate.start(observer);
    }

    @Override
    public final void request(int i) {
        this.delegate.request(i);
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    @Override
    public final void setFullStreamDecompression(boolean z) {
        this.delegate.setFullStreamDecompression(z);
    }

    @Override
    public final void writeHeaders(StreamFactory compressor) {
        this.delegate.writeHeaders(compressor);
    }

    @Override
    public final void setMaxInboundMessageSize(int i) {
        this.delegate.setMaxInboundMessageSize(i);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final void setMaxOutboundMessageSize(int i) {
        this.delegate.setMaxOutboundMessageSize(i);
    }

    @Override
    public final void setAuthority(String str) {
        this.delegate.setAuthority(str);
    }

    @Override
    public final void setDeadline(Deadline deadline) {
        this.delegate.setDeadline(deadline);
    }

    public final String describe() {
        // The text shows only the simple class name and the delegate; the owner is left out.
        return new ObjectDescriber(DelegatingStreamObserver.class.getSimpleName()).addField(this.delegate, "delegate").toString();
    }

    @Override
    public final void appendTimeoutInsight(ToStringHelper insight) {
        this.delegate.appendTimeoutInsight(insight);
    }

    @Override
    public final void writeMessage(InputStream inputStream) {
        this.delegate.writeMessage(inputStream);
    }

    @Override
    public final String toString() {
        return describe();
    }
}
