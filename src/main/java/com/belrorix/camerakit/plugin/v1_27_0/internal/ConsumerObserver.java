/*
 * Observer that hands each value to the consumer taken from DefaultCallbacks. A failure inside
 * that consumer becomes an upstream disposal plus an error signal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConsumerObserver extends LambdaObserverBase implements Observer3 {

    public final ValueConsumer consumer;

    public ConsumerObserver(DisposeOnClose upstream) {
        super(upstream, DefaultCallbacks.secondaryService, DefaultCallbacks.quaternaryService);
        consumer = DefaultCallbacks.tertiaryService;
    }

    @Override
    public final void onNext(Object value) {
        // Values that arrive after disposal are dropped.
        if (get() != DisposableHelper.DISPOSED) {
            try {
                consumer.accept(value);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Others dispose the upstream before onError, so no
                // more values are delivered.
                ErrorReporter2.throwIfFatal(ex);
                ((DisposableResource) get()).dispose();
                onError(ex);
            }
        }
    }
}
