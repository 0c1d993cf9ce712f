package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A call that hands every operation to the call it wraps; subclasses override what they change.
 */
public abstract class ForwardingCall extends DelegatingLogger {
    public final ProgressListener delegate;

    public ForwardingCall(ProgressListener delegate) {
        this.delegate = delegate;
    }

    public final ProgressListener delegate() {
        return delegate;
    }

    @Override
    public final ProgressListener getDelegate() {
        return delegate;
    }
}
