/*
 * For each subscription it creates a fresh RunningStatistics and adds it to the shared listener
 * holder. It then emits that object to the subscriber, and removal from the holder is tied to the
 * subscriber's disposal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionTracker4 implements ThrowingConsumer {
    public final ListenerHolder listeners;

    @Override
    public final void consume(Emitter2 emitter) {
        RunningStatistics runningStatistics;
        ListenerHolder holder;
        runningStatistics = new RunningStatistics();
        SubscriberRef subscriber = (SubscriberRef) emitter;
        if (!subscriber.isDisposed()) {
            holder = this.listeners;
            // the statistics are removed from the holder again once the subscriber is disposed
            DisposableHelper.set(subscriber, Disposables2.fromAction(new RemoveEntryTask(holder, runningStatistics)));
            holder.items.add(runningStatistics);
        }
        // Checked again so that a subscriber disposed after registration is not sent the
        // statistics.
        if (!subscriber.isDisposed()) {
            subscriber.onNext(runningStatistics);
        }
    }

    public SubscriptionTracker4(ListenerHolder listenerHolder) {
        super();
        this.listeners = listenerHolder;
    }
}
