/*
 * Filters a publisher's stream by wrapping each subscriber in a DistinctUntilChangedSubscriber
 * built with the identity mapper and the comparer given at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchingSubscriber extends SourceObservable2 {
    public final ValueMapper2 dispatcher2 = RxFunctions.IDENTITY;
    public final Equivalence source2;

    public DispatchingSubscriber(Publisher2 publisher, Equivalence comparer) {
        super(publisher);
        this.source2 = comparer;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        source.subscribe(new DistinctUntilChangedSubscriber(subscriber, dispatcher2, source2));
    }
}
