/*
 * Stream callback set: onSubscribe receives a Disposable2, while onNext, onError and onComplete
 * carry values, failures and completion.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Subscriber2 {
    void onComplete();

    void onError(Throwable t);

    void onNext(Object obj);

    void onSubscribe(Disposable2 disposable);
}
