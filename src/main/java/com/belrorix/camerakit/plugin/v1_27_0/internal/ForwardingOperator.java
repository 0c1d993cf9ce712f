/*
 * On each subscription, subscribes the upstream source with a ResubscribingObserver. That observer
 * wraps the incoming observer together with the operator stored in downstream. The upstream is
 * cast to Publisher3 before it is subscribed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ForwardingOperator extends UpstreamOperator {
    public final ObservableSource2 downstream;

    public ForwardingOperator(ObservableSource2 observableSource2, UpstreamOperator upstreamOperator) {
        super(observableSource2);
        this.downstream = upstreamOperator;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        ObservableSource2 source = this.upstream;
        ResubscribingObserver resubscribingObserver = new ResubscribingObserver(observer, this.downstream);
        ((Publisher3) source).subscribe(resubscribingObserver);
    }
}
