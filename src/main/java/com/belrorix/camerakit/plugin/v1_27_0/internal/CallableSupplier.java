package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;

public final class CallableSupplier extends Publisher3 implements ValueSupplier2 {
    public final Callable callable;

    public CallableSupplier(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final Object get() {
        try {
            return this.callable.call();
        } catch (Throwable th) {
            // Any throwable from the callable, checked or not, is rethrown unchanged without
            // wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void subscribeActual(SingleObserver subscriber2) {
        AtomicReferenceDisposable c = Disposables2.empty();
        subscriber2.onSubscribe(c);
        if (!c.isDisposed()) {
            Object call;
            try {
                call = this.callable.call();
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                // A failure after c.isDisposed() turns true goes to SchedulerPlugins.onError, since the
                // subscriber must no longer receive it.
                if (!c.isDisposed()) {
                    subscriber2.onError(th);
                    return;
                }
                SchedulerPlugins.onError(th);
                return;
            }
            if (!c.isDisposed()) {
                // A null result is reported through onComplete() instead of being passed to onSuccess().
                if (call == null) {
                    subscriber2.onComplete();
                } else {
                    subscriber2.onSuccess(call);
                }
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
