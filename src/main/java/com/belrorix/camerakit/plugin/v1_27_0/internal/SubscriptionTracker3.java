/*
 * On each subscription creates a fresh RunningStatistics, registers it in the tracker's listeners
 * and emits it to the subscriber, skipping both steps once the subscriber is disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionTracker3 implements ThrowingConsumer {
    public final DefaultFilterApplicator tracker;

    public SubscriptionTracker3(DefaultFilterApplicator defaultFilterApplicator) {
        this.tracker = defaultFilterApplicator;
    }

    @Override 
    public final void consume(Emitter2 emitter2) {
        RunningStatistics runningStatistics = new RunningStatistics();
        SubscriberRef subscriberRef = (SubscriberRef) emitter2;
        if (!subscriberRef.isDisposed()) {
            // Removes the listener again once the subscriber is disposed
            DisposableHelper.set(subscriberRef, Disposables2.fromAction(new RemoveListenerAction(this.tracker, runningStatistics)));
            // The removal action is installed before the entry is added, so a disposal at any
            // later point also takes this entry out again.
            this.tracker.listeners.add(runningStatistics);
        }
        if (!subscriberRef.isDisposed()) {
            subscriberRef.onNext(runningStatistics);
        }
    }
}
