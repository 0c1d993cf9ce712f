/*
 * Callback for a subscription handle, each emitted value and an error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ResultCallback4 {
    void onSubscribe(Disposable d);

    void onNext(Object t);

    void onError(Throwable e);
}
