/*
 * Runs a producer when invoked with an LSCoreManagerWrapper and delivers the result to a
 * subscriber, unless that subscriber is already disposed. The order is pre-step, producer,
 * finisher, then onSuccess.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class SafeResultPoster extends FunctionBase
  implements ValueMapper4
{
  public final Marker23 processor;
  public final Supplier2 preStep;
  public final Object fallbackValue;
  public final FilterApplicator source;
  public final Object sourceArg;
  public final ValueMapper4 finisher;

  public SafeResultPoster(Marker23 paramMarker23, Supplier2 paramFunction0, Object paramObject, FilterApplicator paramProducer, Object paramObject1, ValueMapper4 paramFunction1) {
    super(1);
    this.processor = paramMarker23;
    this.preStep = paramFunction0;
    this.fallbackValue = paramObject;
    this.source = paramProducer;
    this.sourceArg = paramObject1;
    this.finisher = paramFunction1;
  }

  @Override
  public final Object map(Object paramObject)
  {
    LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper)paramObject;

    Preconditions5.checkNotNullParameter(lsCoreManagerWrapper, "$this$post");

    if (!((FlowableSubscriber)this.processor).isDisposed()) {
      // The return value of the pre-step is discarded.
      this.preStep.get();
      Object result = this.fallbackValue;
      // the finisher always receives the last value, also when producing fails
      try
      {
        // If resolve throws, result keeps fallbackValue and the finisher receives that. The
        // exception then propagates, so onSuccess is skipped.
        result = this.source.resolve(this.sourceArg);
      } finally {
        this.finisher.map(result);
      }

      ((FlowableSubscriber)this.processor).onSuccess(result);
    }

    // On normal completion this returns the unit value, including when the subscriber was already
    // disposed.
    return UnitValue2.INSTANCE;
  }
}
