/*
 * Posts core work to the host for an emitter that is still live: it builds a ScopedCoreAction from
 * the emitter and the stored factory, input, error handler, key and callback, then links the
 * returned handle to the emitter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeHandler implements Action {
    public final CodecHost host;
    public final Object input;
    public final Object key;
    public final ValueMapper4 callback;
    public final FilterApplicator errorHandler;
    public final Supplier2 factory;

    public SubscribeHandler(CodecHost host, Supplier2 factory, Object input, FilterApplicator errorHandler, Object key, ValueMapper4 callback) {
        this.host = host;
        this.factory = factory;
        this.input = input;
        this.key = key;
        this.callback = callback;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void accept(Marker23 marker) {
        // The marker must be a FlowableSubscriber, otherwise the cast throws ClassCastException.
        FlowableSubscriber emitter = (FlowableSubscriber) marker;
        // Checking first avoids posting work for an emitter that has already been disposed.
        if (emitter.isDisposed()) {
            return;
        }
        CodecHost host = this.host;
        ScopedCoreAction action = new ScopedCoreAction(emitter, this.factory, this.input, this.errorHandler, this.key, this.callback);
        // getClass throws NullPointerException when the host is null.
        host.getClass();
        // Linking the posted handle lets disposing the emitter also reach the posted work.
        DisposableHelper.setOnce(emitter, host.post(action));
    }
}
