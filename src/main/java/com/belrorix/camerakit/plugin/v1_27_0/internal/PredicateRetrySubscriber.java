/*
 * Decorates a Downstream: onSubscribe and onComplete pass straight through, and only onError
 * consults retryPolicy.predicate. Each error call sends exactly one terminal signal downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Completes instead of failing when the retry policy's predicate accepts the error.
 */
public final class PredicateRetrySubscriber implements Downstream {
    public final CompletableOnErrorComplete retryPolicy;
    public final Downstream downstream;

    public PredicateRetrySubscriber(CompletableOnErrorComplete retryPolicy, Downstream downstream) {
        this.retryPolicy = retryPolicy;
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        boolean result;
        try {
            result = this.retryPolicy.predicate.test(throwable);
        } catch (Throwable predicateError) {
            Throwable newException = predicateError;
            ErrorReporter2.report(newException);
            this.downstream.onError(new CompositeException(throwable, newException));
            return;
        }

        if (result) {
            this.downstream.onComplete();
        } else {
            this.downstream.onError(throwable);
        }

    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        this.downstream.onSubscribe(d);
    }
}
