/*
 * Stream that, on each subscription, obtains a throwable from the supplier and signals it as an
 * error right after an empty subscription. If the supplier throws or returns null, that failure is
 * passed to ErrorReporter2 and becomes the error instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ThrowableObservable extends BaseStream {
    public final ValueSupplier2 throwableProvider;

    public ThrowableObservable(ValueSupplier2 throwableProvider) {
        this.throwableProvider = throwableProvider;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        Throwable throwable;
        try {
            throwable = (Throwable) ExceptionHelper.requireNonNull(this.throwableProvider.get(), "Callable returned a null Throwable.");
        } catch (Throwable e) {
            throwable = e;
            ErrorReporter2.report(throwable);
        }
        observer.onSubscribe(EmptySubscription.INSTANCE);
        observer.onError(throwable);
    }
}
