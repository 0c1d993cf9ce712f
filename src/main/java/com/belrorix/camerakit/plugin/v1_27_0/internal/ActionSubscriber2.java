/*
 * Registers a filter on an emitter by packing the captured scheduler, callback, value, source, key
 * and mapper into a LensCoreAction2 and posting it through the CodecHost. The handle returned by
 * post goes into the emitter's disposable slot through DisposableHelper.set, and then the host is
 * told to release the session id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActionSubscriber2 implements IntentFilterRegistrar {
    public final Supplier2 callback;
    public final CodecHost owner;
    public final Object value;
    public final ValueMapper4 mapper;
    public final Marker23 scheduler;
    public final Object key;
    public final long sessionId;
    public final FilterApplicator2 source;

    public ActionSubscriber2(CodecHost owner, long sessionId, Marker23 scheduler, Supplier2 callback, Object value, FilterApplicator2 source, Object key, ValueMapper4 mapper) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.scheduler = scheduler;
        this.callback = callback;
        this.value = value;
        this.source = source;
        this.key = key;
        this.mapper = mapper;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        CodecHost host = owner;
        LensCoreAction2 lensCoreAction2 = new LensCoreAction2(scheduler, callback, value, source, key, mapper);
        // Dereferences the host, so a null owner fails with a NullPointerException before anything
        // is posted.
        host.getClass();
        DisposableHelper.set((DisposableHolder) emitter, host.post(lensCoreAction2));
        // Runs only after post has returned, so the session is released once the action has been
        // handed to the host.
        CodecHost.release(owner, sessionId);
    }
}
