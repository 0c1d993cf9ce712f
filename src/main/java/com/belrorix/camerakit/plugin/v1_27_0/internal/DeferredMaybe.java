/*
 * Picks the source only when someone subscribes, because subscribeActual calls the supplier again
 * for each observer. If the supplier throws or returns null, the observer gets the empty
 * disposable first and then the error, and nothing is subscribed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Calls the supplier on every subscription and subscribes the observer to the source it returns.
 */
public final class DeferredMaybe extends Publisher3 {
    public final ValueSupplier2 supplier;

    public DeferredMaybe(ValueSupplier2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        Publisher3 source;
        try {
            Object obj = this.supplier.get();
            Objects.requireNonNull(obj, "The supplier returned a null source");
            source = (Publisher3) obj;
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            // onSubscribe is called before onError so the observer still sees the usual signal
            // order.
            observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        source.subscribe(observer);
    }
}
