package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Publisher stage that runs a concat-map over the channel using the given policy and flush
 * listener, with a fixed buffer size of 2.
 */
public final class FilteredSubscription extends PublisherSource {
    public final UpstreamSource channel;
    public final Transformer2 policy;
    public final FlushPolicy listener;
    public final int bufferSize = 2;

    public FilteredSubscription(UpstreamSource channel, Transformer2 policy, FlushPolicy listener) {
        this.channel = channel;
        this.policy = policy;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Subscriber3 flowable) {
        // When subscribeCallableFlatMap handles the subscription itself and returns true, no
        // ConcatMapCompletable is created.
        if (!CallableFlatMapHelper.subscribeCallableFlatMap(this.channel, this.policy, flowable)) {
            this.channel.subscribe(new ConcatMapCompletable(flowable, this.policy, this.listener, this.bufferSize));
        }
    }
}
