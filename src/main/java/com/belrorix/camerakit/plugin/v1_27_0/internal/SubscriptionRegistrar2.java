/*
 * On each subscription, creates a fresh RunningStatistics tracker and registers it in the holder's
 * trackers. It sets a disposable that runs RemoveListenerTask for that tracker, then emits the
 * tracker once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionRegistrar2 implements ThrowingConsumer {
    public final SubscriptionHolder subscriptionHolder;

    public SubscriptionRegistrar2(SubscriptionHolder subscriptionHolder) {
        this.subscriptionHolder = subscriptionHolder;
    }

    @Override
    public final void consume(Emitter2 emitter) {
        RunningStatistics tracker = new RunningStatistics();
        SubscriberRef subscriberRef = (SubscriberRef) emitter;
        // Registration happens only while the emitter is live, and the removal disposable is set
        // before the tracker is added.
        if (!subscriberRef.isDisposed()) {
            DisposableHelper.set(subscriberRef, Disposables2.fromRunnable(new RemoveListenerTask(this.subscriptionHolder, tracker)));
            this.subscriptionHolder.trackers.add(tracker);
        }

        // Checked again, because the emitter may be disposed between registering and emitting.
        if (!subscriberRef.isDisposed()) {
            subscriberRef.onNext(tracker);
        }

    }
}
