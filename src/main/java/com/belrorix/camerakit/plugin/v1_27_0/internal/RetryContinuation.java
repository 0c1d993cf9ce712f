package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The signal, once the network is back, that subscribes again to the source whose error the
 * handler let through: it yields one value (Unit).
 */
public final class RetryContinuation extends Publisher3 {
    public final NetworkErrorHandler handler;

    public RetryContinuation(NetworkErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
        observer.onSuccess(kotlin.Unit.INSTANCE);
    }
}
