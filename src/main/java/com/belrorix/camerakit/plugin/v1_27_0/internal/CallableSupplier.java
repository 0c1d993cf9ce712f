package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;

public final class CallableSupplier extends dq implements Provider2 {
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
    public final void o(Subscriber2 subscriber2) {
        AtomicReferenceDisposable c = Observable2.c();
        subscriber2.e(c);
        if (!c.isDisposed()) {
            Object call;
            try {
                call = this.callable.call();
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                // A failure after c.isDisposed() turns true goes to ErrorHandler.onError, since the
                // subscriber must no longer receive it.
                if (!c.isDisposed()) {
                    subscriber2.d(th);
                    return;
                }
                SchedulerPlugins.onError(th);
                return;
            }
            if (!c.isDisposed()) {
                // A null result is reported through a() instead of being passed to g().
                if (call == null) {
                    subscriber2.a();
                } else {
                    subscriber2.g(call);
                }
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
