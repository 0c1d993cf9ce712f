/*
 * Creates a fresh RunningStatistics for each subscription, sets a ForwardingObserver over the
 * shared registry and that listener as the emitter's disposable, adds the listener to the
 * registry, and emits it to the subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AccumulatingObserver implements ThrowingConsumer {
    public final ListenerRegistry observers;

    public AccumulatingObserver(ListenerRegistry listenerRegistry) {
        this.observers = listenerRegistry;
    }

    @Override
    public final void consume(ValueEmitter valueEmitter) {
        RunningStatistics listener = new RunningStatistics();
        DefaultValueEmitter emitter = (DefaultValueEmitter) valueEmitter;
        if (!emitter.isDisposed()) {
            DisposableHelper.set(emitter, RunnableDisposables.wrap(new ForwardingObserver(this.observers, listener)));
            this.observers.listeners.add(listener);
        }
        // Checked again so that a subscriber disposed during registration gets no onNext.
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onNext(listener);
    }
}
