/*
 * Each subscription creates a fresh RunningStatistics, adds it to the shared listeners list and
 * emits it. Disposal runs a ListenerRemoval for that same statistics object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class ListenerSubscriber implements ThrowingConsumer {
    public final List listeners;

    public ListenerSubscriber(List listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void consume(Emitter2 emitter) {
        RunningStatistics statistics = new RunningStatistics();
        SubscriberRef sink = (SubscriberRef) emitter;
        if (!sink.isDisposed()) {
            // The removal hook is attached before the add, so any disposal from this point on
            // leads to the entry being removed.
            DisposableHelper.set(sink, Disposables2.fromRunnable(new ListenerRemoval(this.listeners, statistics)));
            this.listeners.add(statistics);
        }
        // Checked again because disposal may have happened during registration. In that case
        // nothing is emitted.
        if (!sink.isDisposed()) {
            sink.onNext(statistics);
        }
    }
}
