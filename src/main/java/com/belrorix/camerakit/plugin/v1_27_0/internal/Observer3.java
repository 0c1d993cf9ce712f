/*
 * Declares the four callbacks of a stream observer: subscription, each item, error and completion.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Observer3 {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void onSubscribe(Disposable disposable);
}
