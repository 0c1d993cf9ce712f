/*
 * Operator that, on each subscription, wraps the subscriber in a MaybeFlatMapObserver carrying the
 * mapper and subscribes it to the source, with errors not delayed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TransformOperator extends SourceObservable2 {

    public final ValueMapper2 mapper;
    public final boolean delayErrors;

    public TransformOperator(Publisher2 source, ValueMapper2 mapper) {
        super(source);
        this.mapper = mapper;
        delayErrors = false;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        source.subscribe(new MaybeFlatMapObserver(observer, mapper, delayErrors));
    }
}
