/*
 * Subscribes an observer to a source through a handler-built control stream. The handler receives
 * a bounded replay stream and must return a ResultCallback, which is then given the arbiter that
 * wraps the source. If the handler fails or returns null, the observer gets an error and the
 * source is never wrapped.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class ErrorRecoveryPublisher extends BaseEventHandler {
    public final ValueMapper2 handler;

    public ErrorRecoveryPublisher(BaseStream source, ValueMapper2 handler) {
        super(source);
        this.handler = handler;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        SerializingObserver serial = new SerializingObserver(observer);

        int capacity = 8;
        // The capacity is only a hint, but it must be positive before the stream is built.
        ArgumentChecks.verifyPositive(capacity, "capacityHint");
        SafeStreamBase replay = new BoundedStream(capacity).toSafe();

        ResultCallback when;

        try {
            Object result = handler.apply(replay);
            Objects.requireNonNull(result, "handler returned a null Publisher");
            when = (ResultCallback) result;
        } catch (Throwable exc) {
            ErrorReporter2.throwIfFatal(exc);
            // The observer must receive onSubscribe before onError, so an empty subscription is
            // handed over first.
            observer.onSubscribe(EmptySubscription.INSTANCE);
            observer.onError(exc);
            return;
        }


        SubscriberArbiter sa = new SubscriberArbiter(source);
        observer.onSubscribe(
                sa.parent = new BackpressureSubscriber(serial, replay, sa));

        when.onResult(sa);

        // The arbiter gets its first onNext only after the observer and the callback both hold it.
        sa.onNext(0);
    }
}
