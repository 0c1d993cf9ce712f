/*
 * Maps a trigger value to a stream of the source's clock events, each pushed one second later on
 * the delay scheduler. The stream stops on the merged error and completion signals, and each item
 * is then mapped through FlagPairMapper with the retryEnabled flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class RetryWithDelay implements ValueMapper2 {
   public final Observable2 completionSignal;
   public final Observable2 errorSignal;
   public final boolean retryEnabled;
   public final ComponentAccessor source;

   public RetryWithDelay(ComponentAccessor source, String failureSourceId, Observable2 errorSignal, Observable2 completionSignal, boolean retryEnabled) {
      this.source = source;
      this.errorSignal = errorSignal;
      this.completionSignal = completionSignal;
      this.retryEnabled = retryEnabled;
   }

   @Override
   public final Object apply(Object value) {
      ((Boolean)value).booleanValue();
      // the source's items, each one second late, until the first error or completion signal
      Observable2 signal = this.source.getClockSource().events().delay(1L, TimeUnit.SECONDS, (Scheduler) SchedulersKt.DELAY_SCHEDULER.getValue()).takeUntil(Observable2.merge(this.errorSignal.filter(BooleanIdentityPredicate.INSTANCE), this.completionSignal.map(new ConstantFlagMapper(this.retryEnabled))));
      return signal.map(new FlagPairMapper(this.retryEnabled));
   }
}
