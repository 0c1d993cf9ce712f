/*
 * Exposes an upstream Source as a single-value stream with a zero timeout and an empty-list
 * scheduler value. Subscribing wraps the observer in an ElementAtSubscriber, while createFlowable
 * builds the matching TimeoutFlowable with flag true.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingleSourceAdapter extends SingleBase implements FlowableFactory {
    public final Source upstream;
    public final long timeout;
    public final Object scheduler;

    public SingleSourceAdapter(Source source, EmptyList emptyList) {
        this.upstream = source;
        this.timeout = 0L;
        this.scheduler = emptyList;
    }

    @Override
    public final Source createFlowable() {
        return new TimeoutFlowable(this.upstream, this.timeout, this.scheduler, true);
    }

    @Override
    public final void subscribeActual(SingleObserver valueObserver) {
        this.upstream.subscribe(new ElementAtSubscriber(valueObserver, this.timeout, this.scheduler));
    }
}
