/*
 * Runs the source action once per subscriber, giving it an emitter that the subscriber has already
 * received through onSubscribe.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SafeEmitter extends Publisher3 {

    public final Action source;

    public SafeEmitter(Action source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        CreateEmitter parent = new CreateEmitter(observer);
        observer.onSubscribe(parent);

        try {
            source.accept(parent);
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            // Deliver the error downstream unless the emitter is already disposed.
            Object current = parent.get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            Disposable2 previous;
            boolean delivered;
            // getAndSet swaps atomically, so only one of a racing dispose and this error path sees
            // the earlier value and delivers.
            if (current != disposed && (previous = (Disposable2) parent.getAndSet(disposed)) != disposed) {
                try {
                    parent.downstream.onError(ex);
                } finally {
                    // The earlier resource is released even if onError throws.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                delivered = true;
            } else {
                delivered = false;
            }
            if (!delivered) {
                // An error that cannot reach the subscriber goes to the global handler instead of
                // being dropped.
                SchedulerPlugins.onError(ex);
            }
        }
    }
}
