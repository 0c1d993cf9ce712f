/*
 * Subscribe action that, for a subscriber not yet disposed, posts a LockedPostAction to the
 * CodecHost. The posted action carries the subscriber, transform, input, performance monitor,
 * extra value and consumer. The value returned by post is attached to the subscriber through
 * DisposableHelper.set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeAction5 implements Action {
    public final Supplier2 transform;
    public final Object input;
    public final CodecHost source;
    public final Object extra;
    public final ValueMapper4 consumer;
    public final DefaultPerformanceMonitor scheduler;

    public SubscribeAction5(CodecHost source, Supplier2 transform, Object input,
                            DefaultPerformanceMonitor scheduler, Object extra, ValueMapper4 consumer) {
        this.source = source;
        this.transform = transform;
        this.input = input;
        this.extra = extra;
        this.consumer = consumer;
        this.scheduler = scheduler;
    }

    @Override
    public final void accept(Marker23 subscriber) {
        FlowableSubscriber emitter = (FlowableSubscriber) subscriber;
        // A subscriber that is already disposed gets nothing posted, so no work starts.
        if (emitter.isDisposed()) {
            return;
        }
        CodecHost observable = source;
        LockedPostAction observer = new LockedPostAction(
                emitter,
                transform,
                input,
                scheduler,
                extra,
                consumer);
        // The post result is stored on the emitter, tying the posted work to this subscriber.
        DisposableHelper.set(emitter, observable.post(
                observer));
    }
}
