/*
 * Observer between an upstream source and a downstream one. It passes success, completion and
 * subscription through, and lets errorPredicate turn matching errors into completion. It hands
 * itself downstream as the disposable, so dispose and isDisposed act on the upstream disposable
 * saved in onSubscribe, which must therefore come first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RetryPredicateObserver implements SingleObserver, SingleObserver2, Disposable2 {

    public final SingleObserver downstream;

    public final Predicate errorPredicate;

    public Disposable2 upstreamDisposable;

    public RetryPredicateObserver(SingleObserver downstream, Predicate errorPredicate) {
        this.downstream = downstream;
        this.errorPredicate = errorPredicate;
    }

    @Override
    public final boolean isDisposed() {
        return upstreamDisposable.isDisposed();
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        upstreamDisposable.dispose();
    }

    // Errors accepted by the predicate complete the downstream instead of failing it.
    @Override
    public final void onError(Throwable throwable) {
        boolean test;
        try {
            test = errorPredicate.test(throwable);
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            downstream.onError(new CompositeException(throwable, e));
            return;
        }
        if (test) {
            downstream.onComplete();
        } else {
            downstream.onError(throwable);
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // validate guards the upstream slot, so only an accepted disposable is stored and
        // announced downstream.
        if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
            this.upstreamDisposable = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        downstream.onSuccess(obj);
    }
}
