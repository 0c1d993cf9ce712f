/*
 * On subscription, creates a fresh RunningStatistics, adds it to the lens core's subscriptions and
 * emits it once. Disposing the subscriber then runs RemoveSubscriptionAction for that same object.
 * Each step is skipped when the emitter is already disposed at that point.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreSubscriber implements ThrowingConsumer {
    public final DefaultLensCore lensCore;

    public LensCoreSubscriber(DefaultLensCore lensCore) {
        this.lensCore = lensCore;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ThrowingConsumer
    public final void consume(final Emitter2 emitter) {
        final RunningStatistics runningStatistics = new RunningStatistics();
        final SubscriberRef subscriberRef = (SubscriberRef) emitter;
        if (!subscriberRef.isDisposed()) {
            DisposableHelper.set(subscriberRef, Disposables2.fromAction(new RemoveSubscriptionAction(this.lensCore, runningStatistics)));
            this.lensCore.subscriptions.add(runningStatistics);
        }
        if (!subscriberRef.isDisposed()) {
            subscriberRef.onNext(runningStatistics);
        }
    }
}
