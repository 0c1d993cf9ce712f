/*
 * Observes a single-value source for a container of disposables and passes a success value to the
 * consumer at most once. Errors and completion go to the inherited handlers. onSuccess marks this
 * observer disposed before it calls the consumer. It then detaches the observer from its upstream
 * DisposeOnClose.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConsumerObserver3 extends AbstractCallbackObserver
    implements SingleObserver2, SingleObserver, Downstream
{

  /**
   * The consumer to call with the value.
   */
  public final ErrorConsumer2 consumer;

  public ConsumerObserver3(
      DisposeOnClose upstream, ErrorConsumer2 consumer,
      ErrorRethrowConsumer errorConsumer, Action3 completionAction )
  {
    super( upstream, errorConsumer, completionAction );
    this.consumer = consumer;
  }

  @Override
  public void onSubscribe( Disposable2 d )
  {
    setSubscription( d );
  }

  @Override
  public void onError( Throwable e )
  {
    error( e );
  }

  @Override
  public void onComplete()
  {
    complete();
  }

  @Override
  public void onSuccess( Object value )
  {
    // A DISPOSED state means a value was already delivered or the observer was cancelled, so the
    // consumer is skipped.
    if ( get() != DisposableHelper.DISPOSED )
    {
      // Setting DISPOSED before calling the consumer stops a second onSuccess from delivering
      // again.
      lazySet( DisposableHelper.DISPOSED );
      try
      {
        this.consumer.accept( value );
      }
      catch ( Throwable ex )
      {
        // Exceptions from the consumer are caught here and passed to ErrorReporter2.throwIfFatal
        // and then SchedulerPlugins.onError, so they never reach the source.
        ErrorReporter2.throwIfFatal( ex );
        SchedulerPlugins.onError( ex );
      }
    }
    // getAndSet(null) hands the container to only one caller, so this observer is removed from it
    // at most once, even when the value was skipped.
    DisposeOnClose upstream = ( DisposeOnClose )upstreamRef.getAndSet( null );
    if ( upstream != null )
      upstream.remove( this );

  }
}
