package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Receives the items of a backpressured source after onSubscribe hands it the Subscription3.
 */
public interface Observer2 {
    void onSubscribe(Subscription3 subscription);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
