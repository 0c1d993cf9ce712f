/*
 * Observer callbacks for a stream: subscription, each value, an error and completion.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ResultObserver4 {
    void onComplete();

    void onNext(Object value);

    void onSubscribe(DrainState s);

    void onError(Throwable t);
}
