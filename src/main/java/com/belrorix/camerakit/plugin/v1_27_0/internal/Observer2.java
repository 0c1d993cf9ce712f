package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Receives the items of a backpressured source after onSubscribe hands it the Subscription3;
 * the same contract as Event.
 */
public interface Observer2 extends Event {
    void onSubscribe(Subscription3 subscription);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
