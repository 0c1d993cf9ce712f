/*
 * Maps each source item through mapper and merges the resulting streams by subscribing a
 * MergeSubscriber to the source, with delayErrors fixed at false and maxConcurrency at
 * Integer.MAX_VALUE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConcatMapSubscriber extends BaseEventHandler {
    public final boolean delayErrors;
    public final ValueMapper2 mapper;
    public final int maxConcurrency;

    public ConcatMapSubscriber(BaseStream observable, ValueMapper2 objectFlowableFunction) {
        super(observable);
        this.mapper = objectFlowableFunction;
        this.delayErrors = false;
        this.maxConcurrency = Integer.MAX_VALUE;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        this.source.subscribe(new MergeSubscriber(this.maxConcurrency, this.mapper, observer, this.delayErrors));
    }
}
