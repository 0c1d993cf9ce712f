/*
 * Bridges callback values into a shared stream. The constructor transforms the source with a
 * session-tracking ResultTransformer and shares it, so every emission uses one upstream
 * subscription. Each accepted value is wrapped in a ValueItem and emitted through StreamHelper
 * together with the disposable state. Disposal and isDisposed are both delegated to that same
 * state object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionEmitter implements ValueCallback, Disposable2 {

    public final DisposableState state;
    public final SharedSource source;

    public SubscriptionEmitter(AbstractSource5 abstractSource5, DisposableState disposableState, SessionTracker sessionTracker) {
        this.state = disposableState;
        this.source = abstractSource5.transform(new ResultTransformer(sessionTracker)).share();
    }

    @Override
    public final boolean isDisposed() {
        return this.state.disposed;
    }

    @Override
    public final void accept(Object obj) {
        StreamHelper.emit(this.source, this.state, new ValueItem(obj));
    }

    @Override
    public final void dispose() {
        this.state.dispose();
    }
}
