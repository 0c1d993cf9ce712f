package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ListenerSubscriber implements ThrowingConsumer {
    public final ThreadCheckedDispatcher listeners;

    public ListenerSubscriber(ThreadCheckedDispatcher dispatcher) {
        this.listeners = dispatcher;
    }

    @Override
    public final void consume(Emitter2 emitter) {
        RunningStatistics statistics = new RunningStatistics();
        SubscriberRef sink = (SubscriberRef) emitter;
        if (!sink.isDisposed()) {
            // The removal hook is set before adding, so any disposal after this point also removes
            // the listener.
            DisposableHelper.set(sink, Disposables2.fromRunnable(new ListenerRemoval(this.listeners, statistics)));
            this.listeners.listeners.add(statistics);
        }
        // Re-checked because the emitter may have been disposed during registration.
        if (!sink.isDisposed()) {
            sink.onNext(statistics);
        }
    }
}
