/*
 * When registered, posts a SafeResultPoster built from the captured values to a CodecHost. It ties
 * the returned handle to the emitter and then releases the id on the host.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ExecutePeriodAction implements IntentFilterRegistrar {
    public final CodecHost lensCore;
    public final long id;
    public final Marker23 runnable;
    public final Supplier2 action;
    public final Object arg1;
    public final Object state;
    public final ValueMapper4 finalizer;
    public final FilterApplicator source;

    public ExecutePeriodAction(CodecHost lensCore2, long j, Marker23 marker23, Supplier2 supplier2, Object arg1, FilterApplicator source, Object state, ValueMapper4 valueMapper4) {
        this.lensCore = lensCore2;
        this.id = j;
        this.runnable = marker23;
        this.action = supplier2;
        this.arg1 = arg1;
        this.state = state;
        this.finalizer = valueMapper4;
        this.source = source;
    }

    @Override
    public final void registerFilter(Emitter3 it) {
        CodecHost lensCore2 = this.lensCore;
        // SafeResultPoster takes arg1, source and state in a different order from this class's
        // constructor, so match the positions when changing either signature.
        SafeResultPoster poster = new SafeResultPoster(this.runnable, this.action, this.arg1, this.source, this.state, this.finalizer);
        lensCore2.getClass();
        AtomicReferenceDisposable handle = lensCore2.post(poster);
        DisposableHelper.set((DisposableHolder) it, handle);
        // The id is released right after the work is posted, not when the posted work finishes.
        CodecHost.release(this.lensCore, this.id);
    }
}
