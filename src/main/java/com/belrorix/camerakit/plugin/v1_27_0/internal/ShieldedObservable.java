package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Wraps a Publisher2 so that each subscriber is reached through a new EachCallbackSubscriber that
 * carries the given handler. The empty consumer and the empty action fill the other three callback
 * slots.
 */
public final class ShieldedObservable extends SourceObservable2 {
    public final ErrorConsumer2 handler;
    public final ErrorConsumer2 fallback;
    public final Action3 onDone;
    public final Action3 onCancel;

    public ShieldedObservable(Publisher2 source, ErrorConsumer2 handler) {
        super(source);
        ErrorConsumer2 fallbackHandler = RxFunctions.EMPTY_CONSUMER;
        Action3 emptyAction = RxFunctions.EMPTY_ACTION;
        this.handler = handler;
        this.fallback = fallbackHandler;
        onDone = emptyAction;
        // onCancel reuses the same empty action as onDone, so neither adds any behavior.
        onCancel = onDone;
    }

    @Override
    public final void subscribeActual(Subscriber2 t) {
        source.subscribe(new EachCallbackSubscriber(t, handler, fallback, onDone, onCancel));
    }
}
