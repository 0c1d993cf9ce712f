/*
 * On subscription, posts a PostBlock to the core, carrying the emitter, callbacks, payload, source
 * and extra. The posted work's disposable is then tied to the emitter. Nothing is posted if the
 * emitter is already disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeAction3 implements Action {
    public final CodecHost core;
    public final Object payload;
    public final Object extra;
    public final Function02 onStarted;
    public final Function12 onFinished;


    public SubscribeAction3(CodecHost lensCore2, Function02 function02, Object model, ThreadCheckedDispatcher source, Object extra, Function12 function12) {
        core = lensCore2;
        onStarted = function02;
        payload = model;
        this.extra = extra;
        this.onFinished = function12;
        this.source = source;
    }

    public final ThreadCheckedDispatcher source;

    @Override
    public final void accept(Marker23 completableEmitter) {
        // The emitter must be a FlowableSubscriber; otherwise this cast throws.
        FlowableSubscriber disposableEmitter = (FlowableSubscriber)completableEmitter;
        if (disposableEmitter.isDisposed()) {
            return;
        }
        CodecHost subscription = core;
        // The PostBlock receives the callbacks in the order onStarted, then onFinished.
        PostBlock callSliceHandler = new PostBlock(disposableEmitter, onStarted, payload, source, extra, onFinished);
        subscription.getClass();
        DisposableHelper.set(disposableEmitter, subscription.post(callSliceHandler));
    }
}
