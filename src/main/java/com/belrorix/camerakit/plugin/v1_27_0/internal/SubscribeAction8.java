/*
 * Action that, when handed a subscriber, wraps the stored scheduler, input, error handler, extra
 * value and mapper in a PostedJvmTask, posts it to the CodecHost, and links the returned handle to
 * that subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeAction8 implements Action {

    public final CodecHost processor;
    public final Supplier2 scheduler;
    public final Object input;
    public final Object extra;
    public final ValueMapper4 mapper;
    public final FilterApplicator errorHandler;

    /**
     * Parameter order differs from field order: errorHandler comes before extra.
     */
    public SubscribeAction8(
            CodecHost processor,
            Supplier2 scheduler,
            Object input,
            FilterApplicator errorHandler,
            Object extra,
            ValueMapper4 mapper) {
        this.processor = processor;
        this.scheduler = scheduler;
        this.input = input;
        this.extra = extra;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void accept(Marker23 subscription) {
        FlowableSubscriber subscriber = (FlowableSubscriber) subscription;
        // Nothing is posted for a subscriber that is already disposed.
        if (subscriber.isDisposed()) {
            return;
        }

        CodecHost processor = this.processor;
        PostedJvmTask task = new PostedJvmTask(subscriber, scheduler,input, errorHandler, extra, mapper);
        // A null processor fails here with NullPointerException before any task is posted.
        processor.getClass();

        // The subscriber both drives the posted task and holds the handle returned by post.
        DisposableHelper.set(subscriber, processor.post(task));
    }
}
