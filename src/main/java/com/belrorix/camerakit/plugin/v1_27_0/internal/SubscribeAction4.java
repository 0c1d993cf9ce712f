/*
 * Creates a deferred post to a CodecHost: on registration it builds a PostAction2 from the stored
 * request, scheduler, tag, options, extra value and listener, posts it and ties the result to the
 * emitter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeAction4 implements IntentFilterRegistrar {
    public final CodecHost engine;
    public final Object extra;
    public final ValueMapper4 listener;
    public final FilterApplicator options;
    public final Marker23 request;
    public final Supplier2 scheduler;
    public final Object tag;
    public final long timeoutMillis;

    public SubscribeAction4(CodecHost lensCore2, long j, Marker23 subscription3, Supplier2 function02, Object obj, FilterApplicator subscribeOptions, Object obj2, ValueMapper4 valueMapper4) {
        this.engine = lensCore2;
        this.timeoutMillis = j;
        this.request = subscription3;
        this.scheduler = function02;
        this.tag = obj;
        this.extra = obj2;
        this.listener = valueMapper4;
        this.options = subscribeOptions;
    }

    @Override
    public final void registerFilter(Emitter3 emitter3) {
        CodecHost lensCore2 = this.engine;
        PostAction2 postAction2 = new PostAction2(this.request, this.scheduler, this.tag, this.options, this.extra, this.listener);
        lensCore2.getClass();
        AtomicReferenceDisposable handle = lensCore2.post(postAction2);
        // Binding the post handle to the emitter means disposing the emitter also disposes the
        // posted work.
        DisposableHelper.set((DisposableHolder) emitter3, handle);
        // Runs only after the post is registered, with the stored timeout in milliseconds.
        CodecHost.release(this.engine, this.timeoutMillis);
    }
}
