/*
 * On subscription, wraps downstream in a ResultHolder, builds a LatestValueHolder from it and
 * mapper, and gives that holder to downstream as its subscription. other is subscribed before
 * source, so values from other can arrive before source emits.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SwitchFlowable extends BaseOperator {

    public final BinaryFunction mapper;
    public final ObservableSource other;

    public SwitchFlowable(ObservableSource observableSource, ObservableSource observableSource2, BinaryFunction binaryFunction) {
        super(observableSource);
        this.mapper = binaryFunction;
        this.other = observableSource2;
    }

    @Override
    public final void subscribeActual(Subscriber2 downstream) {
        ResultHolder serializedObserver2 = new ResultHolder(downstream);
        LatestValueHolder switchObserver = new LatestValueHolder(serializedObserver2, mapper);
        // Downstream gets its subscription before either source is subscribed, so it can cancel
        // before any value arrives.
        serializedObserver2.onSubscribe(switchObserver);
        other.subscribe(new ResultObserverAdapter(switchObserver));
        source.subscribe(switchObserver);
    }
}
