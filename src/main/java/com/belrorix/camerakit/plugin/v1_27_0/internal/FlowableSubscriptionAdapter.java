/*
 * Each subscription wraps the downstream in a new StateSubscriber and subscribes it to the stored
 * Publisher3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlowableSubscriptionAdapter extends Observable3 {
    public final UpstreamSource upstream;

    public FlowableSubscriptionAdapter(Publisher3 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(Subscriber2 downstream) {
        // The field is typed UpstreamSource, but the only constructor stores a Publisher3, so the
        // cast holds.
        UpstreamSource source = this.upstream;
        StateSubscriber stateSubscriber = new StateSubscriber(downstream);
        ((Publisher3) source).subscribe(stateSubscriber);
    }
}
