package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Stores a replayed stream's items, error and completion, and drains them to one subscription.
 */
public interface BufferSink {
    void next(Object value);

    void error(Throwable ex);

    void complete();

    void drain(AtomicSubscription subscription);
}
