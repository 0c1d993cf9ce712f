package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Wraps a {@link Publisher2} and exposes it as a separate publisher, forwarding each
 * observer through a {@link ForwardingObserver}.
 */
public final class DelegatingObserver extends Publisher3 {

    public final Publisher2 downstream;

    public DelegatingObserver(SourcePublisher downstream) {
        this.downstream = downstream;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        // Each subscription creates its own ForwardingObserver around the given observer.
        downstream.subscribe(new ForwardingObserver(observer));
    }

}
