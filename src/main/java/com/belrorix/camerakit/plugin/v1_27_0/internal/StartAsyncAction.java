/*
 * Starts lens core work for an emitter. Unless the emitter is already disposed, it posts a
 * PostedJvmTask carrying the callbacks, value, player and default value. The handle returned by
 * post is then set on the emitter through DisposableHelper.set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StartAsyncAction implements Action {
    public final CodecHost lensCore;
    public final Function02 onStarted;
    public final Object value;
    public final Object defaultValue;
    public final Function12 onFinished;
    public final DefaultAudioPlayer playerCore;

    public StartAsyncAction(CodecHost lensCore, Function02 onStarted, Object value, DefaultAudioPlayer playerCore,
            Object defaultValue, Function12 onFinished) {
        this.lensCore = lensCore;
        this.onStarted = onStarted;
        this.value = value;
        this.defaultValue = defaultValue;
        this.onFinished = onFinished;
        this.playerCore = playerCore;
    }

    @Override
    public final void accept(Marker23 emitter) {
        FlowableSubscriber cancellable = (FlowableSubscriber) emitter;
        // A disposed emitter gets nothing posted to the core.
        if (cancellable.isDisposed()) {
            return;
        }
        CodecHost lensCore = this.lensCore;
        PostedJvmTask task = new PostedJvmTask(cancellable, this.onStarted, value, playerCore, defaultValue, this.onFinished);
        DisposableHelper.set(cancellable, lensCore.post(task));
    }
}
