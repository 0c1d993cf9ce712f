/*
 * Action that, for each subscriber passed to accept, wraps the stored source, context, scheduler,
 * reference and transformer in a PostedJvmTask and posts it to the CodecHost pipeline. The
 * disposable returned by post is set on the subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TaskSubscription implements Action {
    public final CodecHost pipeline;
    public final Supplier2 source;
    public final Object context;
    public final Object reference;
    public final ValueMapper4 transformer;
    public final DefaultTracker4 scheduler;

    public TaskSubscription(CodecHost pipeline, Supplier2 source, Object context, DefaultTracker4 scheduler, Object reference, ValueMapper4 transformer) {
        this.pipeline = pipeline;
        this.source = source;
        this.context = context;
        this.reference = reference;
        this.transformer = transformer;
        this.scheduler = scheduler;
    }

    @Override
    public final void accept(Marker23 marker23) {
        FlowableSubscriber subscriber = (FlowableSubscriber) marker23;
        // Nothing is posted for a subscriber that is already disposed.
        if (!subscriber.isDisposed()) {
            CodecHost lensCore2 = this.pipeline;
            PostedJvmTask task = new PostedJvmTask(subscriber, this.source, this.context, this.scheduler, this.reference, this.transformer);
            lensCore2.getClass();
            // Setting the post result on the subscriber links disposing the subscriber to the
            // posted task.
            DisposableHelper.set(subscriber, lensCore2.post(task));
        }
    }
}
