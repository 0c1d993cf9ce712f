/*
 * Completion-and-error observer that stores its own disposable as the atomic value and keeps a
 * reference to the container it belongs to. Each terminal event or dispose first marks the
 * observer disposed. It then takes the container reference with getAndSet(null) and calls
 * isBlocked on it with this observer, so the container is notified at most once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CallbackObserver4 extends AtomicReference implements Disposable2 {
    public final ErrorConsumer2 onNext;
    public final Action3 onCompleteAction;
    public final AtomicReference upstream;

    public CallbackObserver4(DisposeOnClose observer) {
        this.onNext = RxFunctions.DEFAULT_ERROR_CONSUMER;
        this.onCompleteAction = RxFunctions.EMPTY_ACTION;
        this.upstream = new AtomicReference(observer);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2)this.get());
    }

    public final void onComplete() {
        Object current = this.get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // DISPOSED is written before the action runs, so a later onComplete does nothing; failures
        // from the action go through throwIfFatal and then SchedulerPlugins.
        if (current != disposableHelper) {
            this.lazySet(disposableHelper);

            try {
                this.onCompleteAction.run();
            } catch (Throwable error) {
                ErrorReporter2.throwIfFatal(error);
                SchedulerPlugins.onError(error);
            }
        }
        EventFilter obj = (EventFilter)this.upstream.getAndSet(null);
        if (obj != null) {
            obj.isBlocked(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        EventFilter obj = (EventFilter)this.upstream.getAndSet(null);
        if (obj != null) {
            obj.isBlocked(this);
        }

    }

    public final void onError(Throwable throwable0) {
        Object current = this.get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // A terminal signal after disposal reaches SchedulerPlugins instead of the consumer; if
        // the consumer itself throws, both errors are reported together in one CompositeException.
        if (current != disposableHelper) {
            this.lazySet(disposableHelper);

            try {
                this.onNext.accept(throwable0);
            } catch (Throwable throwable1) {
                ErrorReporter2.throwIfFatal(throwable1);
                SchedulerPlugins.onError(new CompositeException(Arrays.asList(new Throwable[]{throwable0, throwable1})));
            }
        } else {
            SchedulerPlugins.onError(throwable0);
        }

        EventFilter obj = (EventFilter)this.upstream.getAndSet(null);
        if (obj != null) {
            obj.isBlocked(this);
        }

    }

    public final void setDisposable(Disposable2 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}
