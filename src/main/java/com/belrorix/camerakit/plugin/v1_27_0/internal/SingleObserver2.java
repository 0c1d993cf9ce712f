package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Observer of a source that ends with exactly one value or an error.
 */
public interface SingleObserver2 {
    void onSubscribe(Disposable2 d);

    void onSuccess(Object value);

    void onError(Throwable e);
}
