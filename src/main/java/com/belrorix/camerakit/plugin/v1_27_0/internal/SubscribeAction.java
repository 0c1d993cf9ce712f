/*
 * On each emitter, wraps the stored values in a CancellablePostAction, posts it to the session,
 * ties the returned handle to the emitter, and then calls CodecHost.release with the session and
 * the timeout.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeAction implements ThrowingConsumer {
    public final CodecHost session;
    public final long timeoutMillis;
    public final Marker23 policy;
    public final Supplier2 sourceSupplier;
    public final Object key;
    public final Object tag;
    public final ValueMapper4 options;
    public final FilterApplicator callback;

    public SubscribeAction(
            CodecHost session,
            long timeoutMillis,
            Marker23 policy,
            Supplier2 sourceSupplier,
            Object key,
            FilterApplicator callback,
            Object tag,
            ValueMapper4 options) {
        this.session = session;
        this.timeoutMillis = timeoutMillis;
        this.policy = policy;
        this.sourceSupplier = sourceSupplier;
        this.key = key;
        this.tag = tag;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void consume(Emitter2 emitter) {
        // The cast requires the emitter to be a SubscriberRef, because DisposableHelper.set takes
        // one.
        SubscriberRef sdkEmitter = (SubscriberRef) emitter;
        Object key = this.key;
        CancellablePostAction action =
                new CancellablePostAction(
                        policy, sourceSupplier, key, callback, tag, options);

        AtomicReferenceDisposable handle = this.session.post(action);
        // The handle is set before release is called, so the emitter already holds the posted
        // action's handle when release runs.
        DisposableHelper.set(sdkEmitter, handle);
        CodecHost.release(this.session, this.timeoutMillis);
    }
}
