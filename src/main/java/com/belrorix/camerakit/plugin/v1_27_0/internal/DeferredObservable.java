/*
 * Observable that calls the supplier again on each subscription and subscribes the observer to the
 * source it returns. If the supplier throws or returns null, the error goes through throwIfFatal
 * first. The observer then gets an empty disposable followed by onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class DeferredObservable extends Observable2 {
    public final ValueSupplier2 supplier;

    public DeferredObservable(ValueSupplier2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        Publisher2 publisher;
        try {
            Object obj = this.supplier.get();
            Objects.requireNonNull(obj, "The supplier returned a null ObservableSource");
            publisher = (Publisher2) obj;
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        publisher.subscribe(observer);
    }
}
