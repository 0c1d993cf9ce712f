/*
 * Wraps a completable source so that each subscriber is served by a PredicateRetrySubscriber given
 * this operator and that subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Completes instead of failing.
 */
public final class CompletableOnErrorComplete extends Observable {
    public final Observable source;
    public final Predicate predicate;

    public CompletableOnErrorComplete(Observable source) {
        this.source = source;
        // The predicate accepts every error it is given.
        this.predicate = error -> true;
    }

    @Override
    protected final void subscribeActual(Downstream observer) {
        source.subscribe(new PredicateRetrySubscriber(this, observer));
    }
}
