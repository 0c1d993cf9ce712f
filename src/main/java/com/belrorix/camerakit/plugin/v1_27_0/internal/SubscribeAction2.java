/*
 * For each emitter passed to registerFilter, posts a freshly built CancellablePostAction to core
 * using the stored values, and ties the returned handle to that emitter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Registers a CancellablePostAction with core, stores the handle in the emitter's disposable slot,
 * then schedules core after delay.
 */
public final class SubscribeAction2 implements IntentFilterRegistrar {
    public final CodecHost core;
    public final long delay;
    public final Marker23 subscription;
    public final Supplier2 function;
    public final Object key;
    public final Object value;
    public final ValueMapper4 mapper;
    public final DefaultAudioPlayer player;

    /**
     * The sixth argument is kept in player and the seventh in value, matching their order in the
     * CancellablePostAction call.
     */
    public SubscribeAction2(CodecHost core2, long j, Marker23 subscription2, Supplier2 lensId, Object value2,
                                                 DefaultAudioPlayer player2, Object payload, ValueMapper4 valueMapper4) {
        this.core = core2;
        this.delay = j;
        this.subscription = subscription2;
        this.function = lensId;
        this.key = value2;
        this.value = payload;
        this.mapper = valueMapper4;
        this.player = player2;
    }

    @Override
    public final void registerFilter(Emitter3 interactiveExecutable) {
        CodecHost core2 = this.core;
        AtomicReferenceDisposable invoke = core2.post(new CancellablePostAction(
                subscription,
                function,
                key,
                player,
                value,
                mapper
        ));
        // The emitter must be a DisposableHolder or the cast throws ClassCastException; the handle
        // is set before release, so it is attached before the delayed run is scheduled.
        DisposableHelper.set((DisposableHolder) interactiveExecutable, invoke);
        CodecHost.release(core, delay);
    }
}
