/*
 * Operator that, for each subscriber, subscribes upstream with a RetryPredicateObserver pairing
 * that subscriber with the default predicate from RxFunctions, which is fixed at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessorEmitter extends UpstreamOperator {
    public final RetryCondition predicate;

    public ProcessorEmitter(UpstreamSource upstream) {
        super(upstream);
        DefaultPredicate defaultPredicate = RxFunctions.DEFAULT_PREDICATE;
        this.predicate = defaultPredicate;
    }

    @Override
    public final void subscribeActual(DownstreamObserver observer) {
        UpstreamSource source = this.source;
        RetryPredicateObserver observerTask = new RetryPredicateObserver(observer, this.predicate);
        ((Publisher3) source).subscribe(observerTask);
    }
}
