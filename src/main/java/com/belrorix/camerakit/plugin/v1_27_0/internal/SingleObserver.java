package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Observer of a source that ends with at most one value, completion without a value, or an error.
 */
public interface SingleObserver {
    void onSubscribe(Disposable2 d);

    void onSuccess(Object value);

    void onError(Throwable e);

    void onComplete();
}
