/*
 * When the filter registers, builds a PostCoreAction from the stored source, callbacks and
 * arguments, posts it to CodecHost and stores the returned handle in the emitter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScheduledRequest implements IntentFilterRegistrar {

    public final CodecHost core;
    public final long requestId;
    public final Marker23 source;
    public final Supplier2 onStarted;
    public final Object parameter;
    public final Object extra;
    public final ValueMapper4 onFinished;
    public final DefaultFilterApplicator3 observer;

    public ScheduledRequest(CodecHost core, long requestId, Marker23 source, Supplier2 onStarted, Object parameter, DefaultFilterApplicator3 observer, Object extra, ValueMapper4 onFinished) {
        this.core = core;
        this.requestId = requestId;
        this.source = source;
        this.onStarted = onStarted;
        this.parameter = parameter;
        this.extra = extra;
        this.onFinished = onFinished;
        this.observer = observer;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        CodecHost core = this.core;
        PostCoreAction postCoreAction = new PostCoreAction(source, onStarted, this.parameter, this.observer, this.extra, this.onFinished);
        AtomicReferenceDisposable handle = core.post(postCoreAction);
        DisposableHelper.set((DisposableHolder) emitter, handle);
        // The request id is released right after posting, not when the posted action runs.
        CodecHost.release(this.core, this.requestId);
    }
}
