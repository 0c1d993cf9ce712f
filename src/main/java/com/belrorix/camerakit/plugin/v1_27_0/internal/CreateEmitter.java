/*
 * Delivers one terminal signal to a single observer. Whichever of onSuccess, onComplete or onError
 * swaps in DISPOSED first reaches downstream, and later calls are dropped. Any resource held is
 * disposed after the downstream call, even if that call throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter SafeEmitter hands its action: it ends the observer at most once with a value,
 * completion or an error. The AtomicReference holds the resource to dispose; DISPOSED marks the end.
 */
public final class CreateEmitter extends AtomicReference implements Marker23, Emitter3, Disposable2 {
    public final SingleObserver downstream;

    public CreateEmitter(SingleObserver downstream) {
        this.downstream = downstream;
    }

    public final void onSuccess(Object value) {
        Disposable2 previous = terminate();
        if (previous != DisposableHelper.DISPOSED) {
            try {
                if (value == null) {
                    // A null value is turned into an error, so downstream never sees
                    // onSuccess(null).
                    downstream.onError(ExceptionHelper.nullPointer("onSuccess called with a null value."));
                } else {
                    downstream.onSuccess(value);
                }
            } finally {
                if (previous != null) {
                    previous.dispose();
                }
            }
        }
    }

    public final void onComplete() {
        Disposable2 previous = terminate();
        if (previous != DisposableHelper.DISPOSED) {
            try {
                downstream.onComplete();
            } finally {
                if (previous != null) {
                    previous.dispose();
                }
            }
        }
    }

    public final void onError(Throwable error) {
        Disposable2 previous = terminate();
        if (previous == DisposableHelper.DISPOSED) {
            // An error that arrives after the end is not dropped silently but handed to
            // SchedulerPlugins.onError.
            SchedulerPlugins.onError(error);
            return;
        }
        try {
            downstream.onError(error);
        } finally {
            if (previous != null) {
                previous.dispose();
            }
        }
    }

    private Disposable2 terminate() {
        Object current = get();
        // getAndSet makes the swap atomic, so among racing calls only one gets something other
        // than DISPOSED; the plain read first skips the write when the emitter has already ended.
        return current == DisposableHelper.DISPOSED ? DisposableHelper.DISPOSED : (Disposable2) getAndSet(DisposableHelper.DISPOSED);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
