/*
 * Gives each subscriber a fresh RunningStatistics and adds it to the operation's listeners. The
 * subscriber's disposable becomes a RemoveCallbackTask for that statistics object, and the
 * statistics object is then emitted to it once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionTracker implements ThrowingConsumer {
    public final ActivationOperation subscriptions;

    public SubscriptionTracker(ActivationOperation subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public final void consume(Emitter2 emitter) {
        RunningStatistics statistics = new RunningStatistics();
        SubscriberRef subscriberRef = (SubscriberRef) emitter;
        if (!subscriberRef.isDisposed()) {
            // The removal action is installed before the listener is added, and a subscriber that
            // is already disposed adds nothing.
            DisposableHelper.replace(subscriberRef, Disposables2.fromAction(new RemoveCallbackTask(subscriptions, statistics)));
            subscriptions.listeners.add(statistics);
        }
        // Disposal is checked again because it can happen after registration; only a live
        // subscriber receives the object.
        if (!subscriberRef.isDisposed()) {
            subscriberRef.onNext(statistics);
        }
    }
}
