package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Emits a new {@link SubscriptionStatistics} and registers it with the {@link Subscriptions} while the emitter is live. */
public final class SubscriptionTracker implements ThrowingConsumer {

    public final Subscriptions subscriptions;

    public SubscriptionTracker(Subscriptions subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public final void consume(
            Emitter2 emitter) {
        SubscriptionStatistics subscriber = new SubscriptionStatistics();

        final SubscriberRef stage = (SubscriberRef) emitter;
        if (!stage.isDisposed()) {
            DisposableHelper.set(stage, Disposables2.fromAction(new StatisticsCollector(subscriptions, subscriber)));
            subscriptions.list.add(subscriber);
        }
        if (!stage.isDisposed()) {
            stage.onNext(subscriber);
        }
    }
}
