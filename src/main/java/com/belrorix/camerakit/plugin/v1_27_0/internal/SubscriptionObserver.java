/*
 * For each subscription, creates a fresh RunningStatistics, adds it to the shared listeners list
 * and arranges for its removal on disposal, then emits it to the subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionObserver implements ThrowingConsumer {
    public final DefaultFilterApplicator4 subscriptions;

    public SubscriptionObserver(DefaultFilterApplicator4 defaultFilterApplicator4) {
        this.subscriptions = defaultFilterApplicator4;
    }

    @Override
    public final void consume(Emitter2 emitter) {
        RunningStatistics listener = new RunningStatistics();
        SubscriberRef subscriber = (SubscriberRef) emitter;
        // Removal is attached before the listener is added. A subscriber that is already disposed
        // gets neither the registration nor the statistics object.
        if (!subscriber.isDisposed()) {
            // the listener is removed again once the subscriber is disposed
            DisposableHelper.set(subscriber, Disposables2.fromAction(new ListenerRemovalTask2(subscriptions, listener)));
            this.subscriptions.listeners.add(listener);
        }
        // Checked again because the subscriber may be disposed between registration and emission.
        if (!subscriber.isDisposed()) {
            subscriber.onNext(listener);
        }
    }
}
