/*
 * Emits to a subscriber a new RunningStatistics that is added to the operation's statistics list,
 * with StatisticsCleanup for the same operation and statistics set as the action run on disposal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeOperator implements ThrowingConsumer {
    public final Operation operation;

    public SubscribeOperator(Operation shader) {
        this.operation = shader;
    }

    @Override
    public final void consume(Emitter2 emitter) {
        RunningStatistics statistics = new RunningStatistics();
        // Emitters must be SubscriberRef; any other type throws ClassCastException here.
        SubscriberRef subscriber = (SubscriberRef) emitter;
        if (!subscriber.isDisposed()) {
            DisposableHelper.set(subscriber, Disposables2.fromAction(new StatisticsCleanup(operation, statistics)));
            operation.statisticsList.add(statistics);
        }
        if (!subscriber.isDisposed()) {
            subscriber.onNext(statistics);
        }
    }
}
