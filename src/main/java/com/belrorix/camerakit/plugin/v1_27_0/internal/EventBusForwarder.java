/*
 * Relays a Publisher2 to each subscriber through a FilteringObserver2 that checks items against
 * the PassAllPredicate instance set at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventBusForwarder extends SourceObservable2
{
  public final Predicate sink;

  public EventBusForwarder( Publisher2 source )
  {
    super( source );
    sink = PassAllPredicate.INSTANCE;
  }

  @Override
  public void subscribeActual( Subscriber2 t )
  {
    // Each subscription wraps its subscriber in a new FilteringObserver2 and subscribes that
    // wrapper to the source separately.
    source.subscribe( new FilteringObserver2( t, sink ) );
  }
}
