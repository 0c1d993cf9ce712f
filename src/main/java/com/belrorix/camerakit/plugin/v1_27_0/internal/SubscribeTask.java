/*
 * Deferred task that, once registered with an emitter, posts processing work to its owner and then
 * calls CodecHost.release with the stored delay.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeTask implements IntentFilterRegistrar {
    public final Object defaultValue;
    public final long delay;
    public final Object input;
    public final Supplier2 onStarted;
    public final ValueMapper4 onFinished;
    public final CodecHost owner;
    public final FilterApplicator parser;
    public final Marker23 requestHandler;

    public SubscribeTask(CodecHost lensCore2, long j, Marker23 marker23, Supplier2 supplier2, Object obj, FilterApplicator actionFunction, Object obj2, ValueMapper4 valueMapper4) {
        this.owner = lensCore2;
        this.delay = j;
        this.requestHandler = marker23;
        this.onStarted = supplier2;
        this.defaultValue = obj;
        this.input = obj2;
        this.onFinished = valueMapper4;
        this.parser = actionFunction;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        CodecHost lensCore2 = this.owner;
        // Bundles the stored handler, start supplier, default value, parser, input and finish
        // mapper into one action for the owner to post.
        ProcessingAction processingAction = new ProcessingAction(this.requestHandler, this.onStarted, this.defaultValue, this.parser, this.input, this.onFinished);
        AtomicReferenceDisposable createHandle = lensCore2.post(processingAction);
        // Stores the handle returned by post in the emitter, linking the posted work to it, before
        // release is called.
        DisposableHelper.set((DisposableHolder) emitter, createHandle);
        CodecHost.release(this.owner, this.delay);
    }
}
