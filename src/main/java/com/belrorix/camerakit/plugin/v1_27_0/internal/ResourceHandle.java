package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What the callback of a backpressured create source emits into: values, then an error or the
 * completion.
 */
public interface ResourceHandle {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
