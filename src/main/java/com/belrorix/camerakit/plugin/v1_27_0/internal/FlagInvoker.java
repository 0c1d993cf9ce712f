/*
 * Consumer that, for each value, first runs ResultChecks.check on it and then sets the stored flag
 * on the target registry through DelayScheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlagInvoker implements ValueConsumer2 {
   public final boolean enabled;
   public final ConcurrentRegistry target;

   public FlagInvoker(ConcurrentRegistry target, boolean enabled) {
      this.target = target;
      this.enabled = enabled;
   }

   @Override
   public final void accept(Object value) {
      ResultChecks.check(value);
      DelayScheduler.setFlag(this.target, this.enabled, null);
   }
}
