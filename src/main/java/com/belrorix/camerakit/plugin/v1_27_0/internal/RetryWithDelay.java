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
      // waits one second on the source, cut short by the first error or completion signal
      Observable2 signal = this.source.lifecycleOwner().events().delay(1L, TimeUnit.SECONDS).takeUntil(Observable2.merge(this.errorSignal.filter(BooleanIdentityPredicate.INSTANCE), this.completionSignal.map(new ConstantFlagMapper(this.retryEnabled))));
      return new CompletableFromSource(signal).andThen(new FlagPairMapper(this.retryEnabled));
   }
}
