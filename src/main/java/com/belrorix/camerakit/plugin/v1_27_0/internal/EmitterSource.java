/*
 * Runs an Action against a FlowableSubscriber that wraps the observer; the observer gets the
 * subscriber through onSubscribe before the action starts. If the action throws, throwIfFatal is
 * called first. Otherwise the error reaches the observer only if the subscriber had not yet been
 * disposed; if it had, the error goes to SchedulerPlugins.onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmitterSource extends AbstractSource5 {
    public final Action source;
    public EmitterSource(Action source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver2 observer) {
        FlowableSubscriber flowableCreate = new FlowableSubscriber(observer);
        observer.onSubscribe(flowableCreate);
        try {
            this.source.accept(flowableCreate);
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            Object obj = flowableCreate.get();
            DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
            boolean handled = true;
            if (obj != disposableHelper) {
                // Swapping in DISPOSED and checking the previous value decides the path; if
                // DISPOSED was already there, the observer is skipped, and any earlier disposable
                // is disposed after onError, even if onError throws.
                Disposable disposableAndSet = (Disposable) flowableCreate.getAndSet(disposableHelper);
                if (disposableAndSet == disposableHelper) {
                    handled = false;
                } else {
                    try {
                        flowableCreate.observer.onError(th);
                    } finally {
                        if (disposableAndSet != null) {
                            disposableAndSet.dispose();
                        }
                    }
                }
            } else {
                handled = false;
            }
            if (handled) {
                return;
            }
            SchedulerPlugins.onError(th);
        }
    }
}
