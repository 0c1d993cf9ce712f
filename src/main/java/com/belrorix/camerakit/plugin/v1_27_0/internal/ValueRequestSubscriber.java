/*
 * Forwards non-null values to the observer and then counts down the outstanding request amount
 * held in the inherited atomic long.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueRequestSubscriber extends BufferedSubscriber {
    public ValueRequestSubscriber(Observer2 observer2) {
        super(observer2);
    }

    @Override
    public final void onNext(Object obj) {
        long j;
        if (this.disposable.isDisposed()) {
            return;
        }
        if (obj == null) {
            // A null value becomes an error signal and never reaches the observer.
            signalError(ExceptionHelper.nullPointer("onNext called with a null value."));
            return;
        }
        this.observer.onNext(obj);
        // Decrement the outstanding request count unless it is already zero
        do {
            j = get();
            if (j == 0) {
                return;
            }
        } while (!compareAndSet(j, j - 1));
    }
}
