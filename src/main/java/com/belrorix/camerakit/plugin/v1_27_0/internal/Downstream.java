package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Observer of a source that only completes or fails (the one Observable hands events to).
 */
public interface Downstream {
    void onSubscribe(Disposable2 d);

    void onComplete();

    void onError(Throwable e);
}
