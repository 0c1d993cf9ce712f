/*
 * On subscribe, creates a fresh RunningStatistics, adds it to the EffectPauser's listeners,
 * arranges its removal on dispose, and emits it once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionCollector implements ThrowingConsumer
{
  public final EffectPauser subscriptions;

  public SubscriptionCollector(EffectPauser paramEffectPauser) { this.subscriptions = paramEffectPauser; }

  @Override
  public final void consume(Emitter2 paramEmitter)
  {
    RunningStatistics runningStatistics = new RunningStatistics();
    SubscriberRef observableEmitter = (SubscriberRef)paramEmitter;

    // The removal action is attached to the emitter before the listener is added, so disposing the
    // subscription undoes the registration.
    if (!observableEmitter.isDisposed()) {
      SubscriptionRemover remover = new SubscriptionRemover(this.subscriptions, runningStatistics);

      Disposable2 disposable = Disposables2.fromAction(remover);
      DisposableHelper.set(observableEmitter, disposable);
      this.subscriptions.listeners.add(runningStatistics);
    }

    // Checked again so a subscriber disposed in the meantime gets no item.
    if (!observableEmitter.isDisposed())
      observableEmitter.onNext(runningStatistics);
  }
}
