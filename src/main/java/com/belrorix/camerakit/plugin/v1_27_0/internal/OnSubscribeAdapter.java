/*
 * On subscription, creates a RunningStatistics object, adds it to the owner's listeners, and
 * replaces the emitter's disposable with one built from a StatsSource action. It then emits the
 * statistics object once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class OnSubscribeAdapter implements ThrowingConsumer {

  public final PlatformTracker owner;

  public OnSubscribeAdapter(PlatformTracker owner) {
    this.owner = owner;
  }

  @Override
  public void consume(final Emitter2 emitter) {
    final RunningStatistics stats = new RunningStatistics();
    SubscriberRef observableSubscription = (SubscriberRef) emitter;

    // Registration and the emission are each skipped when the emitter is already disposed.
    if (!observableSubscription.isDisposed()) {
      Disposable2 subscription = Disposables2.fromAction(new StatsSource(owner, stats));
      DisposableHelper.replace(observableSubscription, subscription);
      owner.listeners.add(stats);
    }
    if (!observableSubscription.isDisposed()) {
      observableSubscription.onNext(stats);
    }
  }
}
