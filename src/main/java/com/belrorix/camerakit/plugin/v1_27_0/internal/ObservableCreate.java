/*
 * Subscribes an observer by wrapping it in a DisposableHolder, passing that holder to onSubscribe
 * and then to the source's registerFilter. If registration throws, the error goes to the observer
 * only when the holder was not yet disposed; otherwise it goes to SchedulerPlugins.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObservableCreate extends Observable {
    public final IntentFilterRegistrar source;

    public ObservableCreate(IntentFilterRegistrar source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Downstream observer) {
        DisposableHolder emitter = new DisposableHolder(observer);
        observer.onSubscribe(emitter);
        try {
            source.registerFilter(emitter);
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            boolean error;
            if (emitter.get() != DisposableHelper.DISPOSED) {
                error = false;
                // Swapping in DISPOSED atomically lets only one path deliver onError, and the
                // previous disposable is still disposed even if onError throws.
                Disposable2 prev = (Disposable2) emitter.getAndSet(DisposableHelper.DISPOSED);
                if (prev != DisposableHelper.DISPOSED) {
                    try {
                        emitter.observer.onError(ex);
                        error = true;
                    } finally {
                        if (prev != null) {
                            prev.dispose();
                        }
                    }
                }
            } else {
                error = false;
            }
            // not delivered downstream, so hand it to the global handler
            if (!error) {
                SchedulerPlugins.onError(ex);
            }
        }
    }
}
