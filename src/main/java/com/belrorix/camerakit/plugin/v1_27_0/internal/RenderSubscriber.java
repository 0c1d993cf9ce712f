/*
 * Handles a filter registration by posting a SubscribeAction, built from the stored subscription,
 * factory, input, error callback, key and callback, to the host. It links the returned handle to
 * the emitter and then calls the host's release with the stored timeout.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RenderSubscriber implements IntentFilterRegistrar {
    public final CodecHost host;
    public final Object input;
    public final Object key;
    public final Supplier2 factory;
    public final FilterApplicator errorCallback;
    public final Marker23 subscription;
    public final long timeout;
    public final ValueMapper4 callback;

    public RenderSubscriber(CodecHost host, long timeout, Marker23 subscription, Supplier2 factory, Object input, FilterApplicator errorCallback, Object key, ValueMapper4 callback) {
        this.host = host;
        this.timeout = timeout;
        this.subscription = subscription;
        this.factory = factory;
        this.input = input;
        this.errorCallback = errorCallback;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        CodecHost host = this.host;
        SubscribeAction action = new SubscribeAction(this.subscription, this.factory, this.input, this.errorCallback, this.key, this.callback);
        // getClass throws NullPointerException when the host is null, before any work is posted.
        host.getClass();
        AtomicReferenceDisposable handle = host.post(action);
        // setOnce attaches the posted handle to the emitter so that disposing the emitter can
        // reach the posted work.
        DisposableHelper.setOnce((DisposableHolder) emitter, handle);
        // Runs only after the handle has been attached, using the timeout given at construction.
        CodecHost.release(this.host, this.timeout);
    }
}
