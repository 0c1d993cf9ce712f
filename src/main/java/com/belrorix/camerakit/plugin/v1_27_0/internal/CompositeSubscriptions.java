/*
 * Subscribes a single source through a ConsumerObserver3 built from the composite, an empty first
 * callback, ErrorRethrowConsumer.INSTANCE and the success action. The observer is added to the
 * composite before the source is subscribed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public abstract class CompositeSubscriptions {
    public static void subscribe(SubscribeWithObserver singleSource, DisposeOnClose compositeDisposable, Action3 onSuccess) {
        ErrorRethrowConsumer onError = ErrorRethrowConsumer.INSTANCE;
        Objects.requireNonNull(compositeDisposable, "composite is null");
        Objects.requireNonNull(onSuccess, "onSuccess is null");
        ConsumerObserver3 observer = new ConsumerObserver3(compositeDisposable, RxFunctions.EMPTY, onError, onSuccess);
        compositeDisposable.add(observer);
        singleSource.subscribe(observer);
    }
}
