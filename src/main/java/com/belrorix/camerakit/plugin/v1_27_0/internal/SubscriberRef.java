/*
 * Emitter that forwards values and completion to a downstream subscriber until it is disposed,
 * keeping its disposable in the atomic reference it extends. Terminal signals dispose it
 * afterwards, so nothing is forwarded after completion or after a null-value error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriberRef
        extends AtomicReference<Disposable2>
        implements Emitter2, Disposable2 {

    public final Subscriber2 downstream;

    public SubscriberRef(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void onComplete() {
        // The finally block disposes even if downstream onComplete throws.
        if (!isDisposed()) {
            try {
                downstream.onComplete();
            } finally {
                dispose();
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final String toString() {
        return String.format("", SubscriberRef.class.getSimpleName(), super.toString());
    }

    @Override
    public final void onNext(Object t) {
        // A null value becomes a NullPointerException. It goes to onError while still live, or to
        // SchedulerPlugins once already disposed.
        if (t == null) {
            Throwable ex = ExceptionHelper.nullPointer("onNext called with a null value.");
            if (!isDisposed()) {
                try {
                    downstream.onError(ex);
                } finally {
                    dispose();
                }
            } else {
                SchedulerPlugins.onError(ex);
            }
            return;
        }
        // Values that arrive after disposal are dropped.
        if (!isDisposed()) {
            downstream.onNext(t);
        }
    }

}
