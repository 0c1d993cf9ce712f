/*
 * Turns a ThrowingConsumer into a stream source. Each subscription gets its own SubscriberRef
 * emitter, which goes to the subscriber through onSubscribe before the consumer runs with it. An
 * exception from the consumer is delivered as onError and the emitter is disposed while the
 * emitter is live; otherwise the exception goes to SchedulerPlugins.onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CallbackFlowable extends Observable2 {
    public final ThrowingConsumer source;

    public CallbackFlowable(ThrowingConsumer throwingConsumer) {
        this.source = throwingConsumer;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        SubscriberRef emitter = new SubscriberRef(subscriber2);
        subscriber2.onSubscribe(emitter);
        try {
            this.source.consume(emitter);
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            if (!emitter.isDisposed()) {
                try {
                    emitter.downstream.onError(th);
                } finally {
                    DisposableHelper.dispose(emitter);
                }
            } else {
                SchedulerPlugins.onError(th);
            }
        }
    }
}
