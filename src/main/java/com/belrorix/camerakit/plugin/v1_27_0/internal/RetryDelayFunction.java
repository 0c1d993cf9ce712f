/*
 * Maps each retry trigger to a timer stream on the compute scheduler that fires after a delay in
 * seconds that doubles with each attempt. attemptCounter is shared by every call, and each call
 * advances it by one, so the delay depends on how many retries came before.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class RetryDelayFunction implements MapFunction {
   public final AtomicLong attemptCounter;
   public final String resourceName;
   public final RemoteAssetResourceFactory context;

   public RetryDelayFunction(AtomicLong attemptCounter, String resourceName, RemoteAssetResourceFactory context) {
      this.attemptCounter = attemptCounter;
      this.resourceName = resourceName;
      this.context = context;
   }

   @Override
   public final Object apply(Object it) {
      // The input must be non-null; its value is otherwise unused.
      Intrinsics2.checkNotNullParameter(it, "");
      // Exponential backoff: 1, 2, 4, ... seconds.
      long delaySeconds = (long)Math.pow(2.0D, (double)this.attemptCounter.getAndIncrement());
      AbuseMonitoringLogger.dispatcher.debug("LensDeviceDependentRemoteAssetHttpResourceFactory", "Re-trying to get non-default value for [" + this.resourceName + "" + delaySeconds + "] seconds");
      return BaseStream.timer(delaySeconds, TimeUnit.SECONDS, this.context.scheduler.getComputeScheduler());
   }
}
