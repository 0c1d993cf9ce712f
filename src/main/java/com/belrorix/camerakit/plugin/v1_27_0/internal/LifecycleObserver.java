/*
 * Wraps an Observer3 so that a consumer runs when the upstream disposable arrives and a runnable
 * runs when downstream disposes. upstream holds the current Disposable. It becomes
 * DisposableHelper.DISPOSED on the first terminal event, on the first dispose call or when
 * onSubscribe fails, and that state blocks any further terminal events and disposal work.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Runs callbacks on subscribe and on dispose, forwarding all events downstream. */

public final class LifecycleObserver implements Observer3, Disposable {

    public final Observer3 downstream;
    public final ValueConsumer onSubscribeAction;
    public final ThrowingRunnable onDisposeAction;

    public LifecycleObserver(Observer3 downstream, ValueConsumer onSubscribeAction, ThrowingRunnable onDisposeAction) {
        this.downstream = downstream;
        this.onSubscribeAction = onSubscribeAction;
        this.onDisposeAction = onDisposeAction;
    }

    public Disposable upstream;

    @Override
    public final void onSubscribe(Disposable disposable) {
        try {
            // The callback runs before validation; if it throws, the incoming disposable is
            // disposed and downstream still sees onSubscribe, with an empty disposable, before the
            // error.
            onSubscribeAction.accept(disposable);
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            disposable.dispose();
            upstream = DisposableHelper.DISPOSED;
            downstream.onSubscribe(EmptyQueueDisposable.INSTANCE);
            downstream.onError(e);
            return;
        }
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable throwable) {
        Disposable disposable = upstream;
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        // Terminal events go downstream at most once. An error arriving after termination or
        // dispose goes to SchedulerPlugins.onError instead.
        if (disposable != disposed) {
            upstream = disposed;
            downstream.onError(throwable);
        } else {
            SchedulerPlugins.onError(throwable);
        }
    }

    @Override
    public final void onComplete() {
        Disposable disposable = upstream;
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        // A completion that arrives after termination or disposal is dropped without being
        // reported.
        if (disposable != disposed) {
            upstream = disposed;
            downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        Disposable disposable = upstream;
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        // upstream is set to DISPOSED before the action runs, so the action runs at most once, and
        // the saved local is the one disposed afterwards. A failure in the action goes to
        // SchedulerPlugins and does not stop upstream disposal.
        if (disposable != disposed) {
            upstream = disposed;
            try {
                onDisposeAction.run();
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                SchedulerPlugins.onError(e);
            }
            disposable.dispose();
        }
    }
}
