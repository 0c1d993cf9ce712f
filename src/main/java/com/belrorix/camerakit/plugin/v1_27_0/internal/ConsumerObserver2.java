/*
 * Single-value observer that passes a success value to a shared consumer at most once, then
 * detaches itself from the EventFilter2 container it was registered with.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConsumerObserver2 extends AutoReleaseObserver implements NullGuard2, Subscriber3 {
    public final ValueConsumer consumer;

    public ConsumerObserver2(EventFilter2 eventFilter2, ThrowingRunnable throwingRunnable, ErrorConsumer errorConsumer) {
        super(eventFilter2, throwingRunnable, errorConsumer);
        this.consumer = SharedInstances3.tertiaryService;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The get and lazySet pair marks the observer disposed before delivery, so a value that
        // arrives after disposal is dropped while the detach below still runs.
        Object current = get();
        DisposableHelper disposedState = DisposableHelper.DISPOSED;
        if (current != disposedState) {
            lazySet(disposedState);
            try {
                this.consumer.accept(obj);
            } catch (Throwable error) {
                // Consumer errors go to SchedulerPlugins.onError rather than to the caller, unless
                // throwIfFatal rethrows them.
                ErrorReporter2.throwIfFatal(error);
                SchedulerPlugins.onError(error);
            }
        }
        // getAndSet(null) lets only the first caller detach from the container; any later call
        // sees null and skips delete.
        EventFilter2 eventFilter2 = (EventFilter2) compositeRef.getAndSet(null);
        if (eventFilter2 != null) {
            eventFilter2.delete(this);
        }
    }
}
