/*
 * Gives each subscriber its own RunningStatistics and adds it to the dispatcher's shared entries
 * list. RemoveStatisticsAction takes it out again when the subscription is disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmitterSubscriber implements ThrowingConsumer {

    public final MainThreadDispatcher subscriptions;

    public EmitterSubscriber(MainThreadDispatcher subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public final void consume(Emitter2 t) {

        RunningStatistics subStatistics = new RunningStatistics();

        Emitter2 emitter  = t;
        // An emitter that is already disposed gets no entry and no value.
        if (!((SubscriberRef) emitter).isDisposed()) {
            DisposableHelper.set((SubscriberRef) emitter, Disposables2.fromAction(new RemoveStatisticsAction( subscriptions, subStatistics )));
            subscriptions.entries.add(subStatistics);
        }

        if (!((SubscriberRef) emitter).isDisposed()) {
            ((SubscriberRef) emitter).onNext(subStatistics);
        }

    }
}
