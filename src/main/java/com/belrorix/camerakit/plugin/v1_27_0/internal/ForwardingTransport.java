/*
 * Each Marker6 method here calls getChannel afresh and returns its result unchanged, so the target
 * may differ from one call to the next. A null from getChannel makes every forwarded call throw
 * NullPointerException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A transport that hands every call on to the one getChannel returns; subclasses override the
 * calls they change.
 */
public abstract class ForwardingTransport implements Marker6 {
    /**
     * Called once per forwarded call; nothing caches the result.
     */
    public abstract Marker6 getChannel();

    @Override
    public TypeDescriptor getTypeDescriptor() {
        return getChannel().getTypeDescriptor();
    }

    @Override
    public Channel newStream(MethodDescriptor method, Metadata headers, CallOptions callOptions, ProgressListener2[] tracers) {
        return getChannel().newStream(method, headers, callOptions, tracers);
    }

    @Override
    public void registerListener(ErrorInfo2 status) {
        getChannel().registerListener(status);
    }

    @Override
    public void unregisterListener(ErrorInfo2 status) {
        getChannel().unregisterListener(status);
    }

    @Override
    public Runnable createTask(PlaybackController controller) {
        return getChannel().createTask(controller);
    }
}
