/*
 * On each subscription, obtains a Throwable from the supplier and emits it as the only event,
 * after handing the observer an empty disposable so onSubscribe always comes before onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ErrorCallable extends ReactiveSource {
    public final ValueSupplier supplier;

    public ErrorCallable(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void subscribeInternal(EventObserver observer) {
        Throwable originalThrowable;
        try {
            originalThrowable = (Throwable) NullChecks.requireNonNull(this.supplier.get(), "Supplier returned a null Throwable.");
        } catch (Throwable th) {
            // A Throwable raised inside the try is emitted in place of the supplied one, once
            // throwIfFatal has seen it.
            originalThrowable = th;
            ErrorReporter2.throwIfFatal(originalThrowable);
        }
        observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
        observer.onError(originalThrowable);
    }
}
