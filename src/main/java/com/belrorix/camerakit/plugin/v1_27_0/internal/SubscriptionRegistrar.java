/*
 * Runs once per subscriber. It creates a fresh RunningStatistics and adds it to the accumulators
 * of the shared ErrorCallback. It arranges for the accumulator to be removed when the subscriber
 * is disposed, then emits it to that subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionRegistrar implements ThrowingConsumer
{
  public final ErrorCallback disposables;

  public SubscriptionRegistrar( ErrorCallback disposables )
  {
    this.disposables = disposables;
  }

  @Override
  public void consume( Emitter2 observer )
  {
    RunningStatistics api = new RunningStatistics();

    SubscriberRef observable = ( SubscriberRef )observer;
    // A subscriber that is already disposed gets nothing, and no accumulator is added to the set
    // for it.
    if ( !observable.isDisposed() )
    {
      // The disposal action wraps RemoveFromSetTask over this same set and accumulator, linking
      // the subscriber's disposal to this accumulator.
      DisposableHelper.set( observable, Disposables2.fromAction(
          new RemoveFromSetTask( disposables, api ) ) );
      disposables.accumulators.add( api );
    }
    // Checked again because disposal can happen after registration, so the accumulator is emitted
    // only while the subscriber is still live.
    if ( !observable.isDisposed() )
      observable.onNext( api );
  }
}
