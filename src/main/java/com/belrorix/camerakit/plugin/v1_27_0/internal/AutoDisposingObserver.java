/*
 * Sits between an upstream source and a downstream Subscriber2, running one callback when a
 * disposable arrives and another when the subscription is disposed. The upstream field doubles as
 * the state: once it holds the DisposableHelper.DISPOSED sentinel, terminal signals stop reaching
 * downstream and dispose does nothing. Items pass straight through.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AutoDisposingObserver implements Subscriber2, Disposable2 {
    public Disposable2 upstream;
    public final Subscriber2 downstream;
    public final ErrorConsumer2 onSubscribeAction;
    /**
     * Despite its name, dispose runs this action, not onComplete.
     */
    public final Action3 onCompleteAction;

    public AutoDisposingObserver(Subscriber2 subscriber, ErrorConsumer2 errorConsumer, Action3 action) {
        this.downstream = subscriber;
        this.onSubscribeAction = errorConsumer;
        this.onCompleteAction = action;
    }

    @Override
    public final void dispose() {
        Disposable2 disposable = this.upstream;
        // The sentinel is stored before the action runs, so a second dispose call does nothing.
        if (disposable != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            try {
                this.onCompleteAction.run();
            } catch (Throwable th) {
                // Errors from the action go to the global handler, not downstream, and the
                // upstream is still disposed afterwards.
                ErrorReporter2.throwIfFatal(th);
                SchedulerPlugins.onError(th);
            }
            disposable.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        Disposable2 disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        Disposable2 disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onError(th);
            return;
        }
        // An error that arrives after termination or dispose has no downstream to go to, so it is
        // sent to the global hook.
        SchedulerPlugins.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        try {
            this.onSubscribeAction.accept(disposable);
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            disposable.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSubscribe(EmptyQueueDisposable.INSTANCE);
            this.downstream.onError(th);
            return;
        }
        // validate checks the new disposable against the current upstream; only a passing one is
        // kept, and downstream receives this observer.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
