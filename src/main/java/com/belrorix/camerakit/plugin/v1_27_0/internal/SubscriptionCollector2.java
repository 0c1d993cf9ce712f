/*
 * On each consume, creates a fresh RunningStatistics, adds it to the registry's subscribers and
 * emits it to the subscriber. Disposing that subscriber runs a RemoveTask for the same instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionCollector2 implements ObservableSource3 {
    public final SubscriptionRegistry subscriptions;

    public SubscriptionCollector2(SubscriptionRegistry subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public final void consume(Emitter2 emitter) {
        RunningStatistics runningStatistics = new RunningStatistics();
        SubscriberRef subscriber = (SubscriberRef) emitter;
        if (!subscriber.isDisposed()) {
            // The removal hook is attached before the add, and both steps are skipped for a
            // subscriber that is already disposed.
            DisposableHelper.set(subscriber, Disposables2.fromRunnable(new RemoveTask(this.subscriptions, runningStatistics)));
            this.subscriptions.subscribers.add(runningStatistics);
        }
        // The second check means a subscriber disposed after registration gets no onNext.
        if (!subscriber.isDisposed()) {
            subscriber.onNext(runningStatistics);
        }
    }
}
