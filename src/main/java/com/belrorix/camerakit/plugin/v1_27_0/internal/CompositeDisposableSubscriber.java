/*
 * For each subscriber, creates a new RunningStatistics, adds it to the receiver's listeners, hands
 * the subscriber a disposal action built from ListenerRemovalTask over that same object, and emits
 * it as the only item.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CompositeDisposableSubscriber implements ObservableSource3 {
    public final ListenerRegistry receiver;

    public CompositeDisposableSubscriber(ListenerRegistry compositeDisposable) {
        this.receiver = compositeDisposable;
    }

    @Override
    public final void consume(Emitter2 subscriber) {
        RunningStatistics flatMapIterableSubscriber = new RunningStatistics();
        SubscriberRef addSubscriber = (SubscriberRef) subscriber;
        if (!addSubscriber.isDisposed()) {
            DisposableHelper.set(
                addSubscriber,
                Disposables2.fromAction(
                    new ListenerRemovalTask(this.receiver, flatMapIterableSubscriber)
                )
            );
            this.receiver.listeners.add(flatMapIterableSubscriber);
        }
        // Checked again because the subscriber may have been disposed while registering, in which
        // case nothing is emitted.
        if (!addSubscriber.isDisposed()) {
            addSubscriber.onNext(flatMapIterableSubscriber);
        }
    }
}
