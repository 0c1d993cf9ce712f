/*
 * On registration, posts a CancellablePostAction built from the stored scheduler, seed, payload,
 * source, value and timeout to the feed. It then attaches the returned handle to the emitter and
 * calls CodecHost.release with the feed and time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeAction6 implements IntentFilterRegistrar {
    public final CodecHost feed;
    public final long time;
    public final Marker23 scheduler;
    public final Supplier2 seed;
    public final Object payload;
    public final Object value;
    public final ValueMapper4 timeout;
    public final FilterApplicator source;

    /**
     * The constructor takes source before value, the same order in which CancellablePostAction
     * receives them.
     */
    public SubscribeAction6(CodecHost feed, long time, Marker23 scheduler, Supplier2 seed, Object payload, FilterApplicator source, Object value, ValueMapper4 timeout) {
        this.feed = feed;
        this.time = time;
        this.scheduler = scheduler;
        this.seed = seed;
        this.payload = payload;
        this.value = value;
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        CodecHost feed = this.feed;
        CancellablePostAction field = new CancellablePostAction(this.scheduler, this.seed, this.payload, this.source, this.value, this.timeout);
        AtomicReferenceDisposable handle = feed.post(field);
        // The emitter must be a DisposableHolder, and release runs only after the handle is
        // attached.
        DisposableHelper.setDisposable((DisposableHolder) emitter, handle);
        CodecHost.release(this.feed, this.time);
    }
}
