/*
 * Adapts a ResultListener2 into a single-value source: each subscribe hands the subject a
 * MapObserver built from the subscriber and the transform.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TransformingObservable extends AbstractSource5
{
  public final ValueMapper2 transform;

  public final ResultListener2 subject;

  public TransformingObservable( ResultListener2 subject, ValueMapper2 transform )
  {
    this.transform = transform;
    this.subject = subject;
  }

  @Override
  public void subscribeActual( SingleObserver2 observer )
  {
    // A new MapObserver is made per subscription, so subscribers share no observer state.
    subject.onResult( new MapObserver( observer, transform ) );
  }
}
