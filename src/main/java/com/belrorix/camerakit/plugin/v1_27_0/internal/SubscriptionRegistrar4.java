/*
 * Creates a new RunningStatistics entry for each emitter and registers it in the shared registry,
 * with a disposal action that removes it again. The entry is emitted only if the emitter is still
 * live; a disposed emitter gets nothing registered.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionRegistrar4 implements ThrowingConsumer {
    public final SubscriptionRegistry subscriptions;

    public SubscriptionRegistrar4(SubscriptionRegistry subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public final void consume(Emitter2 emitter) {
        RunningStatistics subscription = new RunningStatistics();
        Disposable2 disposable = (Disposable2) emitter;
        if (!disposable.isDisposed()) {
            DisposableHelper.set(disposable, Disposables2.fromRunnable(new RemoveTaskRunnable(this.subscriptions, subscription)));
            this.subscriptions.entries.add(subscription);
        }
        if (!disposable.isDisposed()) {
            emitter.onNext(subscription);
        }
    }
}
