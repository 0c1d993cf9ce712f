/*
 * Action run with a subscription emitter: unless the emitter is already disposed, it wraps the
 * emitter with the stored function, input, scheduler, initial value and mapper in a
 * PostWhenActiveAction, posts that to the CodecHost, and passes the handle returned by post to
 * DisposableHelper.set with the emitter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensObserver implements Action {

    public final CodecHost lensCore;
    public final Supplier2 function;
    public final Object input;
    public final Object initialValue;
    public final Function12 mapper;
    public final FilterApplicator scheduler;

    public LensObserver(CodecHost lensCore, Supplier2 function, Object input, FilterApplicator scheduler, Object initialValue, Function12 mapper) {
        this.lensCore = lensCore;
        this.function = function;
        this.input = input;
        this.initialValue = initialValue;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }

    @Override
    public final void accept(Marker23 subscription) {
        // The emitter must be a FlowableSubscriber; any other type throws ClassCastException.
        FlowableSubscriber disposableEmitter = (FlowableSubscriber) subscription;
        // A disposed emitter returns before anything is posted to the CodecHost.
        if (disposableEmitter.isDisposed()) {
            return;
        }

        CodecHost lensCore2 = this.lensCore;
        PostWhenActiveAction action = new PostWhenActiveAction(
                disposableEmitter,
                this.function,
                input,
                scheduler,
                initialValue,
                this.mapper
        );

        DisposableHelper.set(disposableEmitter, lensCore2.post(action));
    }
}
