/*
 * An observable that, on each subscription, gives the observer an empty disposable and completes
 * at once without emitting any value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResetTransform extends Observable {
    public static final ResetTransform INSTANCE = new ResetTransform();

    @Override
    public final void subscribeActual(Downstream observer) {
        observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
        observer.onComplete();
    }
}
