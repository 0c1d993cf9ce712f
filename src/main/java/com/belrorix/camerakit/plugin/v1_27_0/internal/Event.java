/*
 * Callback set for a stream consumer that receives a subscription, items, an error and a
 * completion signal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Event {
    void onComplete();

    void onError(Throwable error);

    void onNext(Object value);

    void onSubscribe(Subscription3 subscription);
}
